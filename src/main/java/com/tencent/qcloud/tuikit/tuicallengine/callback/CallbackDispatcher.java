/*
 * Delivers results to whichever one of three listeners the chosen constructor set, always by
 * posting to the main looper. notifyValue and notifyError pass the dispatcher to ValueSuccessTask
 * and ErrorTask, which read its public callback fields only when they run.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tuikit.TUICommonDefine;

public class CallbackDispatcher<T> {
    /**
     * Posted tasks run later on the UI thread, not inside the caller's stack.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    public TUICommonDefine.ValueCallback<T> valueCallback;
    public TUICommonDefine.Callback callback;
    public TUICommonDefine.PlayCallback playCallback;

    public CallbackDispatcher(TUICommonDefine.Callback callback) {
        this.callback = callback;
    }

    public CallbackDispatcher(TUICommonDefine.ValueCallback<T> valueCallback) {
        this.valueCallback = valueCallback;
    }

    public CallbackDispatcher(TUICommonDefine.PlayCallback playCallback) {
        this.playCallback = playCallback;
    }

    public void notifySuccess() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Null for dispatchers built from a value or play callback, so the success is then
                // dropped.
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        };
        mainHandler.post(runnable);
    }

    public void notifyValue(T t) {
        ValueSuccessTask<T> task = new ValueSuccessTask<>(this, t);
        mainHandler.post(task);
    }

    public void notifyError(int errCode, String errMsg) {
        ErrorTask<T> task = new ErrorTask<>(this, errCode, errMsg);
        mainHandler.post(task);
    }
}

/*
 * Runnable that reports one error code and message to a dispatcher's listeners once it is posted
 * and run.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

public class ErrorTask<T> implements Runnable {
    public final CallbackDispatcher<T> dispatcher;
    public final int code;
    public final String message;
    public ErrorTask(CallbackDispatcher<T> dispatcher, int code, String message) {
        this.dispatcher = dispatcher;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        // Both listener fields are checked in turn, so the error reaches whichever one the
        // dispatcher was built with.
        if (dispatcher.callback != null) {
            dispatcher.callback.onError(code, message);
        }
        if (dispatcher.valueCallback != null) {
            dispatcher.valueCallback.onError(code, message);
        }
    }
}

/*
 * Turns an integer result from a V2TIMValueCallback into a boolean for a common value callback,
 * and passes errors through unchanged.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;

@SuppressWarnings("unchecked")
public final class V2TimBooleanCallbackAdapter implements V2TIMValueCallback<Object> {
    public final TUICommonDefine.ValueCallback callback;

    public V2TimBooleanCallbackAdapter(TUICommonDefine.ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        int result = (Integer) o;
        // Any positive count means true: a result of 2 gives true, while 0 gives false.
        boolean isJoinIn = result > 0;
        if (callback != null) {
            callback.onSuccess(isJoinIn);
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}

/*
 * Forwards V2TIMCallback success and error events unchanged to a common callback, so a null
 * callback simply drops both events.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;

public final class V2TimCallbackAdapter implements V2TIMCallback {
    public final TUICommonDefine.Callback callback;

    public V2TimCallbackAdapter(TUICommonDefine.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Code and description pass through exactly as received.
     */
    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}

/*
 * Relays V2TIMCallback success and error events to a common callback with the same arguments; when
 * the callback is null, both events are ignored.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;

public final class V2TimCallbackForwarder implements V2TIMCallback {
    public final TUICommonDefine.Callback callback;

    public V2TimCallbackForwarder(TUICommonDefine.Callback callback) {
        this.callback = callback;
    }


    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * No translation of the code or description happens here.
     */
    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}

/*
 * Checks a V2TIMValueCallback result that should be a list and hands it to a value callback,
 * turning a missing or empty result into an error.
 */
package com.tencent.qcloud.tuikit.tuicallengine.callback;

import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.TUICommonDefine;

import java.util.List;

@SuppressWarnings("unchecked")
public final class V2TimListCallbackAdapter implements V2TIMValueCallback {
    public final TUICommonDefine.ValueCallback callback;

    public V2TimListCallbackAdapter(TUICommonDefine.ValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object data) {
        List list = (List) data;
        if (list == null || list.isEmpty()) {
            // An empty status list is reported as a failure
            if (callback != null) {
                // Code -1 and a fixed message stand in place of any detail, so callers handle this
                // case through the same onError path as a real failure.
                callback.onError(-1, "getUserStatus failed");
            }
        } else {
            if (callback != null) {
                callback.onSuccess(list);
            }
        }
    }

    @Override
    public void onError(int code, String desc) {
        if (callback != null) {
            callback.onError(code, desc);
        }
    }
}

// Stand-in for TUICore's TUILogin (not served): signs in to the IM stand-in, answering on the main thread.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class TUILogin {
    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        // context and sdkAppId go unused here; TUICore first initialises the IM SDK with them.
        new Handler(Looper.getMainLooper()).post(() -> V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }
        }));
    }
}

// Stand-in for the live-streaming SDK's scene login (not served): the streaming service can't be had, so the login
// answers on the main thread for the channel it was given, as a plain video channel; it fails when account or
// channel is missing.
package com.pelrinex.livescenes.feature.login;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.pelrinex.livescenes.config.PLVLiveChannelType;
import com.pelrinex.livescenes.linkmic.manager.PLVLinkMicConfig;

public class PLVSceneLoginManager implements IPLVSceneLoginManager {
    @Override
    public void loginLiveNew(String appId, String appSecret, String userId, String channelId, OnLoginListener<PLVLiveLoginResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Any non-empty values succeed here, always as ALONE; the SDK checks them with its
            // service and gives the channel's real type.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret) || TextUtils.isEmpty(userId) || TextUtils.isEmpty(channelId)) {
                listener.onLoginFailed("登录参数不完整", new IllegalArgumentException("appId, appSecret, userId and channelId are needed"));
                return;
            }
            PLVLinkMicConfig.getInstance().liveChannelType = PLVLiveChannelType.ALONE;
            listener.onLoginSuccess(new PLVLiveLoginResult(PLVLiveChannelType.ALONE));
        });
    }
}

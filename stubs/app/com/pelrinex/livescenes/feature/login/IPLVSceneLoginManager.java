// Stand-in for the live-streaming SDK's scene login interface (not served).
package com.pelrinex.livescenes.feature.login;

public interface IPLVSceneLoginManager {
    void loginLiveNew(String appId, String appSecret, String userId, String channelId, OnLoginListener<PLVLiveLoginResult> listener);

    interface OnLoginListener<T> {
        void onLoginSuccess(T result);

        void onLoginFailed(String message, Throwable throwable);
    }
}

// Stand-in for the Tencent IM SDK's V2TIMManager (a sign-in and messaging service; the served SDK is Android native
// code): keeps the login state that getLoginStatus() reports.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGINING = 2;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private int loginStatus = V2TIM_STATUS_LOGOUT;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return instance;
    }

    /** Signs in when both the user id and the signature are given. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        // Any non-empty signature passes here, answered within this call; the IM SDK checks it
        // with its service and answers later.
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(6017, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        loginStatus = V2TIM_STATUS_LOGINED;
        callback.onSuccess();
    }

    public void logout(V2TIMCallback callback) {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
        callback.onSuccess();
    }

    public void unInitSDK() {
        loginUser = null;
        loginStatus = V2TIM_STATUS_LOGOUT;
    }

    public int getLoginStatus() {
        return loginStatus;
    }

    public String getLoginUser() {
        return loginUser;
    }
}

// Stand-in for the Tencent IM SDK's V2TIMCallback (the served SDK is Android native code): a call's result.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}

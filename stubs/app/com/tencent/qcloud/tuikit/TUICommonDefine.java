// Stand-in for TUICallEngine's TUICommonDefine (the call engine is Tencent's IM/RTC service, not served here): its callback types.
package com.tencent.qcloud.tuikit;

public class TUICommonDefine {
    public interface Callback {
        void onSuccess();

        void onError(int errCode, String errMsg);
    }

    public interface ValueCallback<T> {
        void onSuccess(T data);

        void onError(int errCode, String errMsg);
    }

    public interface PlayCallback {
        void onLoading(String path);

        void onPlaying(String path);

        void onError(String path, int errCode, String errMsg);
    }
}

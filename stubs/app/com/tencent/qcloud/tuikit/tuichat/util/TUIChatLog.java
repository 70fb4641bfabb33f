// Stand-in for TUIChat's TUIChatLog (the chat kit is not served here): writes to the Android log.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.util.Log;

public class TUIChatLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}

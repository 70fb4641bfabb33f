/*
 * Thin wrappers over android.util.Log. LogCs and LogE share one tag at debug and error priority,
 * and print forwards priority, tag and message unchanged.
 */
package com.app.myn.utils;

import android.util.Log;

/**
 * Debug logging, one tag per channel.
 */
public class LogE {
    public static void LogCs(String msg) {
        Log.d("cjn", msg);
    }

    public static void LogIM(String msg) {
        Log.d("cjnIM", msg);
    }

    public static void LogE(String msg) {
        Log.e("cjn", msg);
    }

    public static void LogOne(String msg) {
        Log.d("cjn111", msg);
    }

    public static void print(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}

// Stand-in for the live-streaming SDK's copy of a toast helper (not served): a short toast on the application.
package com.pelrinex.thirdpart.blankj.utilcode.util;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtils {
    public static void showShort(int resId) {
        Toast.makeText(ActivityThread.currentApplication(), resId, Toast.LENGTH_SHORT).show();
    }
}

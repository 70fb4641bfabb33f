// Stand-in for the live-streaming SDK's screen helper (not served): full screen in landscape, bars back in portrait.
package com.pelrinex.foundationsdk.utils;

import android.app.Activity;
import android.view.WindowManager;

public class PLVScreenUtils {
    public static void enterLandscape(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void enterPortrait(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}

// Stand-in for the live-streaming SDK's orientation manager (not served): asks the activity for the orientation;
// the system then hands the change to the activity.
package com.easefun.polyv.livecommon.module.utils.rotaion;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public class PLVOrientationManager {
    private static final PLVOrientationManager INSTANCE = new PLVOrientationManager();

    public static PLVOrientationManager getInstance() {
        return INSTANCE;
    }

    public void setLandscape(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    public void setPortrait(Activity activity) {
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
}

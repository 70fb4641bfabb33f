/*
 * Rounds dp times screen density to the nearest pixel: 10 dp at density 2.75 gives 28.
 */
package com.app.myn.utils;

import android.content.Context;

/**
 * Converts sizes between dp and pixels.
 */
public class DisplayUtil {
    public static int dipToPix(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

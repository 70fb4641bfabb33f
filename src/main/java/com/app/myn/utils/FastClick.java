/*
 * The only state is one static timestamp shared by every caller, and only an allowed click moves
 * it.
 */
package com.app.myn.utils;

import android.os.SystemClock;

/**
 * One click window for the whole app: a click within 500 ms of the last allowed one is dropped.
 */
public class FastClick {
    private static final long WINDOW = 500;
    /**
     * Starts one window back, so a click at uptime 0 already passes. For example, a click allowed
     * at 1000 makes one at 1400 dropped and one at 1500 allowed.
     */
    private static long last = -WINDOW;

    /** True when the click is allowed. */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (now - last < WINDOW) {
            return false;
        }
        last = now;
        return true;
    }
}

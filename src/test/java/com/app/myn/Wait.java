/*
 * Both helpers drive Robolectric's main looper by hand. click advances the looper's clock before
 * tapping, while until polls a condition that other threads make true.
 */
package com.app.myn;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Idles the main looper until a condition holds or five seconds pass (HTTP answers arrive from OkHttp's threads). */
public final class Wait {
    /** A user's tap: a second after the last one (FastClick drops faster repeats), then the main looper runs. */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void until(BooleanSupplier condition) {
        // On timeout the loop simply ends without failing, so callers assert the condition again
        // afterwards.
        long end = System.currentTimeMillis() + 5000;
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            try {
                // Real time passes here; idling alone would not give other threads any time to
                // answer.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

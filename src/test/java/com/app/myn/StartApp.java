/*
 * Launches the app as a phone would and records what appears. It starts a Backend, resolves the
 * launcher activity through the package manager and builds it under Robolectric with native
 * graphics. It then draws the window and any showing dialog into one 480x800 bitmap, prints every
 * visible text and writes the PNG. It asserts nothing, so it fails only when a step throws.
 */
package com.app.myn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import backend.Backend;

/**
 * The start: runs the backend stand-in, launches the app's launcher activity (from the manifest)
 * under Robolectric as a phone would, prints the screen shown and saves it as target/screen.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static final int W = 480, H = 800;

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        System.setProperty("api.base", backend.base());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.app.myn");
        // The launch intent names its activity only by class name, so the class is loaded and
        // checked to be an Activity before Robolectric builds it.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the work posted during start-up, so the drawing and the latest dialog reflect it.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Activity: " + activity.getClass().getName());
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(activity.getWindow().getDecorView(), canvas, W, H);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + dialog.getClass().getName());
            // A black layer at alpha 128 of 255 half-dims the screen beneath the dialog.
            canvas.drawColor(Color.argb(128, 0, 0, 0));
            View content = dialog.getWindow().getDecorView();
            // The dialog may be at most 40 px narrower than the screen and is then centred. For
            // example, a 400x300 dialog is shifted by (40, 250).
            content.measure(View.MeasureSpec.makeMeasureSpec(W - 40, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(H, View.MeasureSpec.AT_MOST));
            // save and restore keep the translation from affecting anything drawn on the canvas
            // afterwards.
            canvas.save();
            canvas.translate((W - content.getMeasuredWidth()) / 2f, (H - content.getMeasuredHeight()) / 2f);
            draw(content, canvas, content.getMeasuredWidth(), content.getMeasuredHeight());
            canvas.restore();
            printTexts(content);
        }
        printTexts(activity.getWindow().getDecorView());
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
        backend.stop();
    }

    private static void draw(View root, Canvas canvas, int width, int height) {
        // Measuring with EXACTLY and laying out at the origin give the root exactly width by
        // height, whatever size it had before.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        root.draw(canvas);
    }

    private static void printTexts(View view) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees are skipped whole. Texts are printed depth first, indented by two spaces.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

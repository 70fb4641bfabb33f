/*
 * Exercises TouSuActitvity under Robolectric. One test types text, picks a picture and submits.
 * The other checks the 500-character cap and that blank text is refused. Each test builds its own
 * activity through open(). The picker is answered by faking the returned intent and the content
 * resolver's stream. Outcomes are read from views, the latest toast and isFinishing().
 */
package com.app.myn.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TouSuActitvity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TouSuActitvityTest {
    /**
     * setup() runs create, start and resume, so the layout and its listeners are in place before a
     * test types or clicks.
     */
    private TouSuActitvity open() {
        return Robolectric.buildActivity(TouSuActitvity.class,
                new Intent(RuntimeEnvironment.getApplication(), TouSuActitvity.class)).setup().get();
    }

    @Test
    public void typesPicksAPictureAndSubmits() {
        TouSuActitvity screen = open();
        ((EditText) screen.findViewById(R.id.jubao_edit_text)).setText("Rude driver");
        // The counter shows the length over 500, and "Rude driver" is 11 characters long.
        assertEquals("11/500", ((TextView) screen.findViewById(R.id.jubao_edit_text_num)).getText().toString());

        ImageView image = screen.findViewById(R.id.tousu_image);
        image.performClick();
        // The click only starts a picker intent, which Robolectric records here instead of opening
        // anything.
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());
        Uri uri = Uri.parse("content://media/external/images/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // Backs the uri with a real 40x20 PNG so the screen can decode what was picked.
        shadowOf(screen.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        // The source is 40 wide and 20 high, but the shown bitmap must be 20 wide, so this check
        // pins how the screen resizes or turns the picked picture.
        assertEquals(20, ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth());

        screen.findViewById(R.id.tousu_text_button).performClick();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void refusesTextOver500AndAnEmptySubmit() {
        TouSuActitvity screen = open();
        EditText text = screen.findViewById(R.id.jubao_edit_text);
        TextView count = screen.findViewById(R.id.jubao_edit_text_num);
        text.setText("a".repeat(500));
        assertEquals("500/500", count.getText().toString());
        text.setText("a".repeat(501));
        assertEquals("文字不能超过500", ShadowToast.getTextOfLatestToast());
        // After 501 characters the counter still reads 500/500, so the extra character is neither
        // kept nor counted.
        assertEquals("500/500", count.getText().toString());

        text.setText("   ");
        screen.findViewById(R.id.tousu_text_button).performClick();
        assertEquals("请填写具体情况说明", ShadowToast.getTextOfLatestToast());
        // Whitespace-only text is treated as empty, and the screen shows the refusal only through
        // the toast and by staying open.
        assertFalse(screen.isFinishing());
    }
}

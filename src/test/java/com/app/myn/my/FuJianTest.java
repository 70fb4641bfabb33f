/*
 * Robolectric tests of the attachment management screen for the seeded account. Each test builds
 * the screen through open, which returns only after the attachment title has loaded from the test
 * backend. One test checks the shown title and time, and that tapping the item starts the preview
 * screen with a url extra. The other walks the rename flow from the options dialog into the edit
 * screen. It then checks the stored title and the title shown on the resumed management screen.
 */
package com.app.myn.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_FuJian_GuanLi;
import com.app.myn.activity.my.Activity_FuJian_XiuGai;
import com.app.myn.activity.my.Activity_FuJian_YuLan;

import org.junit.Test;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class FuJianTest extends BackendTest {
    /**
     * Signs in, runs the screen through setup() to the resumed state, and blocks until the title
     * equals the seeded one. Callers can therefore assert on loaded data at once.
     */
    private ActivityController<Activity_FuJian_GuanLi> open() {
        signIn("13800000001");
        ActivityController<Activity_FuJian_GuanLi> controller = Robolectric.buildActivity(Activity_FuJian_GuanLi.class).setup();
        TextView name = controller.get().findViewById(R.id.fj_guanli_name);
        Wait.until(() -> name.getText().toString().equals("张伟的简历"));
        return controller;
    }

    @Test
    public void attachmentIsShownAndPreviewOpens() {
        Activity_FuJian_GuanLi a = open().get();
        assertEquals("张伟的简历", ((TextView) a.findViewById(R.id.fj_guanli_name)).getText().toString());
        assertEquals("2024-03-02 10:00:00", ((TextView) a.findViewById(R.id.fj_guanli_time)).getText().toString());
        a.findViewById(R.id.click_show).performClick();
        Intent preview = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_FuJian_YuLan.class.getName(), preview.getComponent().getClassName());
        assertEquals("http://files.example/resume/1.pdf", preview.getStringExtra("url"));
    }

    @Test
    public void renameStoresTheNewTitle() {
        ActivityController<Activity_FuJian_GuanLi> controller = open();
        Activity_FuJian_GuanLi a = controller.get();
        a.findViewById(R.id.clikc_fj_guanli_gengduo).performClick();
        // The rename action is taken by its position as the dialog's text1 entry, not by its
        // label.
        ShadowDialog.getLatestDialog().findViewById(R.id.text1).performClick();
        Intent rename = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_FuJian_XiuGai.class.getName(), rename.getComponent().getClassName());

        // The edit screen is built from the captured Intent, so its field starting with the old
        // title shows that the title travels in that Intent's extras.
        Activity_FuJian_XiuGai edit = Robolectric.buildActivity(Activity_FuJian_XiuGai.class, rename).setup().get();
        EditText field = edit.findViewById(R.id.fj_name);
        assertEquals("张伟的简历", field.getText().toString());
        field.setText("产品经理简历");
        // Runs main-looper work posted up to 600 ms ahead so the counter tied to the field
        // refreshes. The six-character new title gives "6".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("6", ((TextView) edit.findViewById(R.id.num)).getText().toString());
        edit.findViewById(R.id.clikc_next).performClick();
        Wait.until(edit::isFinishing);
        assertTrue(edit.isFinishing());
        synchronized (backend) {
            assertEquals("产品经理简历", backend.find("attachments", 1).get("title").getAsString());
        }

        // The pause and resume cycle is what the test relies on to make the management screen show
        // the stored title again.
        controller.pause().resume();
        TextView name = a.findViewById(R.id.fj_guanli_name);
        Wait.until(() -> name.getText().toString().equals("产品经理简历"));
        assertEquals("产品经理简历", name.getText().toString());
    }
}

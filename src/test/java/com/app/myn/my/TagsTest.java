/*
 * Tests the tag picker for the tag type passed as the "Type" extra, with the seeded account. Taps
 * on tag chips, save and clear are checked against the toast and the userTags rows in the backend.
 * The cases are the cap of ten chosen tags, refusing an empty save, and a custom tag stored with
 * status 0. The last case is clearing while the lists never filled.
 */
package com.app.myn.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_TagALLS;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class TagsTest extends BackendTest {
    private Activity_TagALLS open(String type) {
        signIn("13800000001");
        Intent intent = new Intent().putExtra("Type", type);
        Activity_TagALLS a = Robolectric.buildActivity(Activity_TagALLS.class, intent).setup().get();
        // Both flow layouts fill from the backend, so the picker is returned only once each has a
        // child.
        Wait.until(() -> all(a).getChildCount() > 0 && mine(a).getChildCount() > 0);
        return a;
    }

    private static ViewGroup all(Activity_TagALLS a) {
        return a.findViewById(R.id.tag_flow_all);
    }

    private static ViewGroup mine(Activity_TagALLS a) {
        return a.findViewById(R.id.tag_flow_my);
    }

    private void click(Activity_TagALLS a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ids of the user's stored tags of this type, in order. */
    private String stored(String type) {
        // Builds a comma list in backend order. For example, tagIds 202 and 203 give "202,203";
        // the separator is added only when ids already exist, so there is no leading comma.
        StringBuilder ids = new StringBuilder();
        synchronized (backend) {
            for (JsonElement e : backend.list("userTags")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("userId").getAsInt() == 1 && type.equals(row.get("tagType").getAsString())) {
                    ids.append(ids.length() == 0 ? "" : ",").append(row.get("tagId").getAsString());
                }
            }
        }
        return ids.toString();
    }

    @Test
    public void chooseUpToTenAndSave() {
        Activity_TagALLS a = open("11");
        assertEquals(12, all(a).getChildCount());
        assertEquals(2, mine(a).getChildCount());
        // Nine taps on children 2 to 10, on top of the two tags already chosen, would make eleven.
        // The chosen list stops at ten and shows the limit toast.
        for (int i = 2; i < 11; i++) {
            all(a).getChildAt(i).performClick();
        }
        assertEquals(10, mine(a).getChildCount());
        assertEquals("最可多选10个", ShadowToast.getTextOfLatestToast());

        // Tapping a chosen chip removes it, leaving nine to save.
        mine(a).getChildAt(0).performClick();
        assertEquals(9, mine(a).getChildCount());
        click(a, R.id.click_next);
        Wait.until(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("202,203,204,205,206,207,208,209,210", stored("11"));
        // The screen is expected to close only after two seconds of looper time following success.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
    }

    @Test
    public void savingNoneIsRefused() {
        Activity_TagALLS a = open("10");
        click(a, R.id.click_clean);
        assertEquals(0, mine(a).getChildCount());
        click(a, R.id.click_next);
        assertEquals("至少选择一个标签", ShadowToast.getTextOfLatestToast());
        // The refused save leaves the one stored tag of type 10 unchanged.
        assertEquals("101", stored("10"));
    }

    @Test
    public void customTagIsStoredForReview() {
        Activity_TagALLS a = open("11");
        click(a, R.id.add_tag);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_tag)).setText(" 户外运动 ");
        dialog.findViewById(R.id.click_btn2).performClick();
        Wait.until(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        synchronized (backend) {
            JsonObject tag = backend.findBy("tags", "tagName", "户外运动");
            assertEquals("11", tag.get("tagType").getAsString());
            assertEquals(0, tag.get("status").getAsInt());
        }
    }

    @Test
    public void clearingBeforeTheTagsArriveLeavesTheScreenOpen() {
        signIn("13800000001");
        // Points the API base away from the test backend so neither tag list ever fills. Clearing
        // must then cope with empty lists without closing the screen.
        System.setProperty("api.base", "http://127.0.0.1:1");
        Activity_TagALLS a = Robolectric.buildActivity(Activity_TagALLS.class, new Intent().putExtra("Type", "11")).setup().get();
        settle();
        click(a, R.id.click_clean);
        assertEquals(0, all(a).getChildCount());
        assertFalse(a.isFinishing());
    }
}

/*
 * Test helpers that drive the experience screens the way a user would, built on Robolectric. next
 * and returnResult chain screens together: next reads the Intent an activity fired and builds that
 * activity from it, and returnResult hands the finished screen's result code and Intent back to
 * its opener. list, edit, text and row read views by id, and row lays a RecyclerView out first so
 * that its rows exist. pickMonth and pickWheel work on the latest dialog shown, so call them right
 * after the click that opens it.
 */
package com.app.myn.experience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.R;
import com.app.myn.Wait;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** What a user does on the experience screens: open the screen an opener started, tap, pick on wheels. */
final class Screens {
    private Screens() {
    }

    /** Builds the activity that from started last, with the Intent its opener built. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        // getNextStartedActivity takes the Intent off Robolectric's queue, so each start can be
        // read only once. The assert fails when nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        // Compares class names and reports what was actually started, which says more than a bare
        // mismatch.
        if (!expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("started " + intent.getComponent().getClassName());
        }
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist before the test reads them.
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Hands the result of picker back to caller, as the system does when the picker finishes. */
    static void returnResult(Activity picker, Activity caller) {
        // Robolectric matches picker's launching Intent to the caller's startActivityForResult
        // call, so picker must have been built from the exact Intent the caller started, as next
        // does.
        shadowOf(caller).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static EditText edit(Activity a, int id) {
        return a.findViewById(id);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The save or delete toast shows, and the screen closes 2 s later. */
    static void finishesAfterToast(Activity a, String toast) {
        Wait.until(() -> toast.equals(toast()));
        // After the wait, this assert shows the actual latest toast if the wait ended without a
        // match.
        assertEquals(toast, toast());
        // Moves the main looper's clock forward 2 s and runs anything due in that time. The
        // screen's delayed close has to fall inside that window for isFinishing to turn true.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(a.isFinishing());
    }

    static String toast() {
        // Returns the text of only the most recent toast. Earlier toasts are not visible here.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row view at position of a list (laid out first). */
    static View row(RecyclerView list, int position) {
        // The width is exactly 1080 px and the height is unspecified, so a vertical list can
        // measure tall enough to lay out every row, not just one screenful.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // findViewByPosition returns null for a position that was not laid out, so rowText would
        // then fail on that null.
        return list.getLayoutManager().findViewByPosition(position);
    }

    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    /** Turns the wheels of the shown date picker to year and month, and confirms. */
    static void pickMonth(int year, int month) {
        // Views are found by type, not id. The first NumberPicker in tree order is taken as the
        // year wheel and the second as the month wheel.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        List<TextView> buttons = new ArrayList<>();
        collect(root, wheels, buttons);
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        // Buttons are TextViews, so the confirm button turns up in the same walk. Every TextView
        // labelled 确定 gets clicked.
        for (TextView b : buttons) {
            if (b.getText().toString().equals("确定")) {
                Wait.click(b);
            }
        }
    }

    /** Turns the wheel of the shown wheel dialog (dialog_dingwei) to index, and confirms. */
    static void pickWheel(int index) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((NumberPicker) d.findViewById(R.id.wheee)).setValue(index);
        Wait.click(d.findViewById(R.id.ok));
    }

    /**
     * Walks depth first, children in index order. NumberPicker is itself a ViewGroup, so it is
     * checked first and not descended into, which keeps its inner text field out of buttons.
     */
    private static void collect(View v, List<NumberPicker> wheels, List<TextView> buttons) {
        if (v instanceof NumberPicker) {
            wheels.add((NumberPicker) v);
        } else if (v instanceof TextView) {
            buttons.add((TextView) v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), wheels, buttons);
            }
        }
    }
}

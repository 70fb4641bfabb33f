/*
 * Robolectric tests of the roadshow screens: the hub with its upcoming and live lists, the
 * day-grouped schedule, and the detail screen. On the detail screen they cover reserving, signing
 * up, watching live and calling related projects. detail builds the detail screen from a type and
 * an id, button reads its action button, and reservations counts rows in BackendTest's backend, so
 * each test checks both the screen and what the backend stored. The tall, wide screen lets every
 * row be laid out, which rows needs because it reads laid-out children.
 */
package com.app.myn.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.luyan.Activity_LuYan_All;
import com.app.myn.activity.luyan.Activity_LuYan_XiangQing;
import com.app.myn.activity.luyan.Activity_LuYan_YuGao;
import com.app.myn.utils.Time_Data;
import com.easefun.polyv.livecloudclass.modules.media.PLVLCLiveMediaLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** A screen tall and wide enough for every row. */
@Config(qualifiers = "w800dp-h1600dp")
public class LuYanTest extends BackendTest {
    /**
     * Throws if no view has that id or the view isn't a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the text of that id in each laid-out row, in screen order.
     */
    static List<String> rows(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), id));
        }
        return out;
    }

    /** The roadshow screen as Activity_LuYan_XiangQing.newInstance builds its Intent. */
    private ActivityController<Activity_LuYan_XiangQing> detail(String type, String id) {
        // Type and id go as string extras. In these tests, type 0 opens the reservation flow and
        // type 1 the sign-up flow.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_LuYan_XiangQing.class)
                .putExtra("type", type).putExtra("id", id);
        return Robolectric.buildActivity(Activity_LuYan_XiangQing.class, intent).setup();
    }

    private static TextView button(Activity a) {
        return a.findViewById(R.id.click_next);
    }

    private int reservations() {
        // Counted under backend's monitor, like every backend read here.
        synchronized (backend) {
            return backend.list("reservations").size();
        }
    }

    @Test
    public void hubListsUpcomingAndLiveRoadshowsAndOpensOne() {
        signIn("13800000001");
        Activity_LuYan_All hub = Robolectric.buildActivity(Activity_LuYan_All.class).setup().get();
        RecyclerView upcoming = hub.findViewById(R.id.heng_list_recy);
        RecyclerView live = hub.findViewById(R.id.list_recy);
        // The two lists load separately, so the wait covers both counts.
        Wait.until(() -> upcoming.getChildCount() == 3 && live.getChildCount() == 2);
        assertEquals(List.of("医疗健康路演", "人工智能创业路演", "消费升级路演"), rows(upcoming, R.id.title));
        assertEquals(List.of("智能制造项目路演", "新能源专场路演"), rows(live, R.id.showName));

        // The second live row is 新能源专场路演, opened with type 0 and id 2.
        Wait.click(live.getChildAt(1).findViewById(R.id.at_itemclick));
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(Activity_LuYan_XiangQing.class.getName(), next.getComponent().getClassName());
        assertEquals("0", next.getStringExtra("type"));
        assertEquals("2", next.getStringExtra("id"));

        Wait.click(hub.findViewById(R.id.click_luyanall));
        assertEquals(Activity_LuYan_YuGao.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scheduleShowsEachDayOnceOverItsRoadshows() {
        signIn("13800000001");
        Activity_LuYan_YuGao schedule = Robolectric.buildActivity(Activity_LuYan_YuGao.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.list_recy);
        // All five roadshows are laid out before the rows are compared.
        Wait.until(() -> list.getChildCount() == 5);
        assertEquals(List.of("智能制造项目路演", "新能源专场路演", "医疗健康路演", "人工智能创业路演", "消费升级路演"), rows(list, R.id.showName));
        String previousDay = null;
        for (int i = 0; i < 5; i++) {
            View row = list.getChildAt(i);
            String day;
            synchronized (backend) {
                // Row i is taken to be roadshow id i+1, matching the order checked above; its day
                // comes from the stored startTime through Time_Data.
                day = Time_Data.getyyyy_MM_dd(Backend.str(backend.find("roadShows", i + 1), "startTime"));
            }
            boolean header = row.findViewById(R.id.title_top).getVisibility() == View.VISIBLE;
            // A header shows exactly when the day differs from the row above. For example, if rows
            // 0 and 1 share a day, row 0 has a header and row 1 doesn't.
            assertEquals("row " + i, !day.equals(previousDay), header);
            if (header) {
                assertTrue(text(row, R.id.top_time).startsWith(day + " | 星期"));
            }
            previousDay = day;
        }
    }

    @Test
    public void roadshowNotStartedCountsDownAndReserves() {
        signIn("13800000001");
        Activity_LuYan_XiangQing a = detail("0", "3").get();
        Wait.until(() -> button(a).getText().toString().equals("立即预约"));
        assertEquals("医疗健康路演", text(a.getWindow().getDecorView(), R.id.showName));
        assertEquals(View.VISIBLE, a.findViewById(R.id.img_showImg).getVisibility());
        // Advancing the clock by one second lets the countdown update so its text is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(text(a.getWindow().getDecorView(), R.id.Time_jishi).startsWith("距离路演还有 "));

        Wait.click(button(a));
        Wait.until(() -> button(a).getText().toString().equals("已预约"));
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
        synchronized (backend) {
            // Reservation type 1 marks a reservation, against 2 for the sign-up checked below.
            JsonObject row = backend.list("reservations").get(0).getAsJsonObject();
            assertEquals("3", Backend.str(row, "showId"));
            assertEquals("1", Backend.str(row, "userId"));
            assertEquals("1", Backend.str(row, "reservationType"));
        }
        // opened again, the server's reservation keeps the button reserved
        Activity_LuYan_XiangQing again = detail("0", "3").get();
        Wait.until(() -> button(again).getText().toString().equals("已预约"));
    }

    @Test
    public void leavingBeforeTheRoadshowOrItsReservationArrivesClosesQuietly() {
        signIn("13800000001");
        synchronized (backend) {
            // Built and destroyed while holding backend's monitor, so any code synchronized on
            // backend waits until the screen is gone.
            detail("0", "3").pause().stop().destroy();
        }
        settle();
        ActivityController<Activity_LuYan_XiangQing> screen = detail("0", "3");
        Wait.until(() -> button(screen.get()).getText().toString().equals("立即预约"));
        synchronized (backend) {
            // The reserve click and the teardown both happen under the lock, so the request is
            // answered only after the screen is gone. The count of 1 then shows it was still
            // stored.
            Wait.click(button(screen.get()));
            screen.pause().stop().destroy();
        }
        settle();
        assertEquals(1, reservations());
    }

    @Test
    public void signUpRefusesAnEmptyNameAndAShortPhone() {
        signIn("13800000001");
        Activity_LuYan_XiangQing a = detail("1", "3").get();
        Wait.until(() -> button(a).getText().toString().equals("立即报名"));
        // Each entry is a name, a phone and the expected toast: an empty name, a seven-digit
        // phone, then a valid pair. Only the last stores a reservation, so the count stays 0 until
        // then.
        String[][] tries = {{"", "13900000000", "请填写姓名"}, {"王五", "1390000", "请填写正确的联系方式"}, {"王五", "13900000000", "报名成功"}};
        for (String[] t : tries) {
            Wait.click(button(a));
            // Each click opens a new dialog, so the latest one is taken every time.
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.edt_text1)).setText(t[0]);
            ((EditText) dialog.findViewById(R.id.edt_text2)).setText(t[1]);
            dialog.findViewById(R.id.click_btn2).performClick();
            Wait.until(() -> t[2].equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(t[2], ShadowToast.getTextOfLatestToast());
            // Checked after every try, so a rejected try that stored a row fails at once.
            assertEquals(t[2].equals("报名成功") ? 1 : 0, reservations());
        }
        synchronized (backend) {
            JsonObject row = backend.list("reservations").get(0).getAsJsonObject();
            assertEquals("2", Backend.str(row, "reservationType"));
            assertEquals("王五", Backend.str(row, "userName"));
        }
        assertEquals("已报名", button(a).getText().toString());
    }

    @Test
    public void liveRoadshowStartsThePlayerAndTurnsFullScreen() {
        signIn("13800000001");
        ActivityController<Activity_LuYan_XiangQing> c = detail("0", "1");
        Activity_LuYan_XiangQing a = c.get();
        View fullScreen = a.findViewById(R.id.click_hengping);
        // The full-screen button appears once the live player is set up, which marks the live
        // layout as ready.
        Wait.until(() -> fullScreen.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_video).getVisibility());
        // Once the video stub is inflated its id no longer resolves, and the media layout is found
        // inside rl_video instead.
        assertTrue(a.findViewById(R.id.rl_video).findViewById(R.id.plvlc_video_viewstub) == null);
        assertNotNull(findMedia(a.findViewById(R.id.rl_video)));
        assertEquals(View.GONE, a.findViewById(R.id.bottom).getVisibility());

        Wait.click(fullScreen);
        // The requested orientation alone doesn't change the configuration here, so a landscape
        // configuration is sent by hand before the landscape layout is checked.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, a.getRequestedOrientation());
        Configuration land = new Configuration(a.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        c.configurationChange(land);
        assertEquals(View.GONE, a.findViewById(R.id.top_title).getVisibility());
        // In landscape, back returns to portrait and doesn't finish the screen.
        Wait.click(a.findViewById(R.id.click_back));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
        assertFalse(a.isFinishing());
    }

    /**
     * Searches the view tree depth-first and returns the first PLVLCLiveMediaLayout found, or
     * null.
     */
    private static PLVLCLiveMediaLayout findMedia(View v) {
        if (v instanceof PLVLCLiveMediaLayout) {
            return (PLVLCLiveMediaLayout) v;
        }
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                PLVLCLiveMediaLayout m = findMedia(g.getChildAt(i));
                if (m != null) {
                    return m;
                }
            }
        }
        return null;
    }

    @Test
    public void relatedProjectsCopyAndDialTheirNumber() {
        signIn("13800000001");
        Activity_LuYan_XiangQing a = detail("0", "1").get();
        Wait.until(() -> a.findViewById(R.id.click_hengping).getVisibility() == View.VISIBLE);
        Wait.click(a.findViewById(R.id.click_xiangguan_xiangmu));
        // The related-projects list lives in that fragment's view, which exists after the tab
        // click.
        RecyclerView list = a.fragment_xiangGuanXiangMu.getView().findViewById(R.id.list_recy);
        Wait.until(() -> list.getChildCount() == 2);
        assertEquals(List.of("北辰智造", "云帆协作"), rows(list, R.id.name));

        Wait.click(list.getChildAt(1).findViewById(R.id.at_itemclick));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机号:13800000004", text(dialog.getWindow().getDecorView(), R.id.text_content));
        // click_btn1 copies the number to the clipboard; click_btn2 dials it.
        dialog.findViewById(R.id.click_btn1).performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("13800000004", clip.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // A second click opens a fresh dialog for the dial button.
        Wait.click(list.getChildAt(1).findViewById(R.id.at_itemclick));
        ShadowDialog.getLatestDialog().findViewById(R.id.click_btn2).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000004", dial.getDataString());
    }

    @Test
    public void anUnknownRoadshowSaysSo() {
        signIn("13800000001");
        // Id 99 has no roadshow in the backend, so the screen answers with a toast.
        detail("0", "99");
        Wait.until(() -> "路演不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("路演不存在", ShadowToast.getTextOfLatestToast());
    }
}

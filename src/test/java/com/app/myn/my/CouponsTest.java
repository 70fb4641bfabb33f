/*
 * Robolectric tests of the coupon screens: the usable and spent tabs of YouHuiJuanActitvity, and
 * the sent and received tabs of the gift screen it opens. Tabs are found through the type argument
 * of their fragments. Each list is counted through its adapter, and rows are laid out by hand
 * before their views are read.
 */
package com.app.myn.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.home.YouHuiJuanActitvity;
import com.app.myn.home.ZengSongActitvity;

import org.junit.Test;
import org.robolectric.Robolectric;


public class CouponsTest extends BackendTest {
    /** The list of the tab whose fragment has this type, or null before it is made. */
    private static RecyclerView list(FragmentActivity a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A fragment without arguments, or whose view isn't created yet, is skipped, so the
            // result stays null until the tab has a view.
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.list_recy);
            }
        }
        return null;
    }

    private static boolean rows(FragmentActivity a, String type, int count) {
        RecyclerView list = list(a, type);
        // Null-safe, so it can poll inside Wait.until before the tab exists.
        return list != null && list.getAdapter().getItemCount() == count;
    }

    private static String text(RecyclerView list, int row, int id) {
        // Measuring with spec 0 (unspecified) and laying out at 1000 by 2000 pixels makes the
        // RecyclerView create its row views, so getChildAt(row) isn't null.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    private static boolean shown(RecyclerView list, int row, int id) {
        // Reads a row that is already laid out: each call here follows a text call on the same
        // list and row.
        return list.getChildAt(row).findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tabsListUsableAndSpentCoupons() {
        signIn("13800000001");
        YouHuiJuanActitvity a = Robolectric.buildActivity(YouHuiJuanActitvity.class).setup().get();
        // Type 1 holds usable coupons and type 0 spent ones. Both counts are awaited because each
        // tab loads on its own.
        Wait.until(() -> rows(a, "1", 3) && rows(a, "0", 2));
        RecyclerView usable = list(a, "1");
        RecyclerView spent = list(a, "0");
        assertEquals(3, usable.getAdapter().getItemCount());
        assertEquals("拿铁立减券", text(usable, 0, R.id.home_youhuijuan_cname));
        assertTrue(shown(usable, 0, R.id.my_youhuijuan_shiyong));
        assertEquals(2, spent.getAdapter().getItemCount());
        assertEquals("新人立减券", text(spent, 0, R.id.home_youhuijuan_cname));
        assertTrue(shown(spent, 0, R.id.my_youhuijuan_image));
    }

    @Test
    public void giftsListSentAndReceived() {
        signIn("13800000001");
        YouHuiJuanActitvity coupons = Robolectric.buildActivity(YouHuiJuanActitvity.class).setup().get();
        // performClick fires the listener directly, and the started intent is then read from the
        // shadow.
        coupons.findViewById(R.id.click_zengsong).performClick();
        Intent open = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ZengSongActitvity.class.getName(), open.getComponent().getClassName());

        ZengSongActitvity a = Robolectric.buildActivity(ZengSongActitvity.class, open).setup().get();
        // The gift screen opens on pager item 1.
        assertEquals("opens on 我收到的", 1, ((ViewPager) a.findViewById(R.id.oartbersgip_vp)).getCurrentItem());
        // Type 1 holds sent gifts and type 2 received ones, one row each.
        Wait.until(() -> rows(a, "1", 1) && rows(a, "2", 1));
        RecyclerView sent = list(a, "1");
        RecyclerView received = list(a, "2");
        assertEquals("拿铁立减券(满减券)", text(sent, 0, R.id.home_youhuijuan_name));
        assertEquals("李娜", text(sent, 0, R.id.home_youhuijuan_cname));
        assertEquals("摩卡兑换券(兑换券)", text(received, 0, R.id.home_youhuijuan_name));
        assertTrue(shown(received, 0, R.id.my_youhuijuan_shiyong));
    }
}

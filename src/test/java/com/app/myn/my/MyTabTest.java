/*
 * Tests the "my" tab of the main screen and the card holder screen against the seeded backend. The
 * first test switches tabs, waits for the profile, and checks the name, job and two tags. It then
 * taps each entry and matches the started Activity by class. The second test waits until both card
 * tabs hold one row each, then reads the nickname in each first row.
 */
package com.app.myn.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.BackendTest;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_Card_Set;
import com.app.myn.activity.my.Activity_Set;
import com.app.myn.activity.my.Activity_UserInfo;
import com.app.myn.home.YouHuiJuanActitvity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MyTabTest extends BackendTest {
    /**
     * Throws if the id is missing or is not a TextView, which fails the test.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsProfileAndTagsAndOpensItsScreens() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.click(main.findViewById(R.id.clikc_my));
        // The tab's views may not exist until its fragment is attached, hence the null check
        // before the text is read.
        Wait.until(() -> main.findViewById(R.id.nickName) != null && text(main, R.id.nickName).length() > 0);
        assertEquals("张伟", text(main, R.id.nickName));
        assertEquals("北辰科技有限公司创始人", text(main, R.id.jobName));
        ViewGroup tags = main.findViewById(R.id.fl);
        assertEquals(2, tags.getChildCount());
        assertEquals("连续创业者", ((TextView) tags.getChildAt(0)).getText().toString());

        int[] links = {R.id.click_yhuijuan, R.id.click_userinfo, R.id.click_card_set, R.id.click_set};
        Class<?>[] screens = {YouHuiJuanActitvity.class, Activity_UserInfo.class, Activity_Card_Set.class, Activity_Set.class};
        // links and screens are parallel arrays. Tapping entry i must start screens[i], and a
        // failure names no index, so the order must stay aligned.
        for (int i = 0; i < links.length; i++) {
            Wait.click(main.findViewById(links[i]));
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void cardHolderListsReceivedAndSentCards() {
        signIn("13800000001");
        Activity_Card_Set a = Robolectric.buildActivity(Activity_Card_Set.class).setup().get();
        Wait.until(() -> cards(a, "1") != null && cards(a, "1").getAdapter().getItemCount() == 1
                && cards(a, "2") != null && cards(a, "2").getAdapter().getItemCount() == 1);
        assertEquals("李娜", name(cards(a, "1")));
        assertEquals("王强", name(cards(a, "2")));
    }

    /** The list of the tab whose fragment has this type. */
    private static RecyclerView cards(Activity_Card_Set a, String type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A fragment without arguments, or whose view is not yet created, is skipped. The
            // method therefore returns null until that tab is built, which the wait above
            // tolerates.
            if (f.getArguments() != null && type.equals(f.getArguments().getString("type")) && f.getView() != null) {
                return f.getView().findViewById(R.id.list_recy);
            }
        }
        return null;
    }

    private static String name(RecyclerView list) {
        // A RecyclerView has no child rows until measured and laid out, so it is laid out at 1000
        // by 2000 before its first child is read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.nickName)).getText().toString();
    }
}

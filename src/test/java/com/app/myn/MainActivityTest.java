/*
 * Robolectric tests of MainActivity after a BackendTest sign-in. They check that tab clicks move
 * the selected icon, that a recreated screen keeps exactly one visible tab with home selected, and
 * that the no-network bar follows the mobile connection. Tabs are read through the activity's
 * package-private views and its fragment manager.
 */
package com.app.myn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

public class MainActivityTest extends BackendTest {
    @Test
    public void eachTabClickSelectsItsTab() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(main.icon_home_img.isSelected());
        int[] tabs = {R.id.clikc_home, R.id.clikc_partnership, R.id.clikc_news, R.id.clikc_my};
        android.widget.ImageView[] icons = {main.icon_home_img, main.icon_partnership_img, main.icon_news_img, main.icon_my_img};
        // Clicks from the last tab down to the first, so every click moves the selection. The
        // final click returns to home, whose fragment already exists and is shown rather than
        // added.
        for (int t = tabs.length - 1; t >= 0; t--) {
            Wait.click(main.findViewById(tabs[t]));
            for (int i = 0; i < icons.length; i++) {
                assertEquals(i == t, icons[i].isSelected());
            }
        }
    }

    @Test
    public void aRecreatedMainScreenShowsOneTab() {
        signIn("13800000001");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // Opening the my tab first leaves two tab fragments for recreate to restore.
        Wait.click(screen.get().findViewById(R.id.clikc_my));
        screen.recreate();
        // Jump_Fragment commits asynchronously, so the looper is idled before the fragments are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        for (Fragment tab : screen.get().getSupportFragmentManager().getFragments()) {
            // Counts only visible fragments in main_fl; a restored tab left beside the new home
            // tab would make the count 2.
            if (tab.getId() == R.id.main_fl && !tab.isHidden()) {
                shown++;
            }
        }
        assertEquals(1, shown);
        assertTrue(screen.get().icon_home_img.isSelected());
    }

    /** Whether the no-network bar is in a window, after the screens' 500 ms wait. */
    private static boolean barShownAfter(MainActivity main, NetworkInfo mobile) {
        // Replaces the mobile network info and broadcasts the connectivity change. It then runs
        // the posted work and advances the clock past the wait before scanning the window
        // manager's views for the bar's text.
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager net = shadowOf(connectivity);
        net.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ShadowWindowManagerImpl window = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        for (View view : window.getViews()) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals("网络不可用，请检查网络设置")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void noNetworkBarShowsWhileTheConnectionIsLost() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The original mobile info is kept so the second call can restore it.
        NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo lost = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        // Wi-Fi is already down, so losing mobile leaves no connection at all.
        assertFalse(connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI).isConnected());
        assertTrue(barShownAfter(main, lost));
        // Order matters: the bar must be shown first for the restore to prove it goes away.
        assertFalse(barShownAfter(main, mobile));
    }
}

/*
 * Robolectric tests of the main screen's home tab, run against the backend from BackendTest. home
 * signs in by phone, builds MainActivity, runs pending work with settle and, if the permission
 * prompt is showing, declines it with its first button. Tests change backend data, granted
 * permissions or the last known location before calling home, because the screen reads them as it
 * starts. Screens that get opened are checked through the Intents the activity fires, and list
 * screens are built from those Intents so their rows can be read.
 */
package com.app.myn.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.Activity_User_Card_XiangQing;
import com.app.myn.activity.home.ActivityFuNeng;
import com.app.myn.activity.home.Activity_Button_List;
import com.app.myn.order.OrderMainActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonPrimitive;
import com.google.zxing.client.android.CaptureActivity2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The home tab: recommended people, the shortcut lists, ordering coffee by the shortcut or a shop code. */
public class HomeTest extends BackendTest {
    /** Starts signed in on the main screen, past the location prompt (declined) when it shows. */
    private MainActivity home(String phone) {
        signIn(phone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        // getLatestDialog is null when no dialog has been shown, and a closed dialog can still be
        // the latest one, so both are checked.
        Dialog prompt = ShadowDialog.getLatestDialog();
        if (prompt != null && prompt.isShowing()) {
            // Asserting the title makes an unexpected dialog fail here instead of being dismissed
            // blindly.
            assertEquals("权限申请", ((TextView) prompt.findViewById(R.id.dialog_title)).getText().toString());
            Wait.click(prompt.findViewById(R.id.click_btn1));
        }
        return main;
    }

    private static List<String> names(Activity a) {
        // Works for both MainActivity and Activity_Button_List because both use list_recy and
        // nickName, and it reads only attached rows.
        return ServicesTest.rows(a, R.id.list_recy, R.id.nickName);
    }

    @Test
    public void feedShowsThePeopleAndARowOpensTheirCard() {
        MainActivity main = home("13800000001");
        Wait.until(() -> names(main).size() == 3);
        assertEquals(List.of("李娜", "王强", "陈静"), names(main));
        assertEquals("合伙人咖啡（科技园店）", ((TextView) main.findViewById(R.id.shopName)).getText().toString());
        // getChildAt(0) is the first attached child, which is row 0 after the first layout.
        assertEquals("青禾资本-投资经理", ((TextView) ((RecyclerView) main.findViewById(R.id.list_recy)).getChildAt(0).findViewById(R.id.jobName)).getText().toString());

        // The second row is user 3, so the card Intent carries "3" and "u3".
        Wait.click(((RecyclerView) main.findViewById(R.id.list_recy)).getChildAt(1).findViewById(R.id.at_itemclick));
        Intent card = shadowOf(main).getNextStartedActivity();
        assertEquals(Activity_User_Card_XiangQing.class.getName(), card.getComponent().getClassName());
        assertEquals("3", card.getStringExtra("UserId"));
        assertEquals("u3", card.getStringExtra("imUserId"));
    }

    @Test
    public void withoutAShopTheFeedStillShows() {
        synchronized (backend) {
            JsonArray shops = backend.list("shops");
            // Removes shops from the front until none are left, under the lock, so the home tab
            // starts with no shop at all.
            while (shops.size() > 0) {
                shops.remove(0);
            }
        }
        MainActivity main = home("13800000001");
        Wait.until(() -> names(main).size() == 3);
        assertEquals(List.of("李娜", "王强", "陈静"), names(main));
    }

    @Test
    public void withALocationTheFeedIsNearestFirstWithDistances() {
        // The permission and a passive-provider last known location are set before home builds the
        // screen that reads them.
        shadowOf(App.getIntance()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.PASSIVE_PROVIDER);
        here.setLongitude(113.2640);
        here.setLatitude(23.1290);
        shadowOf((LocationManager) App.getIntance().getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, here);
        MainActivity main = home("13800000001");
        Wait.until(() -> names(main).size() == 3);
        // With a location the order changes so the nearest comes first, and the nearest row shows
        // 0.0 km.
        assertEquals(List.of("陈静", "李娜", "王强"), names(main));
        assertEquals("距您 0.0km", ((TextView) ((RecyclerView) main.findViewById(R.id.list_recy)).getChildAt(0).findViewById(R.id.distance)).getText().toString());
    }

    @Test
    public void eachShortcutListsOnlyItsGroup() {
        // Signs in as another account, for which each group below lists exactly one person.
        MainActivity main = home("13900000009");
        int[] buttons = {R.id.click_ziyuan, R.id.click_touzi, R.id.click_rencai};
        String[] titles = {"资源对接", "找投资", "找人才"};
        String[] people = {"张伟", "李娜", "王强"};
        // buttons, titles and people are paired by index. Each round consumes the click's Intent
        // and builds a fresh list screen from it.
        for (int i = 0; i < buttons.length; i++) {
            Wait.click(main.findViewById(buttons[i]));
            Intent open = shadowOf(main).getNextStartedActivity();
            Activity_Button_List list = Robolectric.buildActivity(Activity_Button_List.class, open).setup().get();
            Wait.until(() -> names(list).size() > 0);
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.homt_title)).getText().toString());
            assertEquals(List.of(people[i]), names(list));
        }
    }

    /** The station shortcut opens the station while the server shows it, else the "enable" people list. */
    @Test
    public void theStationShortcutFollowsTheServerSetting() throws Exception {
        MainActivity main = home("13900000009");
        assertEquals(ActivityFuNeng.class.getName(), stationOpens(main));
        synchronized (backend) {
            // Only the backend changes here. A second home call builds a new screen, which asks
            // the server again.
            backend.data().getAsJsonObject("quicklink").add("showEnergize", new JsonPrimitive(false));
        }
        MainActivity again = home("13900000009");
        assertEquals(Activity_Button_List.class.getName(), stationOpens(again));
    }

    /** What the station shortcut opens once the home tab has had the server's answer (asked on resume). */
    private String stationOpens(MainActivity main) throws Exception {
        Wait.until(() -> names(main).size() > 0);
        // settle runs after the feed has loaded so the quick-link reply is in before the click.
        // Otherwise the click could act before it arrives.
        settle();
        Wait.click(main.findViewById(R.id.click_funeng));
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aShopCodeOpensThatShopAndOtherCodesAreRefused() {
        shadowOf(App.getIntance()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home("13800000001");
        // A different check_code, plain text, and the expected check_code with shop_id 7: only the
        // last should open a shop.
        String[] codes = {"{\"check_code\":\"other\",\"shop_id\":7}", "hello", "{\"check_code\":\"mynkf_shop_id_check\",\"shop_id\":7}"};
        for (String code : codes) {
            Wait.click(main.findViewById(R.id.click_sao));
            Intent scan = shadowOf(main).getNextStartedActivity();
            assertEquals(CaptureActivity2.class.getName(), scan.getComponent().getClassName());
            // The code is handed in before the scanner is built. The scanner's result Intent is
            // then delivered to main as RESULT_OK for that scan Intent.
            CaptureActivity2.handIn(code);
            CaptureActivity2 scanner = Robolectric.buildActivity(CaptureActivity2.class, scan).setup().get();
            shadowOf(main).receiveResult(scan, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
            settle();
        }
        // Each scanner Intent was taken off the queue inside the loop, so the next one left is
        // whatever the third code started.
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("7", shop.getStringExtra("shopId"));
        // Both refusals showed a toast and the shop code showed none, so the latest toast is still
        // the refusal.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("暂时不支持此类型二维码，请扫描店铺二维码选购咖啡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theCoffeeShortcutOpensTheHomeShop() {
        MainActivity main = home("13800000001");
        Wait.click(main.findViewById(R.id.click_kf));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderMainActivity.class.getName(), shop.getComponent().getClassName());
        // The coffee shortcut opens shop 1 for this account, without any scan.
        assertEquals("1", shop.getStringExtra("shopId"));
    }
}

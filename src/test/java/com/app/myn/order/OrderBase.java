/*
 * Gives the ordering tests one way into each screen and one way to read the results. Screens are
 * built through build, which records every controller so closeScreens can destroy them newest
 * first once the test ends. next follows the intent a screen just started, so the navigation is
 * checked before the target is built. freshStart runs before each test and clears statics that
 * would otherwise carry one test's screens and order id into the next. Server state is set up with
 * addToCart and read back with stored and storedOrder under the backend's lock.
 */
package com.app.myn.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.Contents;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** What the ordering tests share: opening the shop menu as home does, reading list rows, the server's cart and orders. */
abstract class OrderBase extends BackendTest {
    /** The menu of shop 1, opened with the home tab's coffee shortcut, once its drinks show. */
    OrderMainActivity openMenu() {
        // Built through build so that it is destroyed after the test.
        MainActivity main = build(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Wait.click(main.findViewById(R.id.click_kf));
        OrderMainActivity menu = next(main, OrderMainActivity.class);
        // The drinks load asynchronously, so the menu is returned only once the right list has
        // laid out a row.
        Wait.until(() -> rows(menu.rightListView).size() > 0);
        return menu;
    }

    /** Builds the screen that from started last, after checking which it is. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        // Taking the intent removes it from Robolectric's queue, so a later call sees the next
        // one. If nothing was started, the intent is null and the next line fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A wrong navigation fails here instead of building the wrong screen.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return build(screen, intent);
    }

    /** Builds a screen; it is destroyed after the test, as leaving the app would (the menu listens on the event bus). */
    <T extends Activity> T build(Class<T> screen, Intent intent) {
        // setup runs create, start, resume and visible, so the views are laid out when it returns.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Adding at the front keeps the list newest first, which is the order in which
        // closeScreens destroys them.
        screens.add(0, controller);
        return controller.get();
    }

    /**
     * JUnit makes a new instance per test method, so this list only ever holds the current test's
     * screens.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** The app's statics as a fresh start has them (Robolectric keeps them from test to test). */
    @Before
    public void freshStart() {
        Contents.old_BottomListview = null;
        Contents.ORDER_ID = "";
        // These statics hold a screen instance; left set, they would hand a later test an activity
        // from an earlier one.
        OrderMainActivity.orderMainActivity = null;
        OrderDetailsActivity.orderDetailsActivity = null;
        OrderConfirmActivity.orderConfirmActivity = null;
    }

    @After
    public void closeScreens() throws Exception {
        settle();
        // Runs after settle, newest screen first.
        screens.forEach(ActivityController::destroy);
    }

    /** The rows a list shows, after a frame is drawn. */
    static List<View> rows(ListView list) {
        // Idling the main looper 100 ms lets posted layout and adapter updates run. Only laid-out
        // children are counted, so rows outside the visible area are not returned.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static String text(View parent, int id) {
        // Fails with a ClassCastException if the id is not a TextView, and with a
        // NullPointerException if the parent has no such view.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static List<String> texts(ListView list, int id) {
        List<String> out = new ArrayList<>();
        // Each call of rows idles the looper again before reading.
        for (View row : rows(list)) {
            out.add(text(row, id));
        }
        return out;
    }

    /** WeChat, as far as the app can tell: its package is installed. */
    static void installWeChat() {
        // Only the package name and one signature are set; that is enough for the shadow package
        // manager to list the package as installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new Signature[] {new Signature("0a")};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
    }

    /** Adds to the signed-in user's cart as the app does, straight through the server. */
    void addToCart(int goodsId, int sizeId, String dicts, int number) throws Exception {
        // Sends the same form fields the add-to-cart call takes: shop 1, one goods and size, a
        // comma-separated list of option ids (left empty for none), and a quantity.
        FormBody form = new FormBody.Builder().add("shopId", "1").add("goodsId", "" + goodsId)
                .add("goodsSizeId", "" + sizeId).add("dicts", dicts).add("number", "" + number).build();
        // Uses the access token that sign-in stored in the app settings, so it must run after
        // signIn.
        Request request = new Request.Builder().url(backend.base() + "/goods/shopping/addShoppingCart").post(form)
                .header("Authorization", "Bearer " + App.settings.getString("accessToken", "")).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // On success the server puts 200 in the JSON body's code field. Anything else fails
            // the test here, before any screen is opened.
            assertEquals(200, JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt());
        }
    }

    /** A copy of the server's rows of the named store. */
    JsonArray stored(String name) {
        // The server answers on its own thread, so the store is read under its lock and
        // deep-copied. Later server writes then cannot change what the test asserts on.
        synchronized (backend) {
            return backend.list(name).deepCopy();
        }
    }

    JsonObject storedOrder(String id) {
        synchronized (backend) {
            // Same lock and copy as stored, for the one order whose id matches.
            return backend.findBy("goodsOrders", "id", id).deepCopy();
        }
    }

    static String shown(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    /**
     * The pay button's id, shared by the payment tests.
     */
    static final int PAY = R.id.click_zhifu;
}

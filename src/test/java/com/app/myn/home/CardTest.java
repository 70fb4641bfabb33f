/*
 * Robolectric tests of a person's card screen and the coffee-coupon list it leads to, checked
 * against BackendTest's in-memory backend. card opens a card signed in as user 1 and waits for its
 * action button's text. cardRow reads the stored exchange between two users, so each test checks
 * both what the screen shows and what reached the backend. The IM manager's login state is set
 * explicitly wherever the chat button's behaviour depends on it.
 */
package com.app.myn.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.Activity_User_Card_XiangQing;
import com.app.myn.activity.home.Activity_Coffee_Coupon_List;
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.google.gson.JsonObject;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.tuicontact.classicui.util.ContactStartChatUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A person's card (exchange, agree, chat, the coffee dialog) and my coffee coupons. */
public class CardTest extends BackendTest {
    /** Signed in as 张伟 (user 1), the card of the user with this id as a feed row opens it. */
    private Activity_User_Card_XiangQing card(int userId) {
        signIn("13800000001");
        // Both ids go as strings: UserId is the number and imUserId prefixes it with u, so user 3
        // becomes u3.
        Intent intent = new Intent(App.getIntance(), Activity_User_Card_XiangQing.class).putExtra("UserId", "" + userId).putExtra("imUserId", "u" + userId);
        Activity_User_Card_XiangQing a = Robolectric.buildActivity(Activity_User_Card_XiangQing.class, intent).setup().get();
        // The action button's text stays empty until the card data is applied, so a non-empty text
        // marks a loaded card.
        Wait.until(() -> next(a).length() > 0);
        return a;
    }

    private static String next(Activity_User_Card_XiangQing a) {
        return ((TextView) a.findViewById(R.id.click_next)).getText().toString();
    }

    private JsonObject cardRow(int from, int to) {
        // Read under backend's monitor, like every backend read in these tests.
        synchronized (backend) {
            for (var e : backend.list("cards")) {
                JsonObject c = e.getAsJsonObject();
                // Returns the first row sent from one user to the other, or null if there is none
                // yet. Direction matters: cardRow(2, 1) and cardRow(1, 2) are different rows.
                if (c.get("userId").getAsInt() == from && c.get("friendId").getAsInt() == to) {
                    return c;
                }
            }
        }
        return null;
    }

    @Test
    public void aCardLeftBeforeItArrivesClosesQuietly() {
        signIn("13800000001");
        Intent intent = new Intent(App.getIntance(), Activity_User_Card_XiangQing.class).putExtra("UserId", "3").putExtra("imUserId", "u3");
        synchronized (backend) {
            // The screen is built and destroyed while this thread holds backend's monitor, so any
            // code synchronized on backend waits until the screen is gone. After settle, the test
            // fails only if something throws.
            Robolectric.buildActivity(Activity_User_Card_XiangQing.class, intent).setup().pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void theCardShowsThePersonAndAnExchangeRequestIsStoredWithItsMessage() {
        Activity_User_Card_XiangQing a = card(3);
        assertEquals("王强", ((TextView) a.findViewById(R.id.nickName)).getText().toString());
        assertEquals("远山设计工作室-设计总监", ((TextView) a.findViewById(R.id.jobName)).getText().toString());
        TagFlowLayout tags = a.findViewById(R.id.tag_user);
        assertEquals(2, tags.getChildCount());
        assertEquals("产品思维", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals(List.of("互联网"), ServicesTest.rows(a, R.id.list_recy_hangye, R.id.text));
        assertEquals(List.of("找投资"), ServicesTest.rows(a, R.id.list_recy_pinahao, R.id.text));
        assertEquals("交换名片", next(a));

        Wait.click(a.findViewById(R.id.click_next));
        EditText text = a.btn_edit_dialog.findViewById(R.id.edt_text);
        text.setText("想聊聊品牌设计");
        Wait.click(a.btn_edit_dialog.findViewById(R.id.click_btn2));
        // Each part is checked before the next, so the wait doesn't throw while the row is still
        // missing or has no msg.
        Wait.until(() -> cardRow(1, 3) != null && cardRow(1, 3).has("msg") && cardRow(1, 3).get("msg").getAsString().equals("想聊聊品牌设计"));
        assertEquals("想聊聊品牌设计", cardRow(1, 3).get("msg").getAsString());
        // Status is 0 here, against the 1 that agreeing gives in the next test.
        assertEquals(0, cardRow(1, 3).get("status").getAsInt());
    }

    @Test
    public void agreeingTurnsTheRelationAndChatOpensOnlyWhileImIsLoggedIn() {
        // IM is logged out first, so the first chat click must leave the last chat id unchanged.
        V2TIMManager.getInstance().logout(new Callback());
        Activity_User_Card_XiangQing a = card(2);
        // User 2 has already asked user 1, so the button offers to agree.
        assertEquals("同意交换名片", next(a));
        Wait.click(a.findViewById(R.id.click_next));
        Wait.until(() -> "畅聊".equals(next(a)));
        assertEquals(1, cardRow(2, 1).get("status").getAsInt());

        String before = ContactStartChatUtils.getLastChatId();
        Wait.click(a.findViewById(R.id.click_next));
        // The check compares with the value read before the click, not with null, so it doesn't
        // depend on earlier tests.
        assertEquals(before, ContactStartChatUtils.getLastChatId());
        V2TIMManager.getInstance().login("u1", "sig-u1", new Callback());
        Wait.click(a.findViewById(R.id.click_next));
        assertEquals("u2", ContactStartChatUtils.getLastChatId());
        assertEquals("李娜", ContactStartChatUtils.getLastChatName());
        // Logging out again leaves IM logged out for later tests.
        V2TIMManager.getInstance().logout(new Callback());
    }

    @Test
    public void theCoffeeDialogLeadsToMyCouponsInThreeTabs() {
        Activity_User_Card_XiangQing a = card(3);
        Wait.click(a.findViewById(R.id.click_song_kf));
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.click_more));
        Intent open = shadowOf(a).getNextStartedActivity();
        assertEquals(Activity_Coffee_Coupon_List.class.getName(), open.getComponent().getClassName());

        Activity_Coffee_Coupon_List list = Robolectric.buildActivity(Activity_Coffee_Coupon_List.class, open).setup().get();
        FixedIndicatorView tabs = list.findViewById(R.id.fixed_order_tag);
        // The full-width bracket appears once a tab title carries its count, so this waits for tab
        // 0's count. Tab 2 is awaited again below because its count can arrive later.
        Wait.until(() -> tabs.getChildCount() == 3 && ((TextView) tabs.getChildAt(0)).getText().toString().contains("（"));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            titles.add(((TextView) tabs.getChildAt(i)).getText().toString());
        }
        Wait.until(() -> ((TextView) tabs.getChildAt(2)).getText().toString().contains("（"));
        // Each count in a title must match that tab's adapter rows; for example, 2 usable coupons
        // give 可使用（2）.
        assertEquals("可使用（" + rows(list, 0) + "）", titles.get(0));
        assertEquals("购买抵扣券", titles.get(1));
        assertEquals("不可使用（" + rows(list, 2) + "）", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertTrue(rows(list, 0) > 0 && rows(list, 2) > 0);
        Wait.click(tabs.getChildAt(1));
        assertEquals(1, ((ViewPager) list.findViewById(R.id.oartbersgip_vp)).getCurrentItem());
    }

    /** The rows of one coupon tab. */
    private static int rows(Activity_Coffee_Coupon_List list, int tab) {
        ViewPager pager = list.findViewById(R.id.oartbersgip_vp);
        // On a FragmentPagerAdapter, instantiateItem returns the fragment already added for that
        // position, so no new page is built. The count is adapter items, not laid-out rows.
        Fragment page = (Fragment) ((FragmentPagerAdapter) pager.getAdapter()).instantiateItem(pager, tab);
        return ((RecyclerView) page.getView().findViewById(R.id.list_recy)).getAdapter().getItemCount();
    }

    /**
     * The results of IM login and logout are ignored.
     */
    private static class Callback implements V2TIMCallback {
        @Override
        public void onSuccess() {
        }

        @Override
        public void onError(int code, String desc) {
        }
    }
}

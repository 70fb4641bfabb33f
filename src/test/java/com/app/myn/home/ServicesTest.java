/*
 * Robolectric tests of the empowerment station list, its type and area filters, a service's detail
 * and starting cooperation, against BackendTest's backend. station signs in, stores the same phone
 * and a nickname in App.editor and waits for the four services to load. The tests then click
 * through rows and dialogs and check both the screen and the stored clues. CardTest also uses
 * rows.
 */
package com.app.myn.home;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.home.ActivityFuNeng;
import com.app.myn.activity.home.Activity_FuNeng_XiangQing;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The empowerment station: services by type and area, a service's detail, starting cooperation. */
public class ServicesTest extends BackendTest {
    /**
     * Shared by the sign-in, the stored mobile and the clue check, which must all agree.
     */
    static final String PHONE = "13800000001";

    /**
     * Reads laid-out children, not adapter items, so only rows the RecyclerView has laid out are
     * listed. Each row must contain a TextView with the given id.
     */
    static List<String> rows(Activity a, int list, int text) {
        RecyclerView rv = a.findViewById(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(((TextView) rv.getChildAt(i).findViewById(text)).getText().toString());
        }
        return out;
    }

    private ActivityFuNeng station() {
        signIn(PHONE);
        // commit writes synchronously, so the screen sees the values when it starts.
        App.editor.putString("mobile", PHONE).putString("nickName", "张伟").commit();
        Intent intent = new Intent(App.getIntance(), ActivityFuNeng.class).putExtra("title", "赋能站").putExtra("registerFrom", "enable");
        ActivityFuNeng a = Robolectric.buildActivity(ActivityFuNeng.class, intent).setup().get();
        // Four services is the unfiltered list, so reaching it marks the first load as done.
        Wait.until(() -> rows(a, R.id.rv_funeng, R.id.nickName).size() == 4);
        return a;
    }

    @Test
    public void choosingATypeThenACityNarrowsTheList() {
        ActivityFuNeng a = station();
        Wait.click(a.findViewById(R.id.rl_service));
        Wait.until(() -> rows(a, R.id.rv_service, R.id.tv_service).size() == 4);
        assertEquals(List.of("全部服务", "财税服务", "法律服务", "品牌营销"), rows(a, R.id.rv_service, R.id.tv_service));
        // Index 2 is 法律服务, which leaves two of the four services.
        Wait.click(((RecyclerView) a.findViewById(R.id.rv_service)).getChildAt(2));
        Wait.until(() -> rows(a, R.id.rv_funeng, R.id.nickName).size() == 2);
        assertEquals(List.of("股权架构设计", "知识产权申报"), rows(a, R.id.rv_funeng, R.id.nickName));
        assertEquals("法律服务", ((TextView) a.findViewById(R.id.tv_service)).getText().toString());

        Wait.click(a.findViewById(R.id.rl_area));
        Wait.until(() -> rows(a, R.id.rv_province, R.id.tv_province).size() == 3);
        assertEquals(List.of("全国", "北京", "广东"), rows(a, R.id.rv_province, R.id.tv_province));
        // Province index 2 is 广东. Its city list starts with the whole-province entry, so city
        // index 2 below is 深圳市.
        Wait.click(((RecyclerView) a.findViewById(R.id.rv_province)).getChildAt(2));
        Wait.until(() -> rows(a, R.id.rv_city, R.id.tv_city).size() == 3);
        assertEquals(List.of("全广东", "广州市", "深圳市"), rows(a, R.id.rv_city, R.id.tv_city));
        Wait.click(((RecyclerView) a.findViewById(R.id.rv_city)).getChildAt(2));
        Wait.until(() -> rows(a, R.id.rv_funeng, R.id.nickName).size() == 1);
        assertEquals(List.of("知识产权申报"), rows(a, R.id.rv_funeng, R.id.nickName));
        // After a city is picked, the area label still shows the province.
        assertEquals("广东", ((TextView) a.findViewById(R.id.tv_area)).getText().toString());
    }

    @Test
    public void startingCooperationStoresOneClueAndTheDetailSaysSo() {
        ActivityFuNeng a = station();
        // The first row is the 代理记账 service.
        Wait.click(((RecyclerView) a.findViewById(R.id.rv_funeng)).getChildAt(0));
        Intent open = shadowOf(a).getNextStartedActivity();
        Activity_FuNeng_XiangQing detail = Robolectric.buildActivity(Activity_FuNeng_XiangQing.class, open).setup().get();
        TextView next = detail.findViewById(R.id.click_next);
        Wait.until(() -> "代理记账".contentEquals(((TextView) detail.findViewById(R.id.serveName)).getText()));
        assertEquals("发起合作", next.getText().toString());

        Wait.click(next);
        Wait.until(() -> "已发起".contentEquals(next.getText()));
        assertEquals("成功发起合作，请耐心等待赋能商联系", ShadowToast.getTextOfLatestToast());
        // A second click on 已发起 must not store another clue. settle lets any request it sent
        // finish before the clues are counted.
        Wait.click(next);
        settle();
        synchronized (backend) {
            assertEquals(1, backend.list("serveClues").size());
            assertEquals(PHONE, backend.list("serveClues").get(0).getAsJsonObject().get("mobile").getAsString());
        }

        // A fresh detail built from the same intent reads the clue from the backend and starts as
        // 已发起.
        Activity_FuNeng_XiangQing again = Robolectric.buildActivity(Activity_FuNeng_XiangQing.class, open).setup().get();
        Wait.until(() -> "已发起".contentEquals(((TextView) again.findViewById(R.id.click_next)).getText()));
    }

    @Test
    public void aServiceLeftBeforeItArrivesClosesQuietly() {
        ActivityFuNeng a = station();
        Wait.click(((RecyclerView) a.findViewById(R.id.rv_funeng)).getChildAt(0));
        Intent open = shadowOf(a).getNextStartedActivity();
        synchronized (backend) {
            // Built and destroyed while holding backend's monitor, so any code synchronized on
            // backend waits until the screen is gone; the test fails only if something throws.
            Robolectric.buildActivity(Activity_FuNeng_XiangQing.class, open).setup().pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void contactOffersTheCompanyNumberToDial() {
        ActivityFuNeng a = station();
        // The second row is 股权架构设计, whose company number the dialog offers.
        Wait.click(((RecyclerView) a.findViewById(R.id.rv_funeng)).getChildAt(1));
        Activity_FuNeng_XiangQing detail = Robolectric.buildActivity(Activity_FuNeng_XiangQing.class, shadowOf(a).getNextStartedActivity()).setup().get();
        Wait.until(() -> "股权架构设计".contentEquals(((TextView) detail.findViewById(R.id.serveName)).getText()));
        Wait.click(detail.findViewById(R.id.click_song_kf));
        assertEquals("手机号:02087654321", ((TextView) detail.tow_button_dialog.findViewById(R.id.text_content)).getText().toString());
        // click_btn2 dials, and the intent carries the same number as a tel URI.
        Wait.click(detail.tow_button_dialog.findViewById(R.id.click_btn2));
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02087654321", dial.getDataString());
    }
}

/*
 * Checks the my-orders screen and an order's detail page against the test backend's twelve seeded
 * orders. The screen holds one fragment per status tab in a pager. page finds a tab's fragment by
 * the status string it was created with, and statuses reads the status label of each laid-out row.
 * The tests load the first page of ten and then the next page. One test makes that next request
 * fail once, to show the rows stay and the same page comes back when asked for again.
 */
package com.app.myn.order;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;

import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_Order_List;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OrdersTest extends OrderBase {
    /** My orders, opened from the my tab. */
    private Activity_Order_List openMyOrders() {
        // Reached the way a user would: the my tab, then its orders entry.
        MainActivity main = build(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Wait.click(main.findViewById(R.id.clikc_my));
        Wait.click(main.findViewById(R.id.click_order));
        return next(main, Activity_Order_List.class);
    }

    /** The page of the tab whose fragment lists this status. */
    private static View page(Activity_Order_List orders, String status) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // Fragments created without arguments are skipped.
            if (f.getArguments() != null && status.equals(f.getArguments().getString("type"))) {
                return f.getView();
            }
        }
        throw new AssertionError("no tab " + status);
    }

    /** The status shown on each order row of a tab. */
    private static List<String> statuses(View page) {
        // Idles first so the RecyclerView has bound the rows for the latest data.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = page.findViewById(R.id.list_recy);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(text(list.getChildAt(i), R.id.type_status));
        }
        return out;
    }

    @Test
    public void theTabsListMyOrdersByStatusAndARowOpensTheOrder() {
        signIn("13800000001");
        Activity_Order_List orders = openMyOrders();
        ViewGroup tabs = orders.findViewById(R.id.fixed_order_tag);
        assertEquals("待取餐", ((android.widget.TextView) tabs.getChildAt(1)).getText().toString());
        View all = page(orders, "");
        // The first page holds ten orders.
        Wait.until(() -> statuses(all).size() == 10);
        assertEquals(Arrays.asList("待取餐", "待付款", "待取餐", "已完成", "已完成", "已完成", "已完成", "已取消", "已完成", "已完成"), statuses(all));
        assertEquals(View.GONE, all.findViewById(R.id.text_nolist).getVisibility());
        ((SmartRefreshLayout) all.findViewById(R.id.srl_fresh)).autoLoadMore();
        // Load more runs in the background. Up to 250 settles are allowed for rows 10 and 11 to
        // arrive, and the assert below fails if they never do.
        for (int i = 0; i < 250 && statuses(all).size() < 12; i++) {
            settle();
        }
        // Orders 11 and 12 are both completed.
        assertEquals(Arrays.asList("已完成", "已完成"), statuses(all).subList(10, 12));

        Wait.click(tabs.getChildAt(1));
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) orders.findViewById(R.id.oartbersgip_vp)).getCurrentItem());
        // The "30" tab lists the two pending-pickup orders, which are rows 0 and 2 of the all tab.
        assertEquals(Collections.nCopies(2, "待取餐"), statuses(page(orders, "30")));
        View done = page(orders, "70");
        // The "70" tab has 8 orders: six completed on the first page plus the two from the second
        // page.
        Wait.until(() -> statuses(done).size() == 8);
        assertEquals(Collections.nCopies(8, "已完成"), statuses(done));

        RecyclerView doneList = done.findViewById(R.id.list_recy);
        // The first completed order holds 2 items.
        assertEquals("共2件商品 合计：", text(doneList.getChildAt(0), R.id.shop_number));
        Wait.click(doneList.getChildAt(0).findViewById(R.id.at_itemclick));
        OrderAllActivity order = next(orders, OrderAllActivity.class);
        assertEquals("0", order.getIntent().getStringExtra("type"));
        Wait.until(() -> shown(order, R.id.order_all_qucanma).equals("已完成"));
        assertEquals("订单已完成，感谢您的光临", shown(order, R.id.order_all_text_tishi));
        // The detail page shows the order's stored time as it is.
        assertEquals("2024-05-09 09:45:00", shown(order, R.id.jiage_012121201));
        assertEquals("x2", text(rows(order.findViewById(R.id.order_all_listview)).get(0), R.id.list_view_order_confirm_x_all));
        // Back from this page only closes it. Compare with back after paying, which opens the
        // order list.
        order.onBackPressed();
        assertTrue(order.isFinishing());
        assertNull(shadowOf(order).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadSaysWhy() {
        // No signIn here, so the server refuses the load, the tab shows its empty view and a toast
        // says to log in.
        Activity_Order_List orders = openMyOrders();
        View all = page(orders, "");
        Wait.until(() -> all.findViewById(R.id.no_list).getVisibility() == View.VISIBLE);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, all.findViewById(R.id.list_recy).getVisibility());
    }

    @Test
    public void aLoadMoreThatFailsKeepsTheRowsAndAsksForThatPageAgain() {
        signIn("13800000001");
        View all = page(openMyOrders(), "");
        Wait.until(() -> statuses(all).size() == 10);
        SmartRefreshLayout more = all.findViewById(R.id.srl_fresh);
        // Points API calls at a local port with nothing listening, so the load-more request fails.
        System.setProperty("api.base", "http://127.0.0.1:1");
        more.autoLoadMore();
        settle();
        assertEquals(View.VISIBLE, all.findViewById(R.id.list_recy).getVisibility());
        // The failed page adds nothing and removes nothing.
        assertEquals(10, statuses(all).size());

        // Back to the backend. The next load-more must ask for the second page again, so rows 10
        // and 11 arrive.
        System.setProperty("api.base", backend.base());
        // Waits a second before the second attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        more.autoLoadMore();
        for (int i = 0; i < 250 && statuses(all).size() < 12; i++) {
            settle();
        }
        assertEquals(Arrays.asList("已完成", "已完成"), statuses(all).subList(10, 12));
    }
}

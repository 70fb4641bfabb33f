/*
 * Pays for orders through the confirm screen against the test backend. WeChat is faked by
 * registering its package and by driving the WeChat result screen by hand. An order reaches the
 * confirm screen either from the menu's checkout with a prepared cart, or from a drink's buy-now
 * button. Paying creates the server order as the 13th after the twelve seeded ones and records its
 * id. The tests then check the stored order, and what the result screen opens on success and on
 * cancel.
 */
package com.app.myn.order;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_Order_List;
import com.app.myn.wxapi.WXPayEntryActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class PayTest extends OrderBase {
    /** The confirm screen of the cart's rows, opened from the menu's checkout button. */
    private OrderConfirmActivity checkOutCart() {
        OrderMainActivity menu = openMenu();
        // Waits for the cart bar and for rows in its list before tapping checkout.
        Wait.until(() -> menu.findViewById(R.id.order_main_dialog_relative).getVisibility() == View.VISIBLE);
        Wait.until(() -> ((ListView) menu.findViewById(R.id.bottom_dialog_listview_main)).getAdapter().getCount() > 0);
        Wait.click(menu.findViewById(R.id.order_main_button_add_goumai));
        return next(menu, OrderConfirmActivity.class);
    }

    @Test
    public void checkoutShowsThePreviewAndPaysOnlyWithWeChat() throws Exception {
        signIn("13800000001");
        // Two lattes with options, plus one of goods 5.
        addToCart(1, 12, "1012,1022", 2);
        addToCart(5, 51, "", 1);
        OrderConfirmActivity confirm = checkOutCart();
        // Payable 48.00 after 9.00 of discounts, for two lines with quantities 2 and 1.
        Wait.until(() -> shown(confirm, R.id.order_confirm_text_yingfu_jiage).equals("48.00"));
        assertEquals("总计优惠 ¥9.00", shown(confirm, R.id.order_confirm_text_youhui));
        ListView lines = confirm.findViewById(R.id.order_confirm_list_view);
        assertEquals(Arrays.asList("x2", "x1"), texts(lines, R.id.list_view_order_confirm_x));
        assertEquals("大杯/冰/半糖", text(rows(lines).get(0), R.id.list_view_order_confirm_title_fu));

        Wait.click(confirm.findViewById(PAY));
        // Without WeChat the tap only warns, and no order is created beyond the 12 seeded ones.
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
        assertEquals(12, stored("goodsOrders").size());

        installWeChat();
        Wait.click(confirm.findViewById(PAY));
        // With the package present, paying creates order 13, at index 12.
        Wait.until(() -> stored("goodsOrders").size() == 13);
        JsonObject order = stored("goodsOrders").get(12).getAsJsonObject();
        // Status 10 and unpaid: the order is made before any payment result arrives.
        assertEquals(10, order.get("status").getAsInt());
        assertFalse(order.get("paid").getAsBoolean());
        assertEquals("48.00", order.get("payAmount_s").getAsString());
        assertEquals(2, order.getAsJsonArray("infoVOS").size());
        // Creating the order empties the server cart.
        assertEquals(0, stored("shoppingCarts").size());
        // The new order's id is kept both in Contents and in the app settings.
        Wait.until(() -> "13".equals(Contents.ORDER_ID));
        assertEquals("13", App.settings.getString("ORDER_ID", ""));
    }

    /** Buys a drink now from its detail page and pays with WeChat: the order is made. */
    private OrderConfirmActivity buyNow() {
        installWeChat();
        OrderMainActivity menu = openMenu();
        // Row 1 of the coffee category is the latte.
        menu.rightListView.performItemClick(rows(menu.rightListView).get(1), 1, 1);
        OrderDetailsActivity drink = next(menu, OrderDetailsActivity.class);
        Wait.until(() -> shown(drink, R.id.order_details_title).equals("拿铁"));
        // One plus tap makes the quantity 2, so the confirm screen shows 2 × 18.00 = 36.00.
        Wait.click(drink.findViewById(R.id.order_details_image_jia));
        Wait.click(drink.findViewById(R.id.order_details_buttotn_submit));
        OrderConfirmActivity confirm = next(drink, OrderConfirmActivity.class);
        Wait.until(() -> shown(confirm, R.id.order_confirm_text_yingfu_jiage).equals("36.00"));
        Wait.click(confirm.findViewById(PAY));
        // Buy-now creates order 13 without going through the cart.
        Wait.until(() -> stored("goodsOrders").size() == 13);
        return confirm;
    }

    @Test
    public void buyOneDrinkNow() {
        signIn("13800000001");
        OrderConfirmActivity confirm = buyNow();
        // Buying two lattes earns 8.00 of discounts.
        assertEquals("总计优惠 ¥8.00", shown(confirm, R.id.order_confirm_text_youhui));
        JsonObject line = storedOrder("13").getAsJsonArray("infoVOS").get(0).getAsJsonObject();
        assertEquals("拿铁", line.get("goodsName").getAsString());
        assertEquals(2, line.get("number").getAsInt());
        assertEquals("36.00", line.get("price_s").getAsString());
        assertEquals(10, storedOrder("13").get("status").getAsInt());
    }

    @Test
    public void aPaidOrderShowsItsPickupCode() {
        signIn("13800000001");
        OrderConfirmActivity confirm = buyNow();
        Wait.until(() -> "13".equals(Contents.ORDER_ID));
        // The server marks the order paid; the app only learns of it through the result screen
        // below.
        backend.markPaid(13);
        // a fresh start after WeChat: the detail page is gone
        OrderDetailsActivity.orderDetailsActivity = null;
        WXPayEntryActivity result = build(WXPayEntryActivity.class, new Intent());
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // ERR_OK is the success code the WeChat SDK reports.
        result.onResp(paid);
        // Once the success is handled, the stored status moves to 30.
        Wait.until(() -> storedOrder("13").get("status").getAsInt() == 30);
        assertTrue(result.isFinishing());
        // The confirm screen closes along with the result screen.
        assertTrue(confirm.isFinishing());
        OrderAllActivity order = next(result, OrderAllActivity.class);
        // The pickup code shown is the one the server stored for order 13.
        Wait.until(() -> shown(order, R.id.order_all_qucanma).equals(storedOrder("13").get("takeUpCode").getAsString()));
        assertEquals("正在配餐中，请凭取餐码前往取餐", shown(order, R.id.order_all_text_tishi));
        assertEquals(View.VISIBLE, order.findViewById(R.id.order_all_qucanma_red_lin).getVisibility());
        assertEquals("36.00", shown(order, R.id.order_all_text_1));
        assertEquals("拿铁", text(rows(order.findViewById(R.id.order_all_listview)).get(0), R.id.list_view_order_confirm_title_all));

        order.onBackPressed();
        // Back from a paid order opens the order list.
        assertEquals(Activity_Order_List.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCancelledPayCloses() {
        signIn("13800000001");
        buyNow();
        WXPayEntryActivity result = build(WXPayEntryActivity.class, new Intent());
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // A user cancel closes the result screen and opens nothing.
        result.onResp(cancelled);
        assertTrue(result.isFinishing());
        assertNull(shadowOf(result).getNextStartedActivity());
    }
}

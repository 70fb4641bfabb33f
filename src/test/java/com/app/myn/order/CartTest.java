/*
 * Drives the menu's cart panel against the test backend. Items are first put in the signed-in
 * user's cart on the server, then the menu is opened. Each tap in the panel is checked both on
 * screen and in the server's stored cart rows. The first test walks one cart through a quantity
 * change, unselecting, removing and clearing, so each step's totals depend on the steps before it.
 * The second test checks that a cart with nothing selected cannot be checked out.
 */
package com.app.myn.order;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.app.myn.R;
import com.app.myn.Wait;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

public class CartTest extends OrderBase {
    /**
     * The rows the cart panel's list has laid out. They are read fresh on every call because the
     * list redraws after each change.
     */
    private List<View> cartRows(OrderMainActivity menu) {
        return rows((ListView) menu.findViewById(R.id.bottom_dialog_listview_main));
    }

    @Test
    public void theCartPanelSelectsChangesRemovesAndClears() throws Exception {
        signIn("13800000001");
        // The three rows are 1 Americano, 2 lattes and 1 tea, priced 15, 42 and 16; together they
        // give the ¥73.00 awaited below.
        addToCart(1, 11, "1011,1021", 1);
        addToCart(2, 22, "2012,2022", 2);
        addToCart(4, 41, "", 1);
        OrderMainActivity menu = openMenu();
        Wait.until(() -> shown(menu, R.id.order_mian_gouwuche_jiage).equals("¥73.00"));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.order_main_dialog_relative).getVisibility());
        assertEquals("已享受最低优惠，共减免¥14.00", shown(menu, R.id.order_mian_gouwuche_jiage_jianmian));

        Wait.click(menu.findViewById(R.id.order_main_relative_onclick_dialog));
        assertEquals(View.VISIBLE, menu.findViewById(R.id.main_list_view_bottom_main).getVisibility());
        Wait.until(() -> cartRows(menu).size() == 3);
        assertEquals(Arrays.asList("美式咖啡", "拿铁", "柠檬红茶"), texts((ListView) menu.findViewById(R.id.bottom_dialog_listview_main), R.id.dialog_bottom_list_title));
        assertEquals("大杯/冰/燕麦奶", text(cartRows(menu).get(1), R.id.dialog_bottom_list_title_fu));
        // 4 is the sum of the selected quantities, 1 + 2 + 1, not the number of rows.
        assertEquals("已选购商品（4件）", shown(menu, R.id.dialog_bottom_text_jian_main));

        // one more latte: the server keeps the quantity and reprices the row
        Wait.click(cartRows(menu).get(1).findViewById(R.id.dialog_bottom_list_jia));
        // Waits on the server first. The latte row becomes 3 × 21 = 63.00, and the bar then rises
        // by 21, from 73 to 94.
        Wait.until(() -> "63.00".equals(stored("shoppingCarts").get(1).getAsJsonObject().get("price").getAsString()));
        Wait.until(() -> shown(menu, R.id.order_mian_gouwuche_jiage).equals("¥94.00"));

        // unselect the tea: the totals leave it out
        Wait.click(cartRows(menu).get(2).findViewById(R.id.dialog_bottom_list_lin));
        // 94 − 16 for the unselected tea = 78.
        Wait.until(() -> shown(menu, R.id.order_mian_gouwuche_jiage).equals("¥78.00"));
        // Still 4, but now it is 1 + 3: the latte went up to 3 and the tea is left out, so only
        // selected rows are counted.
        assertEquals("已选购商品（4件）", shown(menu, R.id.dialog_bottom_text_jian_main));

        // minus at quantity one asks, then removes the row
        Wait.click(cartRows(menu).get(0).findViewById(R.id.dialog_bottom_list_jian));
        // The confirmation is a dialog, so it is fetched as the latest dialog Robolectric saw
        // rather than through the activity.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除商品？", text(ask.getWindow().getDecorView(), R.id.dialog_title));
        Wait.click(ask.findViewById(R.id.click_btn2));
        // Confirming drops the Americano row on the server, and the panel then follows with two
        // rows.
        Wait.until(() -> stored("shoppingCarts").size() == 2);
        Wait.until(() -> cartRows(menu).size() == 2);
        // 78 − 15 leaves only the latte's 63.00 selected.
        assertEquals("¥63.00", shown(menu, R.id.order_mian_gouwuche_jiage));

        // clearing removes the selected rows only
        Wait.click(menu.findViewById(R.id.bottom_dialog_del_main));
        Dialog clear = ShadowDialog.getLatestDialog();
        assertEquals("确定要清空购物车？", text(clear.getWindow().getDecorView(), R.id.dialog_title));
        Wait.click(clear.findViewById(R.id.click_btn2));
        // Only the latte was selected, so the one server row that survives is the tea.
        Wait.until(() -> stored("shoppingCarts").size() == 1);
        assertEquals("柠檬红茶", stored("shoppingCarts").get(0).getAsJsonObject().get("goodsGropName").getAsString());

        // select all (the tea is the one unselected row), clear: the cart is empty and the bar goes
        Wait.click(menu.findViewById(R.id.dialog_bottom_image_anniu_main));
        // Select all takes in the tea alone, so the total becomes its 16.00.
        Wait.until(() -> cartRows(menu).size() == 1 && shown(menu, R.id.order_mian_gouwuche_jiage).equals("¥16.00"));
        Wait.click(menu.findViewById(R.id.bottom_dialog_del_main));
        Wait.click(ShadowDialog.getLatestDialog().findViewById(R.id.click_btn2));
        // With no rows left, the whole cart bar is hidden.
        Wait.until(() -> menu.findViewById(R.id.order_main_dialog_relative).getVisibility() == View.GONE);
        assertEquals(0, stored("shoppingCarts").size());
    }

    @Test
    public void nothingSelectedCannotBeCheckedOut() throws Exception {
        signIn("13800000001");
        addToCart(5, 51, "", 1);
        OrderMainActivity menu = openMenu();
        Wait.click(menu.findViewById(R.id.order_main_relative_onclick_dialog));
        Wait.until(() -> cartRows(menu).size() == 1);
        Wait.click(cartRows(menu).get(0).findViewById(R.id.dialog_bottom_list_lin));
        // Unselecting the only row leaves nothing to pay: the checkout button reads "cannot check
        // out" and the total drops to zero.
        Wait.until(() -> shown(menu, R.id.order_main_jiesuan).equals("不可结算"));
        Wait.until(() -> shown(menu, R.id.order_mian_gouwuche_jiage).equals("¥0.00"));
        assertEquals("¥0.00", shown(menu, R.id.order_mian_gouwuche_jiage));
        Wait.click(menu.findViewById(R.id.order_main_button_add_goumai));
        // The checkout tap starts no screen.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}

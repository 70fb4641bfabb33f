/*
 * Drives the ordering screens against the fake backend in three tests: the menu's category and
 * drink lists, a drink screen left before its data arrives, and a cart row built from size,
 * options and quantity. Each test signs in, opens the menu and reads rows back through the helpers
 * it inherits. Wait polls until the asynchronous loads have landed. The sorted and order helpers
 * put the option summary into a fixed order so it can be compared with expected text.
 */
package com.app.myn.order;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.app.myn.R;
import com.app.myn.Wait;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class MenuTest extends OrderBase {
    @Test
    public void menuShowsTheShopsCategoriesAndACategorysDrinks() {
        signIn("13800000001");
        OrderMainActivity menu = openMenu();
        // The left list holds the shop's three categories in backend order, and the right list
        // starts on the first category's drinks.
        assertEquals(Arrays.asList("咖啡", "茶饮", "轻食"), texts(menu.leftListView, R.id.order_left_listview_text1));
        assertEquals(Arrays.asList("美式咖啡", "拿铁"), texts(menu.rightListView, R.id.order_right_textview_title));
        assertEquals("¥15.00", text(rows(menu.rightListView).get(0), R.id.order_right_textview_xianjia));

        View tea = rows(menu.leftListView).get(1);
        // Clicking the second category row (position 1) swaps the right list. The wait polls for
        // one of that category's drinks because the load is asynchronous.
        menu.leftListView.performItemClick(tea, 1, 1);
        Wait.until(() -> texts(menu.rightListView, R.id.order_right_textview_title).contains("柠檬红茶"));
        assertEquals(Arrays.asList("抹茶拿铁", "柠檬红茶"), texts(menu.rightListView, R.id.order_right_textview_title));
        // The chosen category row shows its marker image. The cart bar stays hidden because
        // nothing has been added yet.
        assertEquals(View.VISIBLE, tea.findViewById(R.id.order_left_listview_image).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.order_main_dialog_relative).getVisibility());
    }

    @Test
    public void aDrinkLeftBeforeItArrivesClosesQuietly() {
        signIn("13800000001");
        OrderMainActivity menu = openMenu();
        menu.rightListView.performItemClick(rows(menu.rightListView).get(0), 0, 0);
        Intent open = shadowOf(menu).getNextStartedActivity();
        // The backend lock is held across building and tearing down the detail screen, so the
        // screen is destroyed before its drink arrives. settle then lets the late reply land, and
        // the test passes if nothing throws.
        synchronized (backend) {
            Robolectric.buildActivity(OrderDetailsActivity.class, open).setup().pause().stop().destroy();
        }
        settle();
    }

    @Test
    public void aDrinksSizeOptionsAndQuantityGoToTheCart() {
        signIn("13800000001");
        OrderMainActivity menu = openMenu();
        menu.rightListView.performItemClick(rows(menu.rightListView).get(0), 0, 0);
        OrderDetailsActivity drink = next(menu, OrderDetailsActivity.class);
        Wait.until(() -> shown(drink, R.id.order_details_title).equals("美式咖啡"));
        assertEquals("15.0", shown(drink, R.id.order_details_text_xianjia));
        // The summary is the drink name, then the size, then the options; sorted puts the
        // temperature ahead of the sugar option.
        assertEquals("美式咖啡中杯+热+无糖", sorted(shown(drink, R.id.order_details_textview_all)));

        LinearLayout sizes = drink.findViewById(R.id.order_details_linearlayout_beixing);
        assertEquals(3, sizes.getChildCount());
        // Picking the second size raises the price from 15.0 to 18.00, shown from then on with two
        // decimals.
        Wait.click(sizes.getChildAt(1));
        assertEquals("18.00", shown(drink, R.id.order_details_text_xianjia));
        LinearLayout groups = drink.findViewById(R.id.order_details_linearlayou_waiceng);
        ((RadioGroup) ((LinearLayout) groups.getChildAt(0)).getChildAt(1)).check(1012);
        ((RadioGroup) ((LinearLayout) groups.getChildAt(1)).getChildAt(1)).check(1022);
        assertEquals("美式咖啡大杯+冰+半糖", sorted(shown(drink, R.id.order_details_textview_all)));

        // Minus at quantity 1 leaves it at 1, so the count does not drop below one.
        Wait.click(drink.findViewById(R.id.order_details_image_jian));
        assertEquals("1", shown(drink, R.id.order_details_textview_num));
        // Tapping plus 101 times from 1 would reach 102, but the count stops at 100. Tapping minus
        // 98 times then gives 2, and 2 × 18.00 = 36.00.
        for (int i = 0; i < 101; i++) {
            drink.findViewById(R.id.order_details_image_jia).performClick();
        }
        assertEquals("100", shown(drink, R.id.order_details_textview_num));
        for (int i = 0; i < 98; i++) {
            drink.findViewById(R.id.order_details_image_jian).performClick();
        }
        assertEquals("2", shown(drink, R.id.order_details_textview_num));
        assertEquals("36.00", shown(drink, R.id.order_details_text_xianjia));

        // Adding finishes the detail screen. The stored cart row joins the options with "/" and
        // keeps the quantity and the line total.
        Wait.click(drink.findViewById(R.id.order_details_button_add));
        assertTrue(drink.isFinishing());
        Wait.until(() -> stored("shoppingCarts").size() == 1);
        JsonObject row = stored("shoppingCarts").get(0).getAsJsonObject();
        assertEquals("大杯/冰/半糖", row.get("dictName").getAsString());
        assertEquals(2, row.get("number").getAsInt());
        assertEquals("36.00", row.get("price").getAsString());
        // Back on the menu, the cart bar appears with the total, and the coffee category row shows
        // a badge of 2.
        Wait.until(() -> menu.findViewById(R.id.order_main_dialog_relative).getVisibility() == View.VISIBLE);
        Wait.until(() -> shown(menu, R.id.order_mian_gouwuche_jiage).equals("¥36.00"));
        Wait.until(() -> text(rows(menu.leftListView).get(0), R.id.order_left_listview_num).equals("2"));
        assertEquals("2", text(rows(menu.leftListView).get(0), R.id.order_left_listview_num));
    }

    /** The options follow the size in the order the screen keeps them, which is not the screen's order. */
    private static String sorted(String summary) {
        String[] parts = summary.split("\\+");
        List<String> options = Arrays.asList(parts).subList(1, parts.length);
        // The comparator only splits temperature from other options, and List.sort is stable, so
        // the other options keep their order. For example, 中杯+无糖+热 becomes 中杯+热+无糖.
        options.sort((a, b) -> order(a) - order(b));
        // With only a size, options is empty and the summary comes back unchanged.
        return parts[0] + (options.isEmpty() ? "" : "+" + String.join("+", options));
    }

    private static int order(String option) {
        // Options that occur inside "热冰", such as 热 or 冰, sort as 0; every other option sorts as
        // 1.
        return "热冰".contains(option) ? 0 : 1;
    }
}

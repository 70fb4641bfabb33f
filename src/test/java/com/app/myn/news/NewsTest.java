/*
 * Tests the news tab and the message screens against the seeded messages. Covered are the unread
 * badge, the message list with its red dots, the message detail and the card exchange screen.
 * Opening a message must set its isShow to "1" in the backend, which lowers the count a new main
 * screen shows. open follows the last started Intent into a real Activity so a flow continues
 * across screens.
 */
package com.app.myn.news;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.myn.BackendTest;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.Activity_All_News_List;
import com.app.myn.activity.Activity_User_Card_XiangQing;
import com.app.myn.activity.luyan.Activity_LuYan_All;
import com.app.myn.activity.my.Activity_Card_JiaoHuan;
import com.app.myn.activity.my.Activity_News_XiangQing;
import com.app.myn.fragment.Card.Fragment_Card_JiaoHuan;
import com.app.myn.fragment.Fragment_News;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.Backend;

/** A screen tall enough for every row. */
@Config(qualifiers = "w400dp-h1200dp")
public class NewsTest extends BackendTest {
    /**
     * Consumes one started Intent and fails unless it targets type. It then builds that Activity
     * from the same Intent so the extras carry over.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String text(Activity a, int id) {
        return LuYanTest.text(a.getWindow().getDecorView(), id);
    }

    /**
     * Reads a message's stored isShow flag under the backend lock.
     */
    private String isShow(int messageId) {
        synchronized (backend) {
            return Backend.str(backend.find("messages", messageId), "isShow");
        }
    }

    @Test
    public void newsTabShowsTheLatestMessageAndTheUnreadCount() {
        signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge stays hidden until the unread count arrives, which is "2" for the seeded
        // messages.
        Wait.until(() -> main.findViewById(R.id.red_dian).getVisibility() == View.VISIBLE);
        assertEquals("2", text(main, R.id.red_dian));

        Wait.click(main.findViewById(R.id.clikc_news));
        Wait.until(() -> text(main, R.id.text_name).equals("路演预约提醒"));
        assertEquals("您预约的路演即将开始，请准时观看", text(main, R.id.text_masg));
        assertEquals("2", text(main, R.id.news_num));
        // The tab switch must attach a news fragment to the main screen.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof Fragment_News));

        Wait.click(main.findViewById(R.id.click_news));
        assertEquals(Activity_All_News_List.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Wait.click(main.findViewById(R.id.click_luyan));
        assertEquals(Activity_LuYan_All.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openingAMessageMarksItReadAndShowsIt() {
        signIn("13800000001");
        Activity_All_News_List list = Robolectric.buildActivity(Activity_All_News_List.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_recy);
        Wait.until(() -> rows.getChildCount() == 3);
        assertEquals(List.of("路演预约提醒", "名片交换", "欢迎加入"), LuYanTest.rows(rows, R.id.text_name));
        // The first row is unread and shows its red dot; the third is read and hides it.
        assertEquals(View.VISIBLE, rows.getChildAt(0).findViewById(R.id.red_dian).getVisibility());
        assertEquals(View.GONE, rows.getChildAt(2).findViewById(R.id.red_dian).getVisibility());

        Wait.click(rows.getChildAt(0).findViewById(R.id.at_itemclick));
        Activity_News_XiangQing detail = open(list, Activity_News_XiangQing.class);
        assertEquals("路演预约提醒", text(detail, R.id.text_name));
        assertEquals("您预约的路演即将开始，请准时观看", text(detail, R.id.text_content));
        assertEquals("2024-03-12 10:00:00", text(detail, R.id.text_time));
        // The first row is message 3, and its read flag is written asynchronously, so the test
        // waits for it.
        Wait.until(() -> "1".equals(isShow(3)));
        assertEquals("1", isShow(3));

        // A fresh main screen loads the count again, now 1 since one of the two unread messages
        // was read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.until(() -> text(main, R.id.red_dian).equals("1"));
        assertEquals("1", text(main, R.id.red_dian));
    }

    @Test
    public void aCardExchangeMessageOpensTheCardsReceivedAndSent() {
        signIn("13800000001");
        Activity_All_News_List list = Robolectric.buildActivity(Activity_All_News_List.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_recy);
        Wait.until(() -> rows.getChildCount() == 3);
        // The second row is the card exchange message, message 2.
        Wait.click(rows.getChildAt(1).findViewById(R.id.at_itemclick));
        Activity_Card_JiaoHuan cards = open(list, Activity_Card_JiaoHuan.class);
        Wait.until(() -> "1".equals(isShow(2)));

        ViewPager pager = cards.findViewById(R.id.oartbersgip_vp);
        RecyclerView received = page(cards, 0);
        // The two pages fill separately, so the wait covers both the received and the sent list.
        Wait.until(() -> received.getChildCount() == 1 && page(cards, 1).getChildCount() == 1);
        assertEquals(List.of("李娜"), LuYanTest.rows(received, R.id.nickName));
        // card_name holds the row's action label, "同意" on a received card and "交换名片" on a sent
        // one.
        assertEquals(List.of("同意"), LuYanTest.rows(received, R.id.card_name));
        assertEquals(List.of("王强"), LuYanTest.rows(page(cards, 1), R.id.nickName));
        assertEquals(List.of("交换名片"), LuYanTest.rows(page(cards, 1), R.id.card_name));
        assertEquals(0, pager.getCurrentItem());

        Wait.click(received.getChildAt(0).findViewById(R.id.at_itemclick));
        Intent card = shadowOf(cards).getNextStartedActivity();
        assertEquals(Activity_User_Card_XiangQing.class.getName(), card.getComponent().getClassName());
        // The card detail gets the other user's id and IM id as extras.
        assertEquals("2", card.getStringExtra("UserId"));
        assertEquals("u2", card.getStringExtra("imUserId"));
    }

    /** The list of the card exchange screen's tab i (0 received, 1 sent). */
    private static RecyclerView page(Activity_Card_JiaoHuan cards, int i) {
        // The instanceof check fails the test, before the view is read, if the adapter holds
        // another fragment type for that page.
        Fragment f = (Fragment) cards.adapter.getFragmentForPage(i);
        assertTrue(f instanceof Fragment_Card_JiaoHuan);
        return f.getView().findViewById(R.id.list_recy);
    }
}

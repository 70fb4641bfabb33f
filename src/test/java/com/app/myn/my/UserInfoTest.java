/*
 * Tests the user info screen and the reservations screen. The first test waits for the profile and
 * then taps each row, checking the started Activity and its "Type" extra. The second checks the
 * reservations title and that back finishes the screen.
 */
package com.app.myn.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.myn.BackendTest;
import com.app.myn.R;
import com.app.myn.Wait;
import com.app.myn.activity.my.Activity_FuJian_GuanLi;
import com.app.myn.activity.my.Activity_TagALLS;
import com.app.myn.activity.my.Activity_UserInfo;
import com.app.myn.activity.my.GuoWang_JingLi.Activity_GuoWang_JingLi;
import com.app.myn.activity.my.HeHuo.Activity_HeHuo_QiWang;
import com.app.myn.home.YuYueActitvity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

public class UserInfoTest extends BackendTest {
    @Test
    public void showsTheUserAndOpensEachSubScreen() {
        signIn("13800000001");
        Activity_UserInfo info = Robolectric.buildActivity(Activity_UserInfo.class).setup().get();
        TextView name = info.findViewById(R.id.nickName);
        Wait.until(() -> name.getText().length() > 0);
        assertEquals("张伟", name.getText().toString());
        assertEquals("13800000001", ((TextView) info.findViewById(R.id.mobile)).getText().toString());

        // rows, screens and types are parallel arrays. The three tag rows open the same picker and
        // differ only in Type "10", "11" or "12". The other rows pass no Type, so getStringExtra
        // returns null.
        int[] rows = {R.id.click_tag_hangye, R.id.click_tag_user, R.id.click_tag_xuqiu, R.id.click_jingli,
                R.id.click_qiwang, R.id.click_fujian, R.id.click_yuyue};
        Class<?>[] screens = {Activity_TagALLS.class, Activity_TagALLS.class, Activity_TagALLS.class,
                Activity_GuoWang_JingLi.class, Activity_HeHuo_QiWang.class, Activity_FuJian_GuanLi.class, YuYueActitvity.class};
        String[] types = {"10", "11", "12", null, null, null, null};
        for (int i = 0; i < rows.length; i++) {
            // Each tap is preceded by 600 ms of main-looper time, so the taps are spaced apart
            // rather than fired back to back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            info.findViewById(rows[i]).performClick();
            Intent next = shadowOf(info).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            assertEquals(types[i], next.getStringExtra("Type"));
        }
    }

    @Test
    public void reservationsOpenUnderTheirTitle() {
        signIn("13800000001");
        YuYueActitvity a = Robolectric.buildActivity(YuYueActitvity.class).setup().get();
        assertEquals("我的预约", ((TextView) a.findViewById(R.id.homt_title)).getText().toString());
        a.findViewById(R.id.click_back).performClick();
        assertTrue(a.isFinishing());
    }
}

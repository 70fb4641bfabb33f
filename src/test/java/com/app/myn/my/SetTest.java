/*
 * Tests the settings screen, building a fresh signed-in screen for each test. They check that the
 * push switch state is written to App.settings and read back by a rebuilt screen. They also check
 * that the agreement and contact entries start a web page and a dial Intent. Finally, logging out
 * must clear the token, log out of the IM SDK, and then start the login screen.
 */
package com.app.myn.my;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.activity.Activity_Login;
import com.app.myn.activity.Activity_WebView_No_Title;
import com.app.myn.activity.my.Activity_Set;
import com.suke.widget.SwitchButton;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SetTest extends BackendTest {
    private Activity_Set open() {
        signIn("13800000001");
        return Robolectric.buildActivity(Activity_Set.class).setup().get();
    }

    /**
     * Drains the main looper after the tap so any dialog or Intent it posts exists before the
     * caller looks for it.
     */
    private void click(Activity_Set set, int id) {
        set.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushSwitchIsKept() {
        SwitchButton button = open().findViewById(R.id.switch_button);
        assertTrue(button.isChecked());
        button.toggle();
        // Gives the switch's posted work 500 ms of looper time before the stored value is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("false", App.settings.getString("switch_button", ""));
        // A second screen built after the toggle must read the stored "false", so the state comes
        // from settings rather than the layout default.
        assertFalse(((SwitchButton) open().findViewById(R.id.switch_button)).isChecked());
    }

    @Test
    public void agreementPageOpens() {
        Activity_Set set = open();
        click(set, R.id.click_user_xieyi);
        Intent page = shadowOf(set).getNextStartedActivity();
        assertEquals(Activity_WebView_No_Title.class.getName(), page.getComponent().getClassName());
        assertEquals("用户服务协议", page.getStringExtra("title"));
    }

    @Test
    public void contactUsOffersTheHotline() {
        Activity_Set set = open();
        click(set, R.id.click_lianxi_women);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("电话:12300000000", ((TextView) dialog.findViewById(R.id.text_content)).getText().toString());
        dialog.findViewById(R.id.click_btn2).performClick();
        Intent dial = shadowOf(set).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12300000000", dial.getDataString());
    }

    @Test
    public void logOutClearsTokenAndImAndShowsLogin() {
        // Logs the IM SDK in first so the later LOGOUT status shows that logging out changed it.
        // The callbacks stay empty because the login result is not checked.
        V2TIMManager.getInstance().login("u1", "sig-u1", new com.tencent.imsdk.v2.V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        Activity_Set set = open();
        click(set, R.id.click_next);
        ShadowDialog.getLatestDialog().findViewById(R.id.click_btn2).performClick();
        // The default "x" makes an absent key fail too; only a token stored as an empty string
        // passes.
        assertEquals("", App.settings.getString("accessToken", "x"));
        assertTrue(Contents.dateUp);
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGOUT, V2TIMManager.getInstance().getLoginStatus());
        // The login screen is expected only after a second of looper time has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(Activity_Login.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
    }
}

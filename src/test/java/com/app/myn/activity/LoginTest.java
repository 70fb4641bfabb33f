/*
 * Exercises the login screen against the Backend. It covers an SMS-code login that stores the
 * session and moves on to MainActivity, the error messages raised on the screen and by the server,
 * and the agreement link. Each test opens the screen through open, and leave settles and destroys
 * it after every test.
 */
package com.app.myn.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.Wait;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

public class LoginTest extends BackendTest {
    private static final String PHONE = "13800000001";

    private ActivityController<Activity_Login> controller;

    private Activity_Login open() {
        // Marks the policy as agreed but stores no access token, so the screen starts signed out.
        App.editor.putString("firstrun", "firstrun").commit();
        controller = Robolectric.buildActivity(Activity_Login.class).setup();
        return controller.get();
    }

    /** Leaving the screen stops its countdown. */
    @After
    public void leave() throws Exception {
        // JUnit 4 runs a subclass's @After methods before its superclass's, so the screen is
        // destroyed while the backend still answers.
        settle();
        controller.destroy();
    }

    private String text(Activity_Login a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void smsCodeLogsIn() {
        Activity_Login login = open();
        login.logon_photo.setText(PHONE);
        Wait.click(login.findViewById(R.id.login_click_code));
        Wait.until(() -> text(login, R.id.login_click_code).endsWith("s"));
        // The looper has only run the tasks already due and has not advanced its clock, so the
        // countdown still shows its first value.
        assertEquals("60s", text(login, R.id.login_click_code));

        // This is the code the backend issued for this phone, so the login succeeds.
        login.login_code.setText(backend.smsCode(PHONE));
        login.login_chebox.setChecked(true);
        Wait.click(login.findViewById(R.id.click_next));
        Wait.until(() -> !App.settings.getString("accessToken", "").isEmpty());
        assertEquals(PHONE, App.settings.getString("mobile", ""));
        assertEquals("1", App.settings.getString("userId", ""));
        // PHONE is answered as user 1, and the IM SDK is reported as logged in once the login
        // completes.
        assertEquals(V2TIMManager.V2TIM_STATUS_LOGINED, V2TIMManager.getInstance().getLoginStatus());

        // The move to MainActivity is awaited by advancing the clock two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongCodeAndShortPhoneAreShown() {
        Activity_Login login = open();
        // A seven-digit number is refused on the screen itself: the error is read straight after
        // the click, with no wait for an answer.
        login.logon_photo.setText("1380000");
        login.login_code.setText("1");
        Wait.click(login.findViewById(R.id.click_next));
        assertEquals("请输入正确的手机号", text(login, R.id.login_code_error));

        login.logon_photo.setText(PHONE);
        Wait.click(login.findViewById(R.id.login_click_code));
        Wait.until(() -> backend.smsCode(PHONE) != null);
        // Picks a code certain to differ from the one sent: 111111 if the backend sent 000000,
        // otherwise 000000.
        login.login_code.setText("000000".equals(backend.smsCode(PHONE)) ? "111111" : "000000");
        login.login_chebox.setChecked(true);
        Wait.click(login.findViewById(R.id.click_next));
        Wait.until(() -> text(login, R.id.login_code_error).equals("验证码错误"));
        assertEquals("验证码错误", text(login, R.id.login_code_error));
        // A refused code leaves no access token stored.
        assertEquals("", App.settings.getString("accessToken", ""));
    }

    @Test
    public void agreementOpensFromLoginLink() {
        Activity_Login login = open();
        Wait.click(login.findViewById(R.id.click_user_xieyi));
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(Activity_WebView_No_Title.class.getName(), page.getComponent().getClassName());
        Activity_WebView_No_Title web = Robolectric.buildActivity(Activity_WebView_No_Title.class, page).setup().get();
        assertEquals("用户服务协议", ((TextView) web.findViewById(R.id.homt_title)).getText().toString());
    }
}

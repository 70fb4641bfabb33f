/*
 * Covers the splash screen's routing. On first launch, a consent dialog decides between the login
 * screen and closing the app. A stored agreement skips the dialog, and a signed-in user goes
 * straight to MainActivity. The dialog's text links open the policy pages. launch builds a fresh
 * splash and returns the class name of the activity it starts, or null.
 */
package com.app.myn.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.MainActivity;
import com.app.myn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

public class SplashTest extends BackendTest {
    private String launch() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAgreeOpensLoginAndIsRemembered() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.clikc_next).performClick();
        assertEquals(Activity_Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Clears the remembered dialog so that the null check below sees only what the second
        // launch shows.
        ShadowDialog.reset();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Activity_Login.class.getName(), launch());
        // The agreement was remembered: the second launch shows no dialog and still opens login.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void declineClosesTheApp() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.clikc_off).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Unlike agreeing, declining does not write the firstrun marker.
        assertEquals("", App.settings.getString("firstrun", ""));
    }

    @Test
    public void signedInLaunchOpensMain() {
        signIn("13800000001");
        assertEquals(MainActivity.class.getName(), launch());
    }

    @Test
    public void agreementOpensFromConsentDialog() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.text_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The second clickable span of the consent text is expected to open the privacy page. Its
        // onClick is called directly rather than tapping the text.
        links[1].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(Activity_WebView_YuanSheng.class.getName(), page.getComponent().getClassName());
        assertEquals("http://console.example/privacy.html", page.getStringExtra("Url"));
        Activity_WebView_YuanSheng web = Robolectric.buildActivity(Activity_WebView_YuanSheng.class, page).setup().get();
        assertEquals("隐私政策", ((TextView) web.findViewById(R.id.homt_title)).getText().toString());
    }
}

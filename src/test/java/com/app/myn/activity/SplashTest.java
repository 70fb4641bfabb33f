package com.app.myn.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.app.myn.App;
import com.app.myn.BackendTest;
import com.app.myn.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashTest extends BackendTest {
    @Test
    public void firstLaunchShowsConsentThenLogin() {
        Activity_Splash splash = Robolectric.buildActivity(Activity_Splash.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.clikc_next).performClick();
        assertEquals("firstrun", App.settings.getString("firstrun", ""));
        assertEquals(Activity_Login.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}

/*
 * Works through a constructor side effect. Splash and login screens are skipped. Any other screen
 * opens the login screen when the saved accessToken is empty and Contents.Login_IsShow is false.
 */
package com.app.myn.utils;

import android.app.Activity;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.activity.Activity_Login;
import com.app.myn.activity.Activity_Splash;

/**
 * Created for every screen: a screen that needs a signed-in user and finds no token sends the user
 * to the login screen, unless that screen is already open.
 */
public class APP_To_Login {
    public APP_To_Login(Activity activity) {
        if (activity instanceof Activity_Splash || activity instanceof Activity_Login) {
            return;
        }
        if (App.settings.getString("accessToken", "").equals("") && !Contents.Login_IsShow) {
            Activity_Login.newInstance(activity, "");
        }
    }
}

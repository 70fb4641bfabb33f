/*
 * Keeps one shared wrapper around the app's private "mynkf_sp" SharedPreferences file, created on
 * the first request and reused afterward. Both getInstance overloads fill the same static field,
 * so whichever runs first decides which Context opens the file, and later context arguments are
 * ignored. The only value it reads or writes is the first-launch flag.
 */
package com.app.myn.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.app.myn.App;

import java.util.Objects;

public class SpUtil {
    private SharedPreferences saveInfo;
    private final String SP_NAME = "mynkf_sp";

    private final String IS_FIRST = "isFirst";

    private static SpUtil sharedPreferencesUtil;

    private SpUtil(Context context){
        // A null context throws NullPointerException here, before the preferences file is opened.
        Objects.requireNonNull(context, "此类没有进行初始化");
        if (saveInfo == null){
            saveInfo = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        }
    }

    public static SpUtil getInstance(Context context){
        if (sharedPreferencesUtil == null) {
            synchronized (SpUtil.class) {
                if (sharedPreferencesUtil == null) {
                    sharedPreferencesUtil = new SpUtil(context);
                }
            }
        }
        return sharedPreferencesUtil;
    }

    public boolean getIsFirst(){
        // Returns true until setIsFirst has written the key.
        return saveInfo.getBoolean(IS_FIRST,true);
    }

    public boolean setIsFirst(boolean flag){
        // commit writes synchronously and returns whether the write succeeded.
        return saveInfo.edit().putBoolean(IS_FIRST,flag).commit();
    }

    public static SpUtil getInstance() {
        if (sharedPreferencesUtil == null) {
            synchronized (SpUtil.class) {
                if (sharedPreferencesUtil == null) {
                    sharedPreferencesUtil = new SpUtil(App.getIntance());
                }
            }
        }
        return sharedPreferencesUtil;
    }

}

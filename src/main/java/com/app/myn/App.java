/*
 * Holds the one App instance and the app's shared preferences. At process start it wires three
 * app-wide pieces: the default paging footer, a connectivity receiver that turns each network
 * change into a NetworkChangeEvent on the default EventBus, and a main-thread loop that posts a
 * Time_EventBus every second. App_init runs at start only when the "firstrun" preference is
 * non-empty; otherwise it waits for an explicit call. settings and editor are static and stay null
 * until onCreate has run, so nothing may use them before that.
 */
package com.app.myn;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.app.myn.eventbus.NetworkChangeEvent;
import com.app.myn.eventbus.Time_EventBus;

import com.app.myn.utils.LogE;
import com.app.myn.utils.wifi_Utils;
import com.app.myn.view.My_ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.smtt.sdk.QbSdk;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: one SharedPreferences file for the whole app, and the SDK set-up that runs once
 * the user has agreed to the privacy policy.
 */
public class App extends Application {
    private static App instance;
    public static SharedPreferences settings;
    public static SharedPreferences.Editor editor;
    /** True once the TBS (X5) environment is ready to show files. */
    public static boolean mIsInitTBSSuccess = false;

    public static App getIntance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getIntance returns this object to any code reached from the steps
        // below.
        instance = this;
        // Every paged list loads its next page through the app's own footer.
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new My_ClassicsFooter(context));
        settings = getSharedPreferences("myn", Context.MODE_PRIVATE);
        // One Editor is kept for the whole app and every writer shares it; its changes are not
        // stored until commit or apply is called on it.
        editor = settings.edit();
        // The SDKs start only after the user agreed (Activity_Splash calls App_init on first run).
        if (!settings.getString("firstrun", "").equals("")) {
            App_init();
        }
        // Each change of the connection reaches the open screens (BaseActivity's no-network bar).
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The connection state is sent as the text "true" or "false". The receiver is
                // registered on the application context, so it lives as long as the process.
                EventBus.getDefault().post(new NetworkChangeEvent("" + wifi_Utils.isConnected(context)));
            }
        }, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // One Time_EventBus tick a second, for the countdowns (a roadshow that hasn't started).
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new Time_EventBus(""));
                // Posting the same Runnable again from inside run makes the tick repeat about once
                // a second on the main thread for as long as the process lives. The first tick
                // fires on the main looper's next pass after onCreate.
                handler.postDelayed(this, 1000);
            }
        });
    }

    public void App_init() {
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean success) {
                // Only the view-init result sets mIsInitTBSSuccess; the core-init callback leaves
                // it alone, so the flag stays false until this callback reports success.
                mIsInitTBSSuccess = success;
                LogE.LogCs("TBS " + success);
            }
        });
    }

    /** Runs after the IM login: records the phone type the session runs on. */
    public void Phone_Type() {
        LogE.LogIM("phone type " + Build.MANUFACTURER + " " + Build.MODEL);
    }
}

/*
 * Reports whether the Wi-Fi or the mobile network is connected, asking
 * ConnectivityManager.getNetworkInfo about each type. Both API-level branches run the same checks,
 * and the chained conditions amount to returning true when at least one of the two networks is
 * connected and false only when neither is.
 */
package com.app.myn.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class wifi_Utils {

    /**
     * context must be non-null, since getSystemService is called on it in both branches.
     */
    public static boolean isConnected(Context context){

        if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {//判断当前系统版本
            //版本在21以下
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo returns null on devices without that network type; such a type
            // counts as not connected.
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The three cases cover both networks, Wi-Fi only and mobile only; falling through
            // means neither is connected.
            if (connected(wifiInfo) && connected(mobileInfo)) {
                return true;
            } else if (connected(wifiInfo) && !connected(mobileInfo)) {
                return true;
            } else if (!connected(wifiInfo) && connected(mobileInfo)){
                return true;
            }
            return false;


        }else {
            //版本在21以上
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (connected(wifiInfo) && connected(mobileInfo)) {
                return true;
            } else if (connected(wifiInfo) && !connected(mobileInfo)) {
                return true;
            } else if (!connected(wifiInfo) && connected(mobileInfo)){
                return true;
            }
            return false;
        }
    }

    /**
     * Folds the null check and isConnected into one test that serves both network types.
     */
    private static boolean connected(NetworkInfo info) {
        return info != null && info.isConnected();
    }
}

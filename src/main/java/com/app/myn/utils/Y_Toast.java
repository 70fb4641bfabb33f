/*
 * Shows a short toast through the application context, anchored at the bottom and raised 400 px
 * from it.
 */
package com.app.myn.utils;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.widget.Toast;

import com.app.myn.App;

public class Y_Toast {
    private static final String TAG = "cjn";
    private static final String TAG111 = "cjn111";
    private static final boolean isShow = true;
    private static final boolean isShow111 = true;

    @SuppressLint("WrongConstant")
    public static void ToastOne(String str){
        // 0 is the value of Toast.LENGTH_SHORT; the lint suppression covers passing the raw
        // number.
        Toast toast = Toast.makeText(App.getIntance().getApplicationContext(),str,0);
        toast.setGravity(Gravity.BOTTOM,0,400);
        toast.show();
    }

}

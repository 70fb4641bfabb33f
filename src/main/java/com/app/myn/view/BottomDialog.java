/*
 * A dialog in the app's dialog theme that, once created, stretches to full width, wraps its
 * content height, anchors to the bottom of the screen and is not resized or moved by the keyboard.
 */
package com.app.myn.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.app.myn.R;

public class BottomDialog extends Dialog {

    private Activity activity;

    public BottomDialog(Activity context) {
        super(context, R.style.MyDialogTheme);
        this.activity = context;
    }


    /**
     * Sets MATCH_PARENT width and WRAP_CONTENT height on the window attributes, anchors the window
     * to the bottom and pushes the attributes through onWindowAttributesChanged.
     */
    private void setViewLocation() {

        DisplayMetrics d = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(d);

        Window window = getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.BOTTOM);
        this.onWindowAttributesChanged(p);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once, when the dialog is first created or shown, so the placement is in
        // effect before the first display.
        setViewLocation();
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes ();
        window.setSoftInputMode(WindowManager.LayoutParams. SOFT_INPUT_ADJUST_NOTHING);

    }

    /**
     * 返回传入的布局id
     *
     * @return  布局
     */
    public int getLayoutId(int layoutId) {
        return layoutId;
    }

}

/*
 * Enlarges a view by the status bar height that ImmersionBar reports, adding it either to the
 * layout height or to the top margin, then reapplies the layout params. Each call adds again, so
 * calling twice on the same view doubles the extra space.
 */
package com.app.myn.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

public class ViewUtils {

    public static void heitht(Activity activity, View v){

        ViewGroup.LayoutParams lp = v.getLayoutParams();

        // Existing params must be MarginLayoutParams or this cast throws; a view without params
        // gets new match-parent by wrap-content ones.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) (lp != null ? lp : new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Adding to a sentinel height yields a pixel size: WRAP_CONTENT (-2) plus a 72 px status
        // bar gives a fixed 70 px.
        layoutParams.height = layoutParams.height + ImmersionBar.getStatusBarHeight(activity);
        v.setLayoutParams(layoutParams);

    }

    public static void topMaragin(Activity activity, View v){

        ViewGroup.LayoutParams lp = v.getLayoutParams();

        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) (lp != null ? lp : new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layoutParams.topMargin = layoutParams.topMargin + ImmersionBar.getStatusBarHeight(activity);
        v.setLayoutParams(layoutParams);

    }
}

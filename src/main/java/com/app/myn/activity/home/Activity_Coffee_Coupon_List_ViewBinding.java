/*
 * Binds the toolbar, tab strip and pager of Activity_Coffee_Coupon_List and sends back-view clicks
 * to its onclick method; unbind clears all of these exactly once.
 */
package com.app.myn.activity.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class Activity_Coffee_Coupon_List_ViewBinding implements Unbinder {
  private Activity_Coffee_Coupon_List target;

  private View viewClickBack;

  @UiThread
  public Activity_Coffee_Coupon_List_ViewBinding(Activity_Coffee_Coupon_List target) {
    // The search starts at the decor view, so it needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Coffee_Coupon_List_ViewBinding(final Activity_Coffee_Coupon_List target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fixed_order_tag = Utils.findRequiredViewAsType(source, R.id.fixed_order_tag, "field 'fixed_order_tag'", FixedIndicatorView.class);
    // The field view_vp is filled from the id oartbersgip_vp, so the field name and the layout id
    // differ.
    target.view_vp = Utils.findRequiredViewAsType(source, R.id.oartbersgip_vp, "field 'view_vp'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    viewClickBack = view;
    // Rapid repeated taps are dropped before onclick finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_Coffee_Coupon_List target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fixed_order_tag = null;
    target.view_vp = null;

    // Detaching the listener frees its captured reference to the activity.
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
  }
}

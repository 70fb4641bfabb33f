/*
 * Butterknife view binding for Fragment_Coffee_Coupon. The constructor looks up the list, the
 * empty-state container and the two action views by id in source and assigns them to the
 * fragment's fields. unbind nulls those same four fields and forgets the fragment, so each binding
 * can be released only once.
 */
package com.app.myn.fragment.Coffee_Coupon;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Fragment_Coffee_Coupon_ViewBinding implements Unbinder {
  private Fragment_Coffee_Coupon target;

  @UiThread
  public Fragment_Coffee_Coupon_ViewBinding(Fragment_Coffee_Coupon target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested
    // class.
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    target.click_next = Utils.findRequiredViewAsType(source, R.id.click_next, "field 'click_next'", TextView.class);
    target.click_rl_buy = Utils.findRequiredViewAsType(source, R.id.click_rl_buy, "field 'click_rl_buy'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Coffee_Coupon target = this.target;
    // Guards against a second unbind, which would otherwise clear fields on a fragment already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_recy = null;
    target.no_list = null;
    target.click_next = null;
    target.click_rl_buy = null;
  }
}

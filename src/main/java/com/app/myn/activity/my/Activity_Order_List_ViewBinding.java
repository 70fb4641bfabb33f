/*
 * Binds the order-list screen's toolbar, indicator and pager to the activity's fields and sends
 * taps on the back control to the activity's onclick method; unbind undoes both. The constructor
 * looks each view up by id under the given root and throws if an id is absent, so it must run
 * after the layout is set. unbind works only once: the first call clears target, so a second call
 * throws.
 */
package com.app.myn.activity.my;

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

public class Activity_Order_List_ViewBinding implements Unbinder {
  private Activity_Order_List target;

  private View clickBackView;

  @UiThread
  public Activity_Order_List_ViewBinding(Activity_Order_List target) {
    // Uses the window's decor view as the lookup root, so every view in the activity's content is
    // reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Order_List_ViewBinding(final Activity_Order_List target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fixed_order_tag = Utils.findRequiredViewAsType(source, R.id.fixed_order_tag, "field 'fixed_order_tag'", FixedIndicatorView.class);
    target.view_vp = Utils.findRequiredViewAsType(source, R.id.oartbersgip_vp, "field 'view_vp'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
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
    Activity_Order_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fixed_order_tag = null;
    target.view_vp = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

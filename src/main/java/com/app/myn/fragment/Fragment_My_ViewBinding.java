/*
 * Connects the profile fragment's layout to it by storing four views in its fields and wiring five
 * buttons to its onclick method. The constructor binds everything at once from the fragment's root
 * view. unbind may run only once: it clears the fields, detaches each listener and drops its own
 * references.
 */
package com.app.myn.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.app.myn.view.flowlayout.TagFlowLayout;

public class Fragment_My_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind nulls it first, so it can detect a
   * repeated call.
   */
  private Fragment_My target;

  private View clickSet;

  private View clickUserinfo;

  private View clickCardSet;

  private View clickYhuijuan;

  private View clickOrder;

  @UiThread
  public Fragment_My_ViewBinding(final Fragment_My target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if the id is absent or the view has another
    // type. The fragment's BindView fields are therefore non-null after a successful bind.
    target.userImg = Utils.findRequiredViewAsType(source, R.id.userImg, "field 'userImg'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    // The layout id fl is bound to the field mFlowLayout, so the description quotes the field name
    // rather than the id.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.fl, "field 'mFlowLayout'", TagFlowLayout.class);
    // Each button is kept in a field only so unbind can clear its listener. Each debounced
    // listener forwards the clicked view to target.onclick.
    view = Utils.findRequiredView(source, R.id.click_set, "method 'onclick'");
    clickSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_userinfo, "method 'onclick'");
    clickUserinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_card_set, "method 'onclick'");
    clickCardSet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_yhuijuan, "method 'onclick'");
    clickYhuijuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_order, "method 'onclick'");
    clickOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_My target = this.target;
    // A second unbind throws here instead of failing on the already-nulled button fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.userImg = null;
    target.nickName = null;
    target.jobName = null;
    target.mFlowLayout = null;

    // Detaching the listeners removes each button's reference to target through the anonymous
    // listener.
    clickSet.setOnClickListener(null);
    clickSet = null;
    clickUserinfo.setOnClickListener(null);
    clickUserinfo = null;
    clickCardSet.setOnClickListener(null);
    clickCardSet = null;
    clickYhuijuan.setOnClickListener(null);
    clickYhuijuan = null;
    clickOrder.setOnClickListener(null);
    clickOrder = null;
  }
}

/*
 * Connects the settings screen's toolbar and switch fields to views in the layout and attaches a
 * debounced click listener to six controls, each of which calls the activity's single onclick
 * method. The control references are kept in fields so unbind can detach their listeners later.
 * unbind also clears the activity's fields and may run only once.
 */
package com.app.myn.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.suke.widget.SwitchButton;

public class Activity_Set_ViewBinding implements Unbinder {
  private Activity_Set target;

  /**
   * Each of these fields holds a control whose listener unbind must remove; the listeners capture
   * target, so leaving them attached would keep the activity reachable.
   */
  private View clickBackView;

  private View clickUserXieyiView;

  private View clickNextView;

  private View clickUserYinsiView;

  private View clickZhuxiaoView;

  private View clickLianxiWomenView;

  @UiThread
  public Activity_Set_ViewBinding(Activity_Set target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Set_ViewBinding(final Activity_Set target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.switch_button = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switch_button'", SwitchButton.class);
    View view;
    // Each lookup throws if its id is missing from the layout, and the description string names
    // the method in the error.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_user_xieyi, "method 'onclick'");
    clickUserXieyiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_next, "method 'onclick'");
    clickNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_user_yinsi, "method 'onclick'");
    clickUserYinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_zhuxiao, "method 'onclick'");
    clickZhuxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_lianxi_women, "method 'onclick'");
    clickLianxiWomenView = view;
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
    Activity_Set target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.switch_button = null;

    // Each listener is cleared before its reference is dropped; once a reference is gone, its
    // listener could no longer be reached to detach it.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickUserXieyiView.setOnClickListener(null);
    clickUserXieyiView = null;
    clickNextView.setOnClickListener(null);
    clickNextView = null;
    clickUserYinsiView.setOnClickListener(null);
    clickUserYinsiView = null;
    clickZhuxiaoView.setOnClickListener(null);
    clickZhuxiaoView = null;
    clickLianxiWomenView.setOnClickListener(null);
    clickLianxiWomenView = null;
  }
}

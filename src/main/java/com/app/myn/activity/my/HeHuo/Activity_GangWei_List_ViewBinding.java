/*
 * Binds the toolbar and the two category lists of Activity_GangWei_List, and sends back, restart
 * and confirm clicks to its onclick method. The constructor must run after the layout is set.
 * unbind clears the target's fields and detaches the three listeners, and it may be called only
 * once.
 */
package com.app.myn.activity.my.HeHuo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_GangWei_List_ViewBinding implements Unbinder {
  private Activity_GangWei_List target;

  private View clickBackView;
  private View restartView;
  private View clickNextView;

  @UiThread
  public Activity_GangWei_List_ViewBinding(Activity_GangWei_List target) {
    // The decor view is the lookup root, so only views already inflated into the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_GangWei_List_ViewBinding(final Activity_GangWei_List target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped id throws IllegalStateException here, naming the quoted field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.left_list_recy = Utils.findRequiredViewAsType(source, R.id.left_list_recy, "field 'left_list_recy'", RecyclerView.class);
    target.right_list_recy = Utils.findRequiredViewAsType(source, R.id.right_list_recy, "field 'right_list_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    // All three listeners call the same onclick, which dispatches on the view id. The debouncing
    // wrapper drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.restart, "method 'onclick'");
    restartView = view;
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
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_GangWei_List target = this.target;
    // target is cleared first so that a second call fails immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.left_list_recy = null;
    target.right_list_recy = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    clickNextView.setOnClickListener(null);
    clickNextView = null;
  }
}

/*
 * Binds an Activity_HangYe_List screen to its layout. The constructor looks up the toolbar, the
 * number text and two RecyclerViews in the source view and stores them in the activity's fields.
 * It then sends clicks on back, restart and next to the activity's single onclick method. unbind
 * undoes this by nulling those fields and removing the listeners, and it may run only once per
 * binding.
 */
package com.app.myn.activity.my.HeHuo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_HangYe_List_ViewBinding implements Unbinder {
  private Activity_HangYe_List target;

  private View clickBackView;

  private View restartView;

  private View clickNextView;

  @UiThread
  public Activity_HangYe_List_ViewBinding(Activity_HangYe_List target) {
    // The one-argument form binds against the window's decor view, so the layout must already be
    // set on the activity or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_HangYe_List_ViewBinding(final Activity_HangYe_List target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.heng_list_recy = Utils.findRequiredViewAsType(source, R.id.heng_list_recy, "field 'heng_list_recy'", RecyclerView.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    View view;
    // All three click targets share target.onclick, which tells them apart by view id; the views
    // are kept in fields only so unbind can detach their listeners later.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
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
    Activity_HangYe_List target = this.target;
    // A second unbind call fails here because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.number = null;
    target.heng_list_recy = null;
    target.list_recy = null;

    // Each anonymous listener holds the activity, so the listeners are removed before the view
    // references are dropped.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    restartView.setOnClickListener(null);
    restartView = null;
    clickNextView.setOnClickListener(null);
    clickNextView = null;
  }
}

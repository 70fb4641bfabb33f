/*
 * Binds Activity_Job_List's toolbar, text_nolist and list by id, using either the window's decor
 * view or a given root, and forwards taps on click_back to the activity's onclick, which finishes
 * it. unbind clears those fields and detaches the listener, and throws if called a second time.
 */
package com.app.myn.activity;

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

public class Activity_Job_List_ViewBinding implements Unbinder {
  private Activity_Job_List target;

  private View clickBackView;

  @UiThread
  public Activity_Job_List_ViewBinding(Activity_Job_List target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Job_List_ViewBinding(final Activity_Job_List target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    // Lookups throw when the id is missing or the view has the wrong type. The tap passes through
    // a debouncing listener that drops rapid repeats.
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
    Activity_Job_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_nolist = null;
    target.list_recy = null;

    // Removing the listener releases the activity it captured.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

/*
 * Connects an Activity_News_XiangQing to its layout: the constructor finds the toolbar and three
 * text views under a root view and stores them in the activity's fields. It then gives the back
 * view a debouncing click listener that forwards to the activity's onclick. unbind clears the
 * fields and that listener, and it works only once.
 */
package com.app.myn.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_News_XiangQing_ViewBinding implements Unbinder {
  private Activity_News_XiangQing target;

  private View clickBackView;

  @UiThread
  public Activity_News_XiangQing_ViewBinding(Activity_News_XiangQing target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_News_XiangQing_ViewBinding(final Activity_News_XiangQing target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each required lookup throws if the id is missing or the view has another type, naming the
    // field in that error.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_News_XiangQing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_name = null;
    target.text_content = null;
    target.text_time = null;

    // Removing the listener keeps the back view from holding a reference to the activity after
    // unbinding.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

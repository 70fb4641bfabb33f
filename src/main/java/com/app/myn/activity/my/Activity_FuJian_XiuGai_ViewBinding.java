/*
 * Connects an Activity_FuJian_XiuGai to its layout: the constructor finds the toolbar, the name
 * EditText and the counter TextView under a root view and stores them in the activity's fields. It
 * then gives the back and next views debouncing click listeners that both call the activity's
 * onclick, which tells them apart by view id. unbind clears those fields and listeners, and it
 * works only once.
 */
package com.app.myn.activity.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_FuJian_XiuGai_ViewBinding implements Unbinder {
  private Activity_FuJian_XiuGai target;

  private View clickBackView;

  private View clikcNextView;

  @UiThread
  public Activity_FuJian_XiuGai_ViewBinding(Activity_FuJian_XiuGai target) {
    // Uses the decor view as the search root, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FuJian_XiuGai_ViewBinding(final Activity_FuJian_XiuGai target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fj_name = Utils.findRequiredViewAsType(source, R.id.fj_name, "field 'fj_name'", EditText.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clikc_next, "method 'onclick'");
    clikcNextView = view;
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
    Activity_FuJian_XiuGai target = this.target;
    // A repeated unbind throws, because the target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fj_name = null;
    target.num = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clikcNextView.setOnClickListener(null);
    clikcNextView = null;
  }
}

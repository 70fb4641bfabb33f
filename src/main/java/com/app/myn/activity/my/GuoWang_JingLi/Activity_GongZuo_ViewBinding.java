/*
 * Connects an Activity_GongZuo to its layout. The constructor looks up each required view under a
 * root and stores it in the matching field of the target. Taps on six views go to the target's
 * onclick, and click_delete is both a field and a tap source. Those six views are also kept here
 * so unbind can detach their listeners. unbind then nulls the target's fields, and it may run only
 * once per binding.
 */
package com.app.myn.activity.my.GuoWang_JingLi;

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

public class Activity_GongZuo_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; unbind reads a null here as a binding that was
   * already released.
   */
  private Activity_GongZuo target;

  private View clickDeleteView;

  private View clickBackView;

  private View clickStartTimeView;

  private View clickEndTimeView;

  private View clickZhiweiView;

  private View clickNextView;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's content can be
   * found; this needs the activity's layout to be set already, or the required lookups below fail.
   */
  @UiThread
  public Activity_GongZuo_ViewBinding(Activity_GongZuo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_GongZuo_ViewBinding(final Activity_GongZuo target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // text names the field in that error, so a layout without one of these ids fails here rather
    // than later on a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_start_time = Utils.findRequiredViewAsType(source, R.id.text_start_time, "field 'text_start_time'", TextView.class);
    target.text_end_time = Utils.findRequiredViewAsType(source, R.id.text_end_time, "field 'text_end_time'", TextView.class);
    target.text_zhiwei = Utils.findRequiredViewAsType(source, R.id.text_zhiwei, "field 'text_zhiwei'", TextView.class);
    target.edt_gongsi = Utils.findRequiredViewAsType(source, R.id.edt_gongsi, "field 'edt_gongsi'", EditText.class);
    target.edt_work_content = Utils.findRequiredViewAsType(source, R.id.edt_work_content, "field 'edt_work_content'", EditText.class);
    // Fetched once without a type so the same view can host the listener and, after the cast, fill
    // the target's click_delete field.
    view = Utils.findRequiredView(source, R.id.click_delete, "field 'click_delete' and method 'onclick'");
    target.click_delete = Utils.castView(view, R.id.click_delete, "field 'click_delete'", TextView.class);
    clickDeleteView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still being
    // handled, and passes the view on so onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_start_time, "method 'onclick'");
    clickStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_end_time, "method 'onclick'");
    clickEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_zhiwei, "method 'onclick'");
    clickZhiweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_next, "method 'onclick'");
    clickNextView = view;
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
    Activity_GongZuo target = this.target;
    // A second call fails here instead of reaching the listener views, which are nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.text_start_time = null;
    target.text_end_time = null;
    target.text_zhiwei = null;
    target.edt_gongsi = null;
    target.edt_work_content = null;
    target.click_delete = null;
    target.text_number = null;

    // Removing each listener drops the anonymous class that captures the target, so these views
    // stop holding the activity.
    clickDeleteView.setOnClickListener(null);
    clickDeleteView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickStartTimeView.setOnClickListener(null);
    clickStartTimeView = null;
    clickEndTimeView.setOnClickListener(null);
    clickEndTimeView = null;
    clickZhiweiView.setOnClickListener(null);
    clickZhiweiView = null;
    clickNextView.setOnClickListener(null);
    clickNextView = null;
  }
}

/*
 * Finds the toolbar, text fields and clickable views of an Activity_JiaoYu layout by resource id,
 * stores most of them in the activity's fields, and sends clicks on six views to the activity's
 * one onclick method through debouncing listeners. The constructor must run after the activity's
 * layout is set, because a missing id or wrong view type throws. unbind undoes this once: it
 * clears the activity's fields and detaches every listener, and a second call throws
 * IllegalStateException.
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

public class Activity_JiaoYu_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private Activity_JiaoYu target;

  /**
   * These views are kept only so unbind can remove their listeners; of the six, only click_delete
   * is also stored on the activity.
   */
  private View clickDeleteView;

  private View clickBackView;

  private View clickXueliView;

  private View clickStartTimeView;

  private View clickEndTimeView;

  private View clickNextView;

  @UiThread
  public Activity_JiaoYu_ViewBinding(Activity_JiaoYu target) {
    // Uses the window's decor view as the search root, so the content view must already be in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_JiaoYu_ViewBinding(final Activity_JiaoYu target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edt_school_name = Utils.findRequiredViewAsType(source, R.id.edt_school_name, "field 'edt_school_name'", EditText.class);
    target.text_xueli = Utils.findRequiredViewAsType(source, R.id.text_xueli, "field 'text_xueli'", TextView.class);
    target.text_start_school = Utils.findRequiredViewAsType(source, R.id.text_start_school, "field 'text_start_school'", TextView.class);
    target.text_end_school = Utils.findRequiredViewAsType(source, R.id.text_end_school, "field 'text_end_school'", TextView.class);
    target.edt_zhuanye_name = Utils.findRequiredViewAsType(source, R.id.edt_zhuanye_name, "field 'edt_zhuanye_name'", EditText.class);
    target.edt_school_jingli = Utils.findRequiredViewAsType(source, R.id.edt_school_jingli, "field 'edt_school_jingli'", EditText.class);
    // click_delete is both a field and a click source, so it is looked up once as a plain View,
    // cast to TextView for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.click_delete, "field 'click_delete' and method 'onclick'");
    target.click_delete = Utils.castView(view, R.id.click_delete, "field 'click_delete'", TextView.class);
    clickDeleteView = view;
    // Every listener calls the same target.onclick, which must tell the views apart by the id of
    // v; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.text_number = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'text_number'", TextView.class);
    // The description string appears only in the error thrown when this id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_xueli, "method 'onclick'");
    clickXueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_start_time, "method 'onclick'");
    clickStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_end_time, "method 'onclick'");
    clickEndTimeView = view;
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
    Activity_JiaoYu target = this.target;
    // Fails fast on a second unbind instead of hitting null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edt_school_name = null;
    target.text_xueli = null;
    target.text_start_school = null;
    target.text_end_school = null;
    target.edt_zhuanye_name = null;
    target.edt_school_jingli = null;
    target.click_delete = null;
    target.text_number = null;

    // Removing the listeners matters because each anonymous listener captures the activity.
    clickDeleteView.setOnClickListener(null);
    clickDeleteView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickXueliView.setOnClickListener(null);
    clickXueliView = null;
    clickStartTimeView.setOnClickListener(null);
    clickStartTimeView = null;
    clickEndTimeView.setOnClickListener(null);
    clickEndTimeView = null;
    clickNextView.setOnClickListener(null);
    clickNextView = null;
  }
}

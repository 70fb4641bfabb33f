/*
 * Wires the views of the Activity_Add_HeHuo_QiWang screen to its fields and sends their clicks to
 * its onclick method. The constructor looks up each required view in the given root, stores the
 * toolbar and six text views on the target, and keeps its own references to the seven clickable
 * views. unbind later reverses both steps. Build it once after the layout is in place, and call
 * unbind once, on the UI thread.
 */
package com.app.myn.activity.my.HeHuo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_Add_HeHuo_QiWang_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind. It is null afterwards, which is how a second unbind call
   * is detected.
   */
  private Activity_Add_HeHuo_QiWang target;

  /**
   * These references to the clickable views are kept so that unbind can detach their listeners.
   * Two of them are also stored on the target as text fields.
   */
  private View clickNextView;
  private View clickDeleteView;
  private View clickBackView;
  private View clickGangweiView;
  private View clickHuibaoView;
  private View clickTimeView;
  private View clickHangyeView;

  @UiThread
  public Activity_Add_HeHuo_QiWang_ViewBinding(Activity_Add_HeHuo_QiWang target) {
    // Uses the window's decor view as the lookup root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Add_HeHuo_QiWang_ViewBinding(final Activity_Add_HeHuo_QiWang target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // absent from the layout or has the wrong type. A layout change without a matching edit here
    // therefore fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.gangwei_name = Utils.findRequiredViewAsType(source, R.id.gangwei_name, "field 'gangwei_name'", TextView.class);
    target.huibao_name = Utils.findRequiredViewAsType(source, R.id.huibao_name, "field 'huibao_name'", TextView.class);
    target.touru_time = Utils.findRequiredViewAsType(source, R.id.touru_time, "field 'touru_time'", TextView.class);
    target.hangye_name = Utils.findRequiredViewAsType(source, R.id.hangye_name, "field 'hangye_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_next, "field 'click_next' and method 'onclick'");
    target.click_next = Utils.castView(view, R.id.click_next, "field 'click_next'", TextView.class);
    clickNextView = view;
    // Every listener below forwards to the same target.onclick, so that method must tell the seven
    // views apart by id. The debouncing wrapper drops a click that follows another too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_delete, "field 'click_delete' and method 'onclick'");
    target.click_delete = Utils.castView(view, R.id.click_delete, "field 'click_delete'", TextView.class);
    clickDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // From here on the views have no field on the target and serve only as click sources.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_gangwei, "method 'onclick'");
    clickGangweiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_huibao, "method 'onclick'");
    clickHuibaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_time, "method 'onclick'");
    clickTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_hangye, "method 'onclick'");
    clickHangyeView = view;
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
    Activity_Add_HeHuo_QiWang target = this.target;
    // this.target is cleared before the other fields, so a repeated call throws instead of running
    // over fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.gangwei_name = null;
    target.huibao_name = null;
    target.touru_time = null;
    target.hangye_name = null;
    target.click_next = null;
    target.click_delete = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer hold a reference to it.
    clickNextView.setOnClickListener(null);
    clickNextView = null;
    clickDeleteView.setOnClickListener(null);
    clickDeleteView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickGangweiView.setOnClickListener(null);
    clickGangweiView = null;
    clickHuibaoView.setOnClickListener(null);
    clickHuibaoView = null;
    clickTimeView.setOnClickListener(null);
    clickTimeView = null;
    clickHangyeView.setOnClickListener(null);
    clickHangyeView = null;
  }
}

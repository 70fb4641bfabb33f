/*
 * Connects an Activity_FuJian_GuanLi to its layout: the constructor looks up four required views
 * under a root view and stores them in the activity's fields. It then gives the back, show and
 * gengduo views click listeners that all call the activity's single onclick method, which tells
 * them apart by view id. The three clickable views are kept in fields so that unbind can remove
 * their listeners later. Unbinding clears the activity's fields and those listeners, and it can
 * run only once.
 */
package com.app.myn.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_FuJian_GuanLi_ViewBinding implements Unbinder {
  private Activity_FuJian_GuanLi target;

  private View clickBackView;

  private View clickShowView;

  private View clikcGengduoView;

  @UiThread
  public Activity_FuJian_GuanLi_ViewBinding(Activity_FuJian_GuanLi target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FuJian_GuanLi_ViewBinding(final Activity_FuJian_GuanLi target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.fj_guanli_img = Utils.findRequiredViewAsType(source, R.id.fj_guanli_img, "field 'fj_guanli_img'", ImageView.class);
    target.fj_guanli_name = Utils.findRequiredViewAsType(source, R.id.fj_guanli_name, "field 'fj_guanli_name'", TextView.class);
    target.fj_guanli_time = Utils.findRequiredViewAsType(source, R.id.fj_guanli_time, "field 'fj_guanli_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    // The debouncing listener ignores a rapid repeat click before it forwards the click, so a
    // double tap reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_show, "method 'onclick'");
    clickShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clikc_fj_guanli_gengduo, "method 'onclick'");
    clikcGengduoView = view;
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
    Activity_FuJian_GuanLi target = this.target;
    // A second unbind throws instead of failing silently on the views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.fj_guanli_img = null;
    target.fj_guanli_name = null;
    target.fj_guanli_time = null;

    // Removing each listener drops the view's reference to the activity through the anonymous
    // listener, after which the stored view reference is cleared.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickShowView.setOnClickListener(null);
    clickShowView = null;
    clikcGengduoView.setOnClickListener(null);
    clikcGengduoView = null;
  }
}

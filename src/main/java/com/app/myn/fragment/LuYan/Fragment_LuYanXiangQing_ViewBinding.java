/*
 * Connects the detail fragment's fields to views found by id in the given root, and routes clicks
 * on click_next to the fragment's onclick. The constructor must run before any of those fields are
 * read. unbind reverses the work by clearing every field and the click listener, and it can run
 * only once.
 */
package com.app.myn.fragment.LuYan;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Fragment_LuYanXiangQing_ViewBinding implements Unbinder {
  private Fragment_LuYanXiangQing target;

  private View clickNextView;

  @UiThread
  public Fragment_LuYanXiangQing_ViewBinding(final Fragment_LuYanXiangQing target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id. The view is also kept in clickNextView
    // so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.click_next, "field 'click_next' and method 'onclick'");
    target.click_next = Utils.castView(view, R.id.click_next, "field 'click_next'", TextView.class);
    clickNextView = view;
    // DebouncingOnClickListener drops a click that arrives right after another one, so a quick
    // double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.showName = Utils.findRequiredViewAsType(source, R.id.showName, "field 'showName'", TextView.class);
    target.show_time = Utils.findRequiredViewAsType(source, R.id.show_time, "field 'show_time'", TextView.class);
    target.Time_jishi = Utils.findRequiredViewAsType(source, R.id.Time_jishi, "field 'Time_jishi'", TextView.class);
    target.img_teyao_jiabin = Utils.findRequiredViewAsType(source, R.id.img_teyao_jiabin, "field 'img_teyao_jiabin'", ImageView.class);
    target.img_luyan_jianjie = Utils.findRequiredViewAsType(source, R.id.img_luyan_jianjie, "field 'img_luyan_jianjie'", ImageView.class);
    target.bottom = Utils.findRequiredViewAsType(source, R.id.bottom, "field 'bottom'", LinearLayout.class);
    target.show_addds = Utils.findRequiredViewAsType(source, R.id.show_addds, "field 'show_addds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_LuYanXiangQing target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.click_next = null;
    target.showName = null;
    target.show_time = null;
    target.Time_jishi = null;
    target.img_teyao_jiabin = null;
    target.img_luyan_jianjie = null;
    target.bottom = null;
    target.show_addds = null;

    clickNextView.setOnClickListener(null);
    clickNextView = null;
  }
}

/*
 * Binds Activity_LuYan_All to its layout for Butter Knife: the constructor looks up each required
 * view by id and stores it in the activity's fields, then attaches debounced click listeners that
 * send click_back and click_luyanall taps to onclick. unbind reverses all of this. The
 * one-argument constructor binds against the window's decor view, so the activity's content view
 * must already be set when it runs.
 */
package com.app.myn.activity.luyan;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.app.myn.view.My_XBanners.My_XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_LuYan_All_ViewBinding implements Unbinder {
  private Activity_LuYan_All target;

  private View clickBackView;

  private View clickLuyanAllView;

  @UiThread
  public Activity_LuYan_All_ViewBinding(Activity_LuYan_All target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LuYan_All_ViewBinding(final Activity_LuYan_All target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when a view is missing or has another type, and the string
    // names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.home_lunbo = Utils.findRequiredViewAsType(source, R.id.home_lunbo, "field 'home_lunbo'", My_XBanner.class);
    target.heng_list_recy = Utils.findRequiredViewAsType(source, R.id.heng_list_recy, "field 'heng_list_recy'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    // Each clickable view is kept so that unbind can remove its listener later.
    clickBackView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after the previous one, which
    // adds to FastClick's check in newInstance.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_luyanall, "method 'onclick'");
    clickLuyanAllView = view;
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
    Activity_LuYan_All target = this.target;
    // Clearing target before anything else means a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity holding no view references after unbind.
    target.toolbar = null;
    target.home_lunbo = null;
    target.heng_list_recy = null;
    target.srl_fresh = null;
    target.list_recy = null;
    target.text_nolist = null;
    target.no_list = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickLuyanAllView.setOnClickListener(null);
    clickLuyanAllView = null;
  }
}

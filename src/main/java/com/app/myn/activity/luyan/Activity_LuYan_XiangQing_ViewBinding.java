/*
 * Looks up the road-show detail screen's views in a source view, stores them in fields of
 * Activity_LuYan_XiangQing, and sends clicks on four of those views to its single onclick method.
 * The constructor must run once the views exist; unbind then clears every field it set and removes
 * the listeners it added. Each listener is a ButterKnife DebouncingOnClickListener, so rapid
 * repeat clicks are dropped before they reach onclick.
 */
package com.app.myn.activity.luyan;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_LuYan_XiangQing_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null here means the bindings were already cleared.
   */
  private Activity_LuYan_XiangQing target;

  /**
   * The clickable views are also kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View clickLuyanXiangqingView;

  private View clickXiangguanXiangmuView;

  private View clickHengpingView;

  private View clickBackView;

  @UiThread
  public Activity_LuYan_XiangQing_ViewBinding(Activity_LuYan_XiangQing target) {
    // Defaults the source to the window's decor view, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LuYan_XiangQing_ViewBinding(final Activity_LuYan_XiangQing target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws when the id is missing or the view has another type, and the
    // quoted text names the field in the error message.
    target.top_rl = Utils.findRequiredViewAsType(source, R.id.top_rl, "field 'top_rl'", RelativeLayout.class);
    target.luyan_fl = Utils.findRequiredViewAsType(source, R.id.luyan_fl, "field 'luyan_fl'", FrameLayout.class);
    // Views that get a listener are found untyped first, so the same view can be cast for the
    // field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.click_luyan_xiangqing, "field 'click_luyan_xiangqing' and method 'onclick'");
    target.click_luyan_xiangqing = Utils.castView(view, R.id.click_luyan_xiangqing, "field 'click_luyan_xiangqing'", TextView.class);
    clickLuyanXiangqingView = view;
    // All four listeners call the same onclick, which must tell the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_xiangguan_xiangmu, "field 'click_xiangguan_xiangmu' and method 'onclick'");
    target.click_xiangguan_xiangmu = Utils.castView(view, R.id.click_xiangguan_xiangmu, "field 'click_xiangguan_xiangmu'", TextView.class);
    clickXiangguanXiangmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Binds the stub itself; nothing here inflates it.
    target.videoLyViewStub = Utils.findRequiredViewAsType(source, R.id.plvlc_video_viewstub, "field 'videoLyViewStub'", ViewStub.class);
    target.img_showImg = Utils.findRequiredViewAsType(source, R.id.img_showImg, "field 'img_showImg'", ImageView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_hengping, "field 'click_hengping' and method 'onclick'");
    target.click_hengping = Utils.castView(view, R.id.click_hengping, "field 'click_hengping'", RelativeLayout.class);
    clickHengpingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.top_title = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'top_title'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.click_back, "field 'click_back' and method 'onclick'");
    target.click_back = Utils.castView(view, R.id.click_back, "field 'click_back'", RelativeLayout.class);
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_LuYan_XiangQing target = this.target;
    // A second unbind call fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_rl = null;
    target.luyan_fl = null;
    target.click_luyan_xiangqing = null;
    target.click_xiangguan_xiangmu = null;
    target.videoLyViewStub = null;
    target.img_showImg = null;
    target.rl_video = null;
    target.click_hengping = null;
    target.top_title = null;
    target.click_back = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so a view that
    // outlives the screen does not keep it reachable.
    clickLuyanXiangqingView.setOnClickListener(null);
    clickLuyanXiangqingView = null;
    clickXiangguanXiangmuView.setOnClickListener(null);
    clickXiangguanXiangmuView = null;
    clickHengpingView.setOnClickListener(null);
    clickHengpingView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

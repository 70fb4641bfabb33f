/*
 * Connects a home-screen fragment's layout to that fragment by finding nine views in the inflated
 * layout and storing them in its fields. It also gives eight clickable views one listener each,
 * and every listener forwards to the fragment's single onclick method. The constructor does all of
 * the binding in one pass and must be given the fragment's root view. unbind reverses that work
 * once: it clears the fragment's view fields, detaches each listener and drops its own references.
 * A second call fails.
 */
package com.app.myn.fragment;

import android.view.View;
import android.widget.ImageView;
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

public class Fragment_Home_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null first, so a repeated unbind
   * hits the IllegalStateException check.
   */
  private Fragment_Home target;

  /**
   * Each clickable view is kept only so that unbind can remove its listener later. The fragment
   * never receives these views in its own fields.
   */
  private View clickCity;

  private View clickSao;

  private View clickRefresh;

  private View clickRencai;

  private View clickTouzi;

  private View clickKf;

  private View clickZiyuan;

  private View clickFuneng;

  @UiThread
  public Fragment_Home_ViewBinding(final Fragment_Home target, View source) {
    this.target = target;

    View view;
    // ButterKnife's Utils throws an IllegalStateException quoting the description string if the id
    // is missing from source or the view has another type. A layout without any of these ids
    // therefore fails here rather than later with a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.home_lunbo = Utils.findRequiredViewAsType(source, R.id.home_lunbo, "field 'home_lunbo'", My_XBanner.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.homt_title = Utils.findRequiredViewAsType(source, R.id.homt_title, "field 'homt_title'", TextView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shopName, "field 'shopName'", TextView.class);
    target.img_shuaxin = Utils.findRequiredViewAsType(source, R.id.img_shuaxin, "field 'img_shuaxin'", ImageView.class);
    // The same local variable is reused for each click target. It is copied into its field before
    // the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.click_city, "method 'onclick'");
    clickCity = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first one's
    // re-enable has run on the main thread. A fast double tap therefore reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight targets call the same method, so the fragment has to tell them apart by the
        // passed view's id.
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sao, "method 'onclick'");
    clickSao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_refresh, "method 'onclick'");
    clickRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_rencai, "method 'onclick'");
    clickRencai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_touzi, "method 'onclick'");
    clickTouzi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_kf, "method 'onclick'");
    clickKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_ziyuan, "method 'onclick'");
    clickZiyuan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_funeng, "method 'onclick'");
    clickFuneng = view;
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
    Fragment_Home target = this.target;
    // Guards against a second unbind, which would otherwise throw on the already-nulled click
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these lets the view hierarchy be collected while the fragment instance lives on.
    target.toolbar = null;
    target.srl_fresh = null;
    target.home_lunbo = null;
    target.list_recy = null;
    target.text_nolist = null;
    target.homt_title = null;
    target.no_list = null;
    target.shopName = null;
    target.img_shuaxin = null;

    // Removing the listener breaks the link from each view to an anonymous class that holds
    // target.
    clickCity.setOnClickListener(null);
    clickCity = null;
    clickSao.setOnClickListener(null);
    clickSao = null;
    clickRefresh.setOnClickListener(null);
    clickRefresh = null;
    clickRencai.setOnClickListener(null);
    clickRencai = null;
    clickTouzi.setOnClickListener(null);
    clickTouzi = null;
    clickKf.setOnClickListener(null);
    clickKf = null;
    clickZiyuan.setOnClickListener(null);
    clickZiyuan = null;
    clickFuneng.setOnClickListener(null);
    clickFuneng = null;
  }
}

/*
 * Connects ActivityFuNeng to its layout with ButterKnife: the constructor fills fourteen view
 * fields on the activity and sends clicks from five views to the activity's single onclick method.
 * unbind undoes both steps once the screen is done, and the binding cannot be used again after
 * that. The five clicked views are kept in fields of this class so that unbind can remove their
 * listeners.
 */
package com.app.myn.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityFuNeng_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs; a null value means the bindings have already been
   * cleared.
   */
  private ActivityFuNeng target;

  /**
   * Each clicked view is kept only so unbind can detach its listener later.
   */
  private View viewIvBack;

  private View viewRlService;

  private View viewRlArea;

  private View viewBottomViewService;

  private View viewBottomViewArea;

  @UiThread
  public ActivityFuNeng_ViewBinding(ActivityFuNeng target) {
    // Searches from the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFuNeng_ViewBinding(final ActivityFuNeng target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException when the id is missing or the view has
    // another type, so the layout must contain all fourteen ids; the quoted text names the field
    // in that error.
    target.homt_title = Utils.findRequiredViewAsType(source, R.id.homt_title, "field 'homt_title'", TextView.class);
    // The field rv is filled from the id rv_funeng, so the field name and the layout id differ
    // here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv_funeng, "field 'rv'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.ivServiceArrow = Utils.findRequiredViewAsType(source, R.id.iv_service_arrow, "field 'ivServiceArrow'", ImageView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.ivAreaArrow = Utils.findRequiredViewAsType(source, R.id.iv_area_arrow, "field 'ivAreaArrow'", ImageView.class);
    target.dialogService = Utils.findRequiredViewAsType(source, R.id.dialog_service, "field 'dialogService'", LinearLayout.class);
    target.dialogArea = Utils.findRequiredViewAsType(source, R.id.dialog_area, "field 'dialogArea'", LinearLayout.class);
    target.rvService = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rvService'", RecyclerView.class);
    target.rvProvince = Utils.findRequiredViewAsType(source, R.id.rv_province, "field 'rvProvince'", RecyclerView.class);
    target.rvCity = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rvCity'", RecyclerView.class);
    // This view gets only a click handler and no field on the activity, so it is looked up without
    // a type.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that come in fast succession. All five handlers call
    // the same onclick, which has to tell the views apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service, "method 'onclick'");
    viewRlService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_area, "method 'onclick'");
    viewRlArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_view_service, "method 'onclick'");
    viewBottomViewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bottom_view_area, "method 'onclick'");
    viewBottomViewArea = view;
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
    ActivityFuNeng target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are set to null so it stops referring to views of a layout it no
    // longer uses.
    target.homt_title = null;
    target.rv = null;
    target.srl_fresh = null;
    target.no_list = null;
    target.text_nolist = null;
    target.tvService = null;
    target.ivServiceArrow = null;
    target.tvArea = null;
    target.ivAreaArrow = null;
    target.dialogService = null;
    target.dialogArea = null;
    target.rvService = null;
    target.rvProvince = null;
    target.rvCity = null;

    // The listener is removed because each anonymous listener captures target, so the view would
    // otherwise keep the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewRlService.setOnClickListener(null);
    viewRlService = null;
    viewRlArea.setOnClickListener(null);
    viewRlArea = null;
    viewBottomViewService.setOnClickListener(null);
    viewBottomViewService = null;
    viewBottomViewArea.setOnClickListener(null);
    viewBottomViewArea = null;
  }
}

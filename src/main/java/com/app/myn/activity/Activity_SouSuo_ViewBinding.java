/*
 * Binds the search screen's views into its fields and sends clicks on the clear icon, back, search
 * and delete views to onclick. The listeners drop repeated taps that arrive close together. The
 * one-argument constructor looks views up in the window's decor view. unbind nulls the same fields
 * and detaches the four listeners, and it may be called only once.
 */
package com.app.myn.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.app.myn.view.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_SouSuo_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private Activity_SouSuo target;

  /**
   * The four clickable views are kept so that unbind can detach their listeners.
   */
  private View imgHuiXView;

  private View clickBackView;

  private View clickSousuoView;

  private View clickDeleteView;

  @UiThread
  public Activity_SouSuo_ViewBinding(Activity_SouSuo target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_SouSuo_ViewBinding(final Activity_SouSuo target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an error naming the field when the id is missing from the
    // layout or has another type, so the layout must contain every id bound here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.sousuo_edt = Utils.findRequiredViewAsType(source, R.id.sousuo_edt, "field 'sousuo_edt'", EditText.class);
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    target.sousuo_lishi = Utils.findRequiredViewAsType(source, R.id.sousuo_lishi, "field 'sousuo_lishi'", LinearLayout.class);
    // img_hui_x is both a field and a click source, so it is found once, then cast for the field,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.img_hui_x, "field 'img_hui_x' and method 'onclick'");
    target.img_hui_x = Utils.castView(view, R.id.img_hui_x, "field 'img_hui_x'", ImageView.class);
    imgHuiXView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_sousuo, "method 'onclick'");
    clickSousuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_delete, "method 'onclick'");
    clickDeleteView = view;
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
    Activity_SouSuo target = this.target;
    // A second call throws here, because the first call set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sousuo_edt = null;
    target.mFlowLayout = null;
    target.srl_fresh = null;
    target.list_recy = null;
    target.text_nolist = null;
    target.no_list = null;
    target.sousuo_lishi = null;
    target.img_hui_x = null;

    // Detaching each listener drops its reference to the activity before the view reference is
    // cleared.
    imgHuiXView.setOnClickListener(null);
    imgHuiXView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickSousuoView.setOnClickListener(null);
    clickSousuoView = null;
    clickDeleteView.setOnClickListener(null);
    clickDeleteView = null;
  }
}

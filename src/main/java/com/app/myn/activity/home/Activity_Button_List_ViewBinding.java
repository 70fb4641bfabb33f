/*
 * Binds six view fields of Activity_Button_List and sends clicks on the back view to its onclick
 * method; unbind reverses this and may be called only once.
 */
package com.app.myn.activity.home;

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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Activity_Button_List_ViewBinding implements Unbinder {
  private Activity_Button_List target;

  private View viewClickBack;

  @UiThread
  public Activity_Button_List_ViewBinding(Activity_Button_List target) {
    // The decor view is the search root, so the activity's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Button_List_ViewBinding(final Activity_Button_List target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all six.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.homt_title = Utils.findRequiredViewAsType(source, R.id.homt_title, "field 'homt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    viewClickBack = view;
    // The debouncing listener drops rapid repeated taps before they reach onclick, which then
    // finishes the activity.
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
    Activity_Button_List target = this.target;
    // Clearing target first makes a second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.no_list = null;
    target.list_recy = null;
    target.srl_fresh = null;
    target.text_nolist = null;
    target.homt_title = null;

    // Removing the listener releases the reference it holds to the activity.
    viewClickBack.setOnClickListener(null);
    viewClickBack = null;
  }
}

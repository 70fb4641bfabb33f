/*
 * Binds Activity_All_News_List's toolbar, empty layout, list, refresh layout and text_nolist by
 * id, and wires the click_back view to the activity's onclick, which finishes the screen. unbind
 * clears those fields and the listener, and it may run only once.
 */
package com.app.myn.activity;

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

public class Activity_All_News_List_ViewBinding implements Unbinder {
  private Activity_All_News_List target;

  private View clickBackView;

  @UiThread
  public Activity_All_News_List_ViewBinding(Activity_All_News_List target) {
    // The decor view is the lookup root, so the search covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_All_News_List_ViewBinding(final Activity_All_News_List target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    // The debouncing listener drops taps that come in quick succession before forwarding to
    // onclick.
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
    Activity_All_News_List target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.no_list = null;
    target.list_recy = null;
    target.srl_fresh = null;
    target.text_nolist = null;

    // Detaching the listener drops its captured reference to the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

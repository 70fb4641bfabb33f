/*
 * Stores Activity_LuYan_YuGao's toolbar and list views in its fields and sends clicks on
 * click_back to its onclick method through a debounced listener. unbind clears both fields and the
 * listener, and it may be called only once.
 */
package com.app.myn.activity.luyan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_LuYan_YuGao_ViewBinding implements Unbinder {
  private Activity_LuYan_YuGao target;

  private View clickBackView;

  @UiThread
  public Activity_LuYan_YuGao_ViewBinding(Activity_LuYan_YuGao target) {
    // Looks in the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_LuYan_YuGao_ViewBinding(final Activity_LuYan_YuGao target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    // Only the method is named because click_back has no field; the view is kept just to remove
    // its listener later.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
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
    Activity_LuYan_YuGao target = this.target;
    // A second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list_recy = null;

    // Removing the listener releases the anonymous class's hold on the activity.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

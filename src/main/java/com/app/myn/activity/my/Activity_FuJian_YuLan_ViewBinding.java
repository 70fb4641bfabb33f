/*
 * Connects an Activity_FuJian_YuLan to its layout: the constructor finds the toolbar and the
 * WebView under a root view and stores them in the activity's fields. It then gives the back view
 * a debouncing click listener that forwards to the activity's onclick. unbind clears both fields
 * and the listener, and it can run once.
 */
package com.app.myn.activity.my;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_FuJian_YuLan_ViewBinding implements Unbinder {
  private Activity_FuJian_YuLan target;

  private View clickBackView;

  @UiThread
  public Activity_FuJian_YuLan_ViewBinding(Activity_FuJian_YuLan target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FuJian_YuLan_ViewBinding(final Activity_FuJian_YuLan target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The error text uses the field name webView, while the layout id is fj_yulan_web.
    target.webView = Utils.findRequiredViewAsType(source, R.id.fj_yulan_web, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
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
    Activity_FuJian_YuLan target = this.target;
    // A second call throws, because the target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

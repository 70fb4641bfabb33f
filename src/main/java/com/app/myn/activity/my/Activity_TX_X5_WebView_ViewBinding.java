/*
 * Looks up the viewer screen's toolbar and web view in the layout, assigns them to the activity's
 * fields, and sends debounced taps on the back control to the activity's onclick method. unbind
 * reverses this once and throws on a second call, because the first call clears target.
 */
package com.app.myn.activity.my;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.app.myn.view.TBSWebView;

public class Activity_TX_X5_WebView_ViewBinding implements Unbinder {
  private Activity_TX_X5_WebView target;

  private View clickBackView;

  @UiThread
  public Activity_TX_X5_WebView_ViewBinding(Activity_TX_X5_WebView target) {
    // The decor view is the lookup root, so this must run after the activity has set its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_TX_X5_WebView_ViewBinding(final Activity_TX_X5_WebView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if the view with this id is not a TBSWebView, so the layout must declare that type.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", TBSWebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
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
    Activity_TX_X5_WebView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.x5WebView = null;

    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

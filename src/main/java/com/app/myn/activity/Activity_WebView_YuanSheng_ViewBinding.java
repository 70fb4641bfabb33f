/*
 * Binds Activity_WebView_YuanSheng's toolbar, title TextView and platform WebView to its fields
 * and routes click_back to onclick. unbind nulls the fields, detaches the listener and marks the
 * binding as used.
 */
package com.app.myn.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_WebView_YuanSheng_ViewBinding implements Unbinder {
  private Activity_WebView_YuanSheng target;

  private View clickBackView;

  @UiThread
  public Activity_WebView_YuanSheng_ViewBinding(Activity_WebView_YuanSheng target) {
    // Looks up views from the decor view of the activity's window, which covers the whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_WebView_YuanSheng_ViewBinding(final Activity_WebView_YuanSheng target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The x5WebView id must resolve to an android.webkit.WebView here, or the lookup throws with
    // the field name in its message.
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5WebView, "field 'x5WebView'", WebView.class);
    target.homt_title = Utils.findRequiredViewAsType(source, R.id.homt_title, "field 'homt_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    // Quick repeat clicks are filtered out before target.onclick is called, so finish() runs once
    // per tap.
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
    Activity_WebView_YuanSheng target = this.target;
    // The binding can be cleared only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.x5WebView = null;
    target.homt_title = null;

    // Detaching the listener lets the back view stop referring to the activity once unbound.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
  }
}

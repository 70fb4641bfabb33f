/*
 * Binds an Activity_HeHuo_QiWang screen to its layout. The constructor looks up the toolbar, three
 * text views, the add-entry row and the list, and writes them into the activity's fields. Clicks
 * on the add row, back and the status view all go to the activity's onclick. unbind may run only
 * once; it clears those fields and listeners so the views no longer reach the activity.
 */
package com.app.myn.activity.my.HeHuo;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_HeHuo_QiWang_ViewBinding implements Unbinder {
  private Activity_HeHuo_QiWang target;

  private View addQiwangView;

  private View clickBackView;

  private View clickQiwangView;

  @UiThread
  public Activity_HeHuo_QiWang_ViewBinding(Activity_HeHuo_QiWang target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must be set
    // before this runs or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_HeHuo_QiWang_ViewBinding(final Activity_HeHuo_QiWang target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.hehuo_select_text = Utils.findRequiredViewAsType(source, R.id.hehuo_select_text, "field 'hehuo_select_text'", TextView.class);
    target.list_num = Utils.findRequiredViewAsType(source, R.id.list_num, "field 'list_num'", TextView.class);
    target.text_add_hehuoqiwang = Utils.findRequiredViewAsType(source, R.id.text_add_hehuoqiwang, "field 'text_add_hehuoqiwang'", TextView.class);
    View view;
    // click_add_qiwang is both a field and a click target, so it is found once as a plain View,
    // cast to LinearLayout for the field, and that same view gets the listener.
    view = Utils.findRequiredView(source, R.id.click_add_qiwang, "field 'click_add_qiwang' and method 'onclick'");
    target.click_add_qiwang = Utils.castView(view, R.id.click_add_qiwang, "field 'click_add_qiwang'", LinearLayout.class);
    addQiwangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    // The status view has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.click_qiwang, "method 'onclick'");
    clickQiwangView = view;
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
    Activity_HeHuo_QiWang target = this.target;
    // Throws when called after an earlier unbind, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.hehuo_select_text = null;
    target.list_num = null;
    target.text_add_hehuoqiwang = null;
    target.click_add_qiwang = null;
    target.list_recy = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity and would otherwise keep it reachable from the views.
    addQiwangView.setOnClickListener(null);
    addQiwangView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickQiwangView.setOnClickListener(null);
    clickQiwangView = null;
  }
}

/*
 * Connects the activity's annotated fields and its click handler to the inflated layout. The
 * constructor looks up each view by id and assigns it to the matching field. It also attaches a
 * debouncing listener to the three clickable views, and each listener forwards its click to
 * target.onclick. unbind undoes both steps and may run only once.
 */
package com.app.myn.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_FuNeng_XiangQing_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a second call is
   * detected.
   */
  private Activity_FuNeng_XiangQing target;

  /**
   * The click views are kept only so unbind can detach their listeners.
   */
  private View clickNextView;

  private View clickBackView;

  private View clickSongKfView;

  @UiThread
  public Activity_FuNeng_XiangQing_ViewBinding(Activity_FuNeng_XiangQing target) {
    // Uses the window's decor view as the search root, so the lookups cover the whole content; the
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_FuNeng_XiangQing_ViewBinding(final Activity_FuNeng_XiangQing target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
    target.serveName = Utils.findRequiredViewAsType(source, R.id.serveName, "field 'serveName'", TextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", TextView.class);
    target.serveTypeName = Utils.findRequiredViewAsType(source, R.id.serveTypeName, "field 'serveTypeName'", TextView.class);
    target.areas = Utils.findRequiredViewAsType(source, R.id.areas, "field 'areas'", TextView.class);
    target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
    target.img_teyao_jiabin = Utils.findRequiredViewAsType(source, R.id.img_teyao_jiabin, "field 'img_teyao_jiabin'", ImageView.class);
    target.top_text_ll = Utils.findRequiredViewAsType(source, R.id.top_text_ll, "field 'top_text_ll'", LinearLayout.class);
    target.pictureUrl = Utils.findRequiredViewAsType(source, R.id.pictureUrl, "field 'pictureUrl'", ImageView.class);
    // click_next is both a field and a click source, so it is found once, cast for the field, and
    // also kept for the listener.
    view = Utils.findRequiredView(source, R.id.click_next, "field 'click_next' and method 'onclick'");
    target.click_next = Utils.castView(view, R.id.click_next, "field 'click_next'", TextView.class);
    clickNextView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread has finished with
    // the previous one, so a quick double tap reaches onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    // click_back and click_song_kf have no field, only the handler.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_song_kf, "method 'onclick'");
    clickSongKfView = view;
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
    Activity_FuNeng_XiangQing target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views; code must not touch these
    // fields after unbind.
    target.toolbar = null;
    target.text_price = null;
    target.serveName = null;
    target.intro = null;
    target.serveTypeName = null;
    target.areas = null;
    target.companyName = null;
    target.img_teyao_jiabin = null;
    target.top_text_ll = null;
    target.pictureUrl = null;
    target.click_next = null;

    // Removing the listeners stops the views from holding references to the target.
    clickNextView.setOnClickListener(null);
    clickNextView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickSongKfView.setOnClickListener(null);
    clickSongKfView = null;
  }
}

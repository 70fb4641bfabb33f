/*
 * Binds MainActivity's views and tap handlers through ButterKnife's Unbinder contract. The
 * constructor looks up ten views by id, stores them in the activity's fields, and attaches
 * debouncing listeners to four tappable views that all forward to the activity's single onclick
 * method. Those four views are kept in fields of this class so that unbind can detach their
 * listeners later. unbind may run only once: it clears every bound field on the activity and every
 * listener, and a second call throws.
 */
package com.app.myn;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.view.My_UnreadCountTextView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  private View clickHomeView;

  private View clickPartnershipView;

  private View clickNewsView;

  private View clickMyView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the description
    // string names the field in that error.
    target.main_fl = Utils.findRequiredViewAsType(source, R.id.main_fl, "field 'main_fl'", FrameLayout.class);
    target.icon_home_img = Utils.findRequiredViewAsType(source, R.id.icon_home_img, "field 'icon_home_img'", ImageView.class);
    target.icon_home_text = Utils.findRequiredViewAsType(source, R.id.icon_home_text, "field 'icon_home_text'", TextView.class);
    target.icon_partnership_img = Utils.findRequiredViewAsType(source, R.id.icon_partnership_img, "field 'icon_partnership_img'", ImageView.class);
    target.icon_partnership_text = Utils.findRequiredViewAsType(source, R.id.icon_partnership_text, "field 'icon_partnership_text'", TextView.class);
    target.icon_news_img = Utils.findRequiredViewAsType(source, R.id.icon_news_img, "field 'icon_news_img'", ImageView.class);
    target.icon_news_text = Utils.findRequiredViewAsType(source, R.id.icon_news_text, "field 'icon_news_text'", TextView.class);
    target.icon_my_img = Utils.findRequiredViewAsType(source, R.id.icon_my_img, "field 'icon_my_img'", ImageView.class);
    target.icon_my_text = Utils.findRequiredViewAsType(source, R.id.icon_my_text, "field 'icon_my_text'", TextView.class);
    target.red_dian = Utils.findRequiredViewAsType(source, R.id.red_dian, "field 'red_dian'", My_UnreadCountTextView.class);
    // All four tap targets call the same target.onclick, so MainActivity must tell them apart by
    // view id. The debouncing listener drops taps that come in quick succession.
    view = Utils.findRequiredView(source, R.id.clikc_home, "method 'onclick'");
    clickHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clikc_partnership, "method 'onclick'");
    clickPartnershipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clikc_news, "method 'onclick'");
    clickNewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.clikc_my, "method 'onclick'");
    clickMyView = view;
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
    MainActivity target = this.target;
    // Copying target into a local lets the field be nulled first while the activity's fields are
    // still reachable for clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main_fl = null;
    target.icon_home_img = null;
    target.icon_home_text = null;
    target.icon_partnership_img = null;
    target.icon_partnership_text = null;
    target.icon_news_img = null;
    target.icon_news_text = null;
    target.icon_my_img = null;
    target.icon_my_text = null;
    target.red_dian = null;

    // Each anonymous listener captures the activity, so detaching it stops the views from keeping
    // the activity reachable.
    clickHomeView.setOnClickListener(null);
    clickHomeView = null;
    clickPartnershipView.setOnClickListener(null);
    clickPartnershipView = null;
    clickNewsView.setOnClickListener(null);
    clickNewsView = null;
    clickMyView.setOnClickListener(null);
    clickMyView = null;
  }
}

/*
 * Connects an Activity_GuoWang_JingLi to its layout by looking up six views under a root into the
 * target's fields and sending taps on click_back, click_work and click_xueli to the target's
 * onclick. The tapped views are kept only so unbind can remove their listeners. unbind clears
 * every field and may run only once per binding.
 */
package com.app.myn.activity.my.GuoWang_JingLi;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Activity_GuoWang_JingLi_ViewBinding implements Unbinder {
  private Activity_GuoWang_JingLi target;

  private View clickBackView;

  private View clickWorkView;

  private View clickXueliView;

  @UiThread
  public Activity_GuoWang_JingLi_ViewBinding(Activity_GuoWang_JingLi target) {
    // Uses the decor view as the root so the whole window's content is searched; the activity's
    // layout must already be set for the required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_GuoWang_JingLi_ViewBinding(final Activity_GuoWang_JingLi target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.img_work = Utils.findRequiredViewAsType(source, R.id.img_work, "field 'img_work'", ImageView.class);
    target.list_recy_work = Utils.findRequiredViewAsType(source, R.id.list_recy_work, "field 'list_recy_work'", RecyclerView.class);
    target.img_xueli = Utils.findRequiredViewAsType(source, R.id.img_xueli, "field 'img_xueli'", ImageView.class);
    target.list_recy_xueli = Utils.findRequiredViewAsType(source, R.id.list_recy_xueli, "field 'list_recy_xueli'", RecyclerView.class);
    // view_s is looked up without a type check because its field is a plain View.
    target.view_s = Utils.findRequiredView(source, R.id.view_s, "field 'view_s'");
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    // The debouncing listener drops a tap that arrives while an earlier one is still in progress,
    // and forwards the view so onclick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_work, "method 'onclick'");
    clickWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_xueli, "method 'onclick'");
    clickXueliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Activity_GuoWang_JingLi target = this.target;
    // A second unbind throws here, since the target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.img_work = null;
    target.list_recy_work = null;
    target.img_xueli = null;
    target.list_recy_xueli = null;
    target.view_s = null;

    // Detaching each listener releases the anonymous class that holds the target, so the views no
    // longer keep the activity reachable.
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickWorkView.setOnClickListener(null);
    clickWorkView = null;
    clickXueliView.setOnClickListener(null);
    clickXueliView = null;
  }
}

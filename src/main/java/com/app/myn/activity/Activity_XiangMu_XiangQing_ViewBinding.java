/*
 * Connects Activity_XiangMu_XiangQing to its layout: it looks up each required view from the
 * source view, casts it to the field's type and stores it on the target activity. Three views
 * (clikc_next, click_back, click_down_DP) also receive debounced click listeners that all forward
 * to target.onclick. The class keeps the target and those three views so that unbind can null the
 * activity's fields, detach the listeners and refuse a second call.
 */
package com.app.myn.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.app.myn.view.My_XBanners.My_XBanner;

/**
 * Holds the bound activity and the three clickable views until unbind releases them.
 */
public class Activity_XiangMu_XiangQing_ViewBinding implements Unbinder {
  private Activity_XiangMu_XiangQing target;

  private View clikcNextView;

  private View clickBackView;

  private View clickDownDpView;

  @UiThread
  public Activity_XiangMu_XiangQing_ViewBinding(Activity_XiangMu_XiangQing target) {
    // Binds against the activity's window decor view, so it must run after the activity's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_XiangMu_XiangQing_ViewBinding(final Activity_XiangMu_XiangQing target,
      View source) {
    this.target = target;

    View view;
    // The quoted description names the binding in the error that is raised when the view is
    // missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // clikc_next is both a field and a click target, so it is looked up once, cast into the field
    // and also given a listener.
    view = Utils.findRequiredView(source, R.id.clikc_next, "field 'clikc_next' and method 'onclick'");
    target.clikc_next = Utils.castView(view, R.id.clikc_next, "field 'clikc_next'", TextView.class);
    clikcNextView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards the view to
    // target.onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.companyPosition = Utils.findRequiredViewAsType(source, R.id.companyPosition, "field 'companyPosition'", TextView.class);
    target.projectTags = Utils.findRequiredViewAsType(source, R.id.projectTags, "field 'projectTags'", TextView.class);
    target.industryName = Utils.findRequiredViewAsType(source, R.id.industryName, "field 'industryName'", TextView.class);
    target.companyDevelopDesc = Utils.findRequiredViewAsType(source, R.id.companyDevelopDesc, "field 'companyDevelopDesc'", TextView.class);
    target.businessMode = Utils.findRequiredViewAsType(source, R.id.businessMode, "field 'businessMode'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
    target.question = Utils.findRequiredViewAsType(source, R.id.question, "field 'question'", TextView.class);
    target.planDesc = Utils.findRequiredViewAsType(source, R.id.planDesc, "field 'planDesc'", TextView.class);
    target.goal = Utils.findRequiredViewAsType(source, R.id.goal, "field 'goal'", TextView.class);
    target.home_lunbo = Utils.findRequiredViewAsType(source, R.id.home_lunbo, "field 'home_lunbo'", My_XBanner.class);
    target.click_BP = Utils.findRequiredViewAsType(source, R.id.click_BP, "field 'click_BP'", LinearLayout.class);
    target.click_no_BP = Utils.findRequiredViewAsType(source, R.id.click_no_BP, "field 'click_no_BP'", LinearLayout.class);
    target.bp_name = Utils.findRequiredViewAsType(source, R.id.bp_name, "field 'bp_name'", TextView.class);
    target.bp_createTime = Utils.findRequiredViewAsType(source, R.id.bp_createTime, "field 'bp_createTime'", TextView.class);
    // click_back and click_down_DP are not stored on the activity; only this class keeps them so
    // their listeners can be removed later.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_down_DP, "method 'onclick'");
    clickDownDpView = view;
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
    Activity_XiangMu_XiangQing target = this.target;
    // target is cleared before anything else, so a second unbind call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.clikc_next = null;
    target.name = null;
    target.companyPosition = null;
    target.projectTags = null;
    target.industryName = null;
    target.companyDevelopDesc = null;
    target.businessMode = null;
    target.desc = null;
    target.question = null;
    target.planDesc = null;
    target.goal = null;
    target.home_lunbo = null;
    target.click_BP = null;
    target.click_no_BP = null;
    target.bp_name = null;
    target.bp_createTime = null;

    // Removing the listeners stops the views from pointing back at the activity through
    // target.onclick.
    clikcNextView.setOnClickListener(null);
    clikcNextView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickDownDpView.setOnClickListener(null);
    clickDownDpView = null;
  }
}

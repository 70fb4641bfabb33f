/*
 * Connects Activity_Job_XiangQing to its layout in the ButterKnife way. The constructor finds each
 * view by id, stores it in the matching field of the activity, and routes four clickable views to
 * the activity's onclick. A view that is missing or of the wrong type makes the lookup throw, and
 * the quoted field text appears in the error message. unbind undoes all of this once: it nulls the
 * activity's view fields and detaches the four click listeners, and a second call throws.
 */
package com.app.myn.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;

/**
 * 岗位 详情
 */

public class Activity_Job_XiangQing_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private Activity_Job_XiangQing target;

  /**
   * These references are kept only so unbind can remove the listeners. click_back and
   * click_xiangmu_xiangqing have no field in the activity, so these are the only handles on them.
   */
  private View clikcNextView;
  private View clickImAddView;
  private View clickBackView;
  private View clickXiangmuXiangqingView;

  @UiThread
  public Activity_Job_XiangQing_ViewBinding(Activity_Job_XiangQing target) {
    // Binds against the activity's whole window, so every id must be somewhere in its view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_Job_XiangQing_ViewBinding(final Activity_Job_XiangQing target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.returnDetails_text = Utils.findRequiredViewAsType(source, R.id.returnDetails_text, "field 'returnDetails_text'", TextView.class);
    target.returnDesc = Utils.findRequiredViewAsType(source, R.id.returnDesc, "field 'returnDesc'", TextView.class);
    target.text_all = Utils.findRequiredViewAsType(source, R.id.text_all, "field 'text_all'", TextView.class);
    target.hot_img = Utils.findRequiredViewAsType(source, R.id.hot_img, "field 'hot_img'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.stage = Utils.findRequiredViewAsType(source, R.id.stage, "field 'stage'", TextView.class);
    target.companyPosition = Utils.findRequiredViewAsType(source, R.id.companyPosition, "field 'companyPosition'", TextView.class);
    target.tags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'tags'", TextView.class);
    target.partnerDuty = Utils.findRequiredViewAsType(source, R.id.partnerDuty, "field 'partnerDuty'", TextView.class);
    target.partnerRequire = Utils.findRequiredViewAsType(source, R.id.partnerRequire, "field 'partnerRequire'", TextView.class);
    target.skillYear = Utils.findRequiredViewAsType(source, R.id.skillYear, "field 'skillYear'", TextView.class);
    target.timeType_1 = Utils.findRequiredViewAsType(source, R.id.timeType_1, "field 'timeType_1'", TextView.class);
    target.jobCategoryName = Utils.findRequiredViewAsType(source, R.id.jobCategoryName, "field 'jobCategoryName'", TextView.class);
    target.returnMethod = Utils.findRequiredViewAsType(source, R.id.returnMethod, "field 'returnMethod'", TextView.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.recruiter_avatarUrl = Utils.findRequiredViewAsType(source, R.id.recruiter_avatarUrl, "field 'recruiter_avatarUrl'", ImageView.class);
    target.recruiter_name = Utils.findRequiredViewAsType(source, R.id.recruiter_name, "field 'recruiter_name'", TextView.class);
    target.recruiter_position = Utils.findRequiredViewAsType(source, R.id.recruiter_position, "field 'recruiter_position'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to TextView for the
    // field, and given a listener. The description text names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.clikc_next, "field 'clikc_next' and method 'onclick'");
    target.clikc_next = Utils.castView(view, R.id.clikc_next, "field 'clikc_next'", TextView.class);
    clikcNextView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after another one, then
    // passes the view on to onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_Im_Add, "field 'click_Im_Add' and method 'onclick'");
    target.click_Im_Add = Utils.castView(view, R.id.click_Im_Add, "field 'click_Im_Add'", TextView.class);
    clickImAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // These two views only get a listener, because the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_xiangmu_xiangqing, "method 'onclick'");
    clickXiangmuXiangqingView = view;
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
    Activity_Job_XiangQing target = this.target;
    // Guards against a second unbind, since target is cleared on the very next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.jobName = null;
    target.returnDetails_text = null;
    target.returnDesc = null;
    target.text_all = null;
    target.hot_img = null;
    target.name = null;
    target.stage = null;
    target.companyPosition = null;
    target.tags = null;
    target.partnerDuty = null;
    target.partnerRequire = null;
    target.skillYear = null;
    target.timeType_1 = null;
    target.jobCategoryName = null;
    target.returnMethod = null;
    target.list_recy = null;
    target.recruiter_avatarUrl = null;
    target.recruiter_name = null;
    target.recruiter_position = null;
    target.clikc_next = null;
    target.click_Im_Add = null;

    // Removing the listeners drops their reference to the activity, so the views no longer hold it
    // after unbinding.
    clikcNextView.setOnClickListener(null);
    clikcNextView = null;
    clickImAddView.setOnClickListener(null);
    clickImAddView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickXiangmuXiangqingView.setOnClickListener(null);
    clickXiangmuXiangqingView = null;
  }
}

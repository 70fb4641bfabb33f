/*
 * Connects the activity's annotated fields to the views in its layout and sends clicks on the
 * next, back and coffee views to onclick. unbind undoes all of this so the views stop referring to
 * the activity.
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
import com.app.myn.view.flowlayout.TagFlowLayout;

public class Activity_User_Card_XiangQing_ViewBinding implements Unbinder {
  private Activity_User_Card_XiangQing target;

  private View clickNextView;

  private View clickBackView;

  private View clickSongKfView;

  /**
   * Searches from the window's decor view, so views anywhere in the activity's content are found.
   */
  @UiThread
  public Activity_User_Card_XiangQing_ViewBinding(Activity_User_Card_XiangQing target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Activity_User_Card_XiangQing_ViewBinding(final Activity_User_Card_XiangQing target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view has a different type. The message
    // names the field, which makes a broken layout fail straight away.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.list_recy_hangye = Utils.findRequiredViewAsType(source, R.id.list_recy_hangye, "field 'list_recy_hangye'", RecyclerView.class);
    target.list_recy_pinahao = Utils.findRequiredViewAsType(source, R.id.list_recy_pinahao, "field 'list_recy_pinahao'", RecyclerView.class);
    // click_next is both a field and a click target, so it is looked up once, cast for the field,
    // and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.click_next, "field 'click_next' and method 'onclick'");
    target.click_next = Utils.castView(view, R.id.click_next, "field 'click_next'", TextView.class);
    clickNextView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled.
    // This keeps a double tap from sending two exchange requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.avatarUrl = Utils.findRequiredViewAsType(source, R.id.avatarUrl, "field 'avatarUrl'", ImageView.class);
    target.img_beijing = Utils.findRequiredViewAsType(source, R.id.img_beijing, "field 'img_beijing'", ImageView.class);
    target.nickName = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'nickName'", TextView.class);
    target.jobName = Utils.findRequiredViewAsType(source, R.id.jobName, "field 'jobName'", TextView.class);
    target.introduce = Utils.findRequiredViewAsType(source, R.id.introduce, "field 'introduce'", TextView.class);
    target.tag_user = Utils.findRequiredViewAsType(source, R.id.tag_user, "field 'tag_user'", TagFlowLayout.class);
    target.tag_hangye = Utils.findRequiredViewAsType(source, R.id.tag_hangye, "field 'tag_hangye'", TagFlowLayout.class);
    target.tag_pianhao = Utils.findRequiredViewAsType(source, R.id.tag_pianhao, "field 'tag_pianhao'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
    clickBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.click_song_kf, "method 'onclick'");
    clickSongKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  /**
   * Can run only once; a second call throws because target is already null. It clears every bound
   * field and removes the three click listeners so the views no longer hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    Activity_User_Card_XiangQing target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.list_recy = null;
    target.list_recy_hangye = null;
    target.list_recy_pinahao = null;
    target.click_next = null;
    target.avatarUrl = null;
    target.img_beijing = null;
    target.nickName = null;
    target.jobName = null;
    target.introduce = null;
    target.tag_user = null;
    target.tag_hangye = null;
    target.tag_pianhao = null;

    clickNextView.setOnClickListener(null);
    clickNextView = null;
    clickBackView.setOnClickListener(null);
    clickBackView = null;
    clickSongKfView.setOnClickListener(null);
    clickSongKfView = null;
  }
}

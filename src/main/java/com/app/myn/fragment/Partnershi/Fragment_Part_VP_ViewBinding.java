/*
 * Binds the four views that the job list fragment declares with @BindView, looking each one up by
 * id in the given view and requiring it to exist with the declared type. unbind later sets those
 * fields back to null.
 */
package com.app.myn.fragment.Partnershi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class Fragment_Part_VP_ViewBinding implements Unbinder {
  private Fragment_Part_VP target;

  @UiThread
  public Fragment_Part_VP_ViewBinding(Fragment_Part_VP target, View source) {
    this.target = target;

    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Part_VP target = this.target;
    // A second unbind finds target already null and throws. The target reference is dropped before
    // the fields are nulled, so this binding stops holding the fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_fresh = null;
    target.list_recy = null;
    target.text_nolist = null;
    target.no_list = null;
  }
}

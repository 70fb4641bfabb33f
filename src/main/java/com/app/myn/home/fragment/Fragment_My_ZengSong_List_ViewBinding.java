/*
 * Assigns the four view fields of Fragment_My_ZengSong_List from views looked up by id in a source
 * view, and nulls them again in unbind(). The fragment may use those fields only between this
 * constructor and unbind(). unbind() works once: it clears its target, so a second call throws
 * IllegalStateException.
 */
package com.app.myn.home.fragment;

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

public class Fragment_My_ZengSong_List_ViewBinding implements Unbinder {
  private Fragment_My_ZengSong_List target;

  @UiThread
  public Fragment_My_ZengSong_List_ViewBinding(Fragment_My_ZengSong_List target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // string names the field in that error message.
    target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_My_ZengSong_List target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srl_fresh = null;
    target.list_recy = null;
    target.text_nolist = null;
    target.no_list = null;
  }
}

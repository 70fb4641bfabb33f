/*
 * Butterknife view binding for Fragment_Card_JiaoHuan. The constructor finds the list, the
 * empty-state text and the empty-state container by id inside source and writes them into the
 * fragment's fields. unbind clears those fields and can run only once per binding.
 */
package com.app.myn.fragment.Card;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Fragment_Card_JiaoHuan_ViewBinding implements Unbinder {
  private Fragment_Card_JiaoHuan target;

  @UiThread
  public Fragment_Card_JiaoHuan_ViewBinding(Fragment_Card_JiaoHuan target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type.
    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
    target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
    target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_Card_JiaoHuan target = this.target;
    // A second unbind throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_recy = null;
    target.text_nolist = null;
    target.no_list = null;
  }
}

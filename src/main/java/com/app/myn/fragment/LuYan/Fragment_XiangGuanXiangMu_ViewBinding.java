/*
 * Finds the RecyclerView with id list_recy in the given root and assigns it to the fragment's
 * field, throwing if the layout lacks that id.
 */
package com.app.myn.fragment.LuYan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.myn.R;

public class Fragment_XiangGuanXiangMu_ViewBinding implements Unbinder {
  private Fragment_XiangGuanXiangMu target;

  @UiThread
  public Fragment_XiangGuanXiangMu_ViewBinding(Fragment_XiangGuanXiangMu target, View source) {
    this.target = target;

    target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Fragment_XiangGuanXiangMu target = this.target;
    // Clears the field once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_recy = null;
  }
}

/*
 * Finds the refresh layout, list, text view and empty view of a Fragment_Home_YouHuiJusn_List in
 * the given root view and assigns them to its fields, and unbind nulls them. The caller passes the
 * inflated fragment view, since no constructor looks it up. A missing id or a view of another type
 * makes the lookup fail during construction.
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

public class Fragment_Home_YouHuiJusn_List_ViewBinding implements Unbinder {
    private Fragment_Home_YouHuiJusn_List target;

    @UiThread
    public Fragment_Home_YouHuiJusn_List_ViewBinding(Fragment_Home_YouHuiJusn_List target, View source) {
        this.target = target;

        target.srl_fresh = Utils.findRequiredViewAsType(source, R.id.srl_fresh, "field 'srl_fresh'", SmartRefreshLayout.class);
        target.list_recy = Utils.findRequiredViewAsType(source, R.id.list_recy, "field 'list_recy'", RecyclerView.class);
        target.text_nolist = Utils.findRequiredViewAsType(source, R.id.text_nolist, "field 'text_nolist'", TextView.class);
        target.no_list = Utils.findRequiredViewAsType(source, R.id.no_list, "field 'no_list'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        Fragment_Home_YouHuiJusn_List target = this.target;
        // A cleared target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srl_fresh = null;
        target.list_recy = null;
        target.text_nolist = null;
        target.no_list = null;
    }
}

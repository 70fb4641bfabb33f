/*
 * Connects a YouHuiJuanActitvity to its layout. It finds the toolbar, the tab indicator and the
 * pager by id, assigns them to the activity's fields, and sends clicks on click_back to the
 * activity's onclick. unbind reverses this by nulling the fields and removing the click listener.
 */
package com.app.myn.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class YouHuiJuanActitvity_ViewBinding implements Unbinder {
    private YouHuiJuanActitvity target;

    private View clickBackView;

    @UiThread
    public YouHuiJuanActitvity_ViewBinding(YouHuiJuanActitvity target) {
        // The decor view is the window's root, so any id from the activity's content layout can be
        // found under it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YouHuiJuanActitvity_ViewBinding(final YouHuiJuanActitvity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fixed_order_tag = Utils.findRequiredViewAsType(source, R.id.fixed_order_tag, "field 'fixed_order_tag'", FixedIndicatorView.class);
        target.view_vp = Utils.findRequiredViewAsType(source, R.id.oartbersgip_vp, "field 'view_vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
        clickBackView = view;
        // ButterKnife's debouncing listener ignores further clicks until the main thread has
        // handled the current one, so one tap calls onclick at most once.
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
        YouHuiJuanActitvity target = this.target;
        // A null target means unbind has already run, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.fixed_order_tag = null;
        target.view_vp = null;

        clickBackView.setOnClickListener(null);
        clickBackView = null;
    }
}

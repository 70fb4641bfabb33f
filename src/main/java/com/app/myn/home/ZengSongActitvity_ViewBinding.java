/*
 * Binds a ZengSongActitvity to its layout by finding the toolbar, tab indicator and pager by id
 * and assigning them to the activity's fields. It also sends clicks on click_back to the
 * activity's onclick. Each lookup is required, so a missing id or a view of the wrong type fails
 * during construction. unbind clears the fields and the listener and may run only once.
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

public class ZengSongActitvity_ViewBinding implements Unbinder {
    private ZengSongActitvity target;

    private View clickBackView;

    @UiThread
    public ZengSongActitvity_ViewBinding(ZengSongActitvity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ZengSongActitvity_ViewBinding(final ZengSongActitvity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.fixed_order_tag = Utils.findRequiredViewAsType(source, R.id.fixed_order_tag, "field 'fixed_order_tag'", FixedIndicatorView.class);
        target.view_vp = Utils.findRequiredViewAsType(source, R.id.oartbersgip_vp, "field 'view_vp'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
        // Kept so unbind can detach the listener, whose anonymous class holds a reference to the
        // activity.
        clickBackView = view;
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
        ZengSongActitvity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.fixed_order_tag = null;
        target.view_vp = null;

        clickBackView.setOnClickListener(null);
        clickBackView = null;
    }
}

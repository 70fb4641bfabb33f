/*
 * ButterKnife binding for Activity_TagALLS. The constructor looks up each annotated view by id and
 * stores it in the activity's fields. It routes clicks on the four click views to onclick through
 * debouncing listeners. unbind clears those fields and listeners.
 */
package com.app.myn.activity.my;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.myn.R;
import com.app.myn.view.flowlayout.TagFlowLayout;

public class Activity_TagALLS_ViewBinding implements Unbinder {
    private Activity_TagALLS target;

    /**
     * Kept so that unbind can detach the listeners it attached.
     */
    private View viewAddTag;
    private View viewClickBack;
    private View viewClickClean;
    private View viewClickNext;

    @UiThread
    public Activity_TagALLS_ViewBinding(Activity_TagALLS target) {
        // Uses the activity's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public Activity_TagALLS_ViewBinding(final Activity_TagALLS target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with a message that names the field when the view is
        // missing or of the wrong type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tag_flow_my = Utils.findRequiredViewAsType(source, R.id.tag_flow_my, "field 'tag_flow_my'", TagFlowLayout.class);
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        target.text_title2 = Utils.findRequiredViewAsType(source, R.id.text_title2, "field 'text_title2'", TextView.class);
        target.text_yixuan = Utils.findRequiredViewAsType(source, R.id.text_yixuan, "field 'text_yixuan'", TextView.class);
        target.text_all = Utils.findRequiredViewAsType(source, R.id.text_all, "field 'text_all'", TextView.class);
        // add_tag is both a field and a click target, so it is found once, cast for the field, and
        // given a listener.
        view = Utils.findRequiredView(source, R.id.add_tag, "field 'add_tag' and method 'onclick'");
        target.add_tag = Utils.castView(view, R.id.add_tag, "field 'add_tag'", TextView.class);
        viewAddTag = view;
        // Each DebouncingOnClickListener passes clicks to the same onclick method, which tells
        // them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.tag_flow_all = Utils.findRequiredViewAsType(source, R.id.tag_flow_all, "field 'tag_flow_all'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.click_back, "method 'onclick'");
        viewClickBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_clean, "method 'onclick'");
        viewClickClean = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.click_next, "method 'onclick'");
        viewClickNext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        Activity_TagALLS target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tag_flow_my = null;
        target.text_title = null;
        target.text_title2 = null;
        target.text_yixuan = null;
        target.text_all = null;
        target.add_tag = null;
        target.tag_flow_all = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // into the activity.
        viewAddTag.setOnClickListener(null);
        viewAddTag = null;
        viewClickBack.setOnClickListener(null);
        viewClickBack = null;
        viewClickClean.setOnClickListener(null);
        viewClickClean = null;
        viewClickNext.setOnClickListener(null);
        viewClickNext = null;
    }
}

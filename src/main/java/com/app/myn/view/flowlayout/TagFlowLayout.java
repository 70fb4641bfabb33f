/*
 * Builds every tag view anew from the adapter on setAdapter and on each notifyDataChanged; no view
 * is reused between builds.
 */
package com.app.myn.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Wrapping row of tags built by a TagAdapter; a tap on a tag reports the view the adapter made
 * and the item's index.
 */
public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;
    private OnTagClickListener onTagClickListener;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        // Registers the rebuild before building, so later notifyDataChanged calls refresh this
        // layout; adapter must not be null.
        adapter.setOnDataChanged(this::build);
        build();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        onTagClickListener = listener;
    }

    /**
     * The type parameter lets getItem's result pass to getView under a single unchecked cast.
     */
    private <T> void build() {
        removeAllViews();
        @SuppressWarnings("unchecked") TagAdapter<T> a = (TagAdapter<T>) adapter;
        for (int i = 0; i < a.getCount(); i++) {
            View view = a.getView(this, i, a.getItem(i));
            final int position = i;
            // The listener is read at tap time, so one set after setAdapter still gets taps.
            view.setOnClickListener(v -> {
                if (onTagClickListener != null) {
                    onTagClickListener.onTagClick(v, position, this);
                }
            });
            // With no explicit params the view keeps its own or gets FlowLayout's default,
            // converted to MarginLayoutParams when needed.
            addView(view);
        }
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}

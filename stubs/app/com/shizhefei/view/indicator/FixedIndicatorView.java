// Stand-in for the shizhefei ViewPagerIndicator library's FixedIndicatorView (not served): tabs that share
// the width equally, the selected one drawn over its scroll bar.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private ScrollBar scrollBar;
    private OnTransitionListener transitionListener;
    private OnItemSelectedListener itemSelectedListener;
    private int current;
    private final Runnable rebuild = this::build;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unRegistDataSetObserver(rebuild);
        }
        this.adapter = adapter;
        adapter.registDataSetObserver(rebuild);
        build();
    }

    @Override
    public IndicatorAdapter getIndicatorAdapter() {
        return adapter;
    }

    private void build() {
        removeAllViews();
        int count = adapter.getCount();
        if (current >= count) {
            current = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, null, this);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            addView(tab, lp);
        }
        style();
    }

    private void select(int item) {
        int pre = current;
        setCurrentItem(item);
        if (itemSelectedListener != null) {
            itemSelectedListener.onItemSelected(getChildAt(item), item, pre);
        }
    }

    private void style() {
        if (transitionListener != null) {
            for (int i = 0; i < getChildCount(); i++) {
                // Tabs only ever get selectPercent 0 or 1 here; the library also passes fractions
                // while a page is being dragged, so tab styles blend.
                transitionListener.onTransition(getChildAt(i), i, i == current ? 1 : 0);
            }
        }
        invalidate();
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (item < 0 || (adapter != null && item >= adapter.getCount())) {
            return;
        }
        // anim goes unused in this stub, so the marked tab changes at once; the library slides the
        // bar across when anim is true.
        current = item;
        style();
    }

    @Override
    public int getCurrentItem() {
        return current;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        transitionListener = listener;
        style();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        itemSelectedListener = listener;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        View tab = getChildAt(current);
        // The bar is always centred behind the tab, whatever getGravity returns; the library
        // places it by that gravity.
        if (scrollBar != null && tab != null) {
            View bar = scrollBar.getSlideView();
            int w = scrollBar.getWidth(tab.getWidth());
            int h = scrollBar.getHeight(tab.getHeight());
            bar.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
            bar.layout(0, 0, w, h);
            int save = canvas.save();
            canvas.translate(tab.getLeft() + (tab.getWidth() - w) / 2f, tab.getTop() + (tab.getHeight() - h) / 2f);
            bar.draw(canvas);
            canvas.restoreToCount(save);
        }
        super.dispatchDraw(canvas);
    }
}

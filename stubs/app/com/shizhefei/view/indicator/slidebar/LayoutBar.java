// Stand-in for the shizhefei ViewPagerIndicator library's LayoutBar (not served): a scroll bar made from a
// layout, sized to the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public class LayoutBar implements ScrollBar {
    private final View view;
    private final Gravity gravity;

    public LayoutBar(Context context, int layoutId, Gravity gravity) {
        this.view = LayoutInflater.from(context).inflate(layoutId, new FrameLayout(context), false);
        this.gravity = gravity;
    }

    @Override
    public int getHeight(int tabHeight) {
        int h = view.getLayoutParams().height;
        return h > 0 ? Math.min(h, tabHeight) : tabHeight;
    }

    @Override
    public int getWidth(int tabWidth) {
        int w = view.getLayoutParams().width;
        return w > 0 ? Math.min(w, tabWidth) : tabWidth;
    }

    @Override
    public View getSlideView() {
        return view;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }
}

// Stand-in for the shizhefei ViewPagerIndicator library's OnTransitionTextListener (not served): gives the
// selected tab's text one colour and size, the others another.
package com.shizhefei.view.indicator.transition;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.shizhefei.view.indicator.Indicator;

public class OnTransitionTextListener implements Indicator.OnTransitionListener {
    private int selectColor = 0xFF000000, unSelectColor = 0xFF666666;
    private float selectSize = -1, unSelectSize = -1;

    public OnTransitionTextListener setColor(int selectColor, int unSelectColor) {
        this.selectColor = selectColor;
        this.unSelectColor = unSelectColor;
        return this;
    }

    /** Sizes in sp. */
    public OnTransitionTextListener setSize(float selectSize, float unSelectSize) {
        this.selectSize = selectSize;
        this.unSelectSize = unSelectSize;
        return this;
    }

    public TextView getTextView(View tabItemView, int position) {
        return (TextView) tabItemView;
    }

    @Override
    public void onTransition(View view, int position, float selectPercent) {
        TextView text = getTextView(view, position);
        // Colour and size snap over at half selected here; the library blends them between the two
        // values as the percent moves.
        boolean selected = selectPercent >= 0.5f;
        text.setTextColor(selected ? selectColor : unSelectColor);
        float size = selected ? selectSize : unSelectSize;
        if (size > 0) {
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }
}

/*
 * Rebuilds every chip on each setTextList call and styles it in code, converting dp to pixels with
 * the screen density. Listeners are read when a chip is touched, so they can be set before or
 * after the list. Each chip gets MarginLayoutParams, which the casts in FlowLayout's measure and
 * layout need.
 */
package com.app.myn.view.New_Flow;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.myn.R;
import com.app.myn.view.flowlayout.FlowLayout;

import java.util.List;

/**
 * Wrapping row of text chips; setTextList replaces the chips. Taps and long presses report the
 * chip, its text and its index.
 */
public class MyFlowLayout extends FlowLayout {
    private OnClickItemListener onClickItemListener;
    private OnClickLongDelItemListener onClickLongDelItemListener;

    public MyFlowLayout(Context context) {
        this(context, null);
    }

    public MyFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextList(List<FlowDataBean> list) {
        // Clearing first makes a second call replace the chips rather than add to them. list must
        // not be null; an empty list leaves the layout empty.
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Truncated to whole pixels: at density 2.75, padH is 22, padV is 5 and gap is 8.
        int padH = (int) (8 * density), padV = (int) (2 * density), gap = (int) (3 * density);
        for (int i = 0; i < list.size(); i++) {
            TextView chip = new TextView(getContext());
            String text = list.get(i).getText();
            chip.setText(text);
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            chip.setTextColor(ContextCompat.getColor(getContext(), R.color.c666666));
            chip.setBackgroundResource(R.drawable.cf2f3f4_3dp);
            chip.setPadding(padH, padV, padH, padV);
            final int position = i;
            chip.setOnClickListener(v -> {
                if (onClickItemListener != null) {
                    onClickItemListener.onClick(v, text, position);
                }
            });
            chip.setOnLongClickListener(v -> {
                // With no listener the long press is left unconsumed. Returning true below also
                // stops a normal click from firing when the finger lifts.
                if (onClickLongDelItemListener == null) {
                    return false;
                }
                onClickLongDelItemListener.onClick(v, text, position);
                return true;
            });
            MarginLayoutParams lp = new MarginLayoutParams(MarginLayoutParams.WRAP_CONTENT, MarginLayoutParams.WRAP_CONTENT);
            // Chips in a row sit 2×gap apart. Rows are also 2×gap apart, because one row's bottom
            // margin adds to the next row's top margin.
            lp.setMargins(0, gap, gap * 2, gap);
            addView(chip, lp);
        }
    }

    public void setOnClickItemListener(OnClickItemListener listener) {
        onClickItemListener = listener;
    }

    public void setOnClickLongDelItemListener(OnClickLongDelItemListener listener) {
        onClickLongDelItemListener = listener;
    }

    public interface OnClickItemListener {
        void onClick(View view, String text, int position);
    }

    public interface OnClickLongDelItemListener {
        void onClick(View view, String text, int position);
    }
}

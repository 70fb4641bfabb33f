/*
 * One call sets both the number and whether the badge takes up space, so the two always agree.
 */
package com.app.myn.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Unread badge: shows the count, "99+" above 99, and hides at 0.
 */
public class My_UnreadCountTextView extends AppCompatTextView {
    public My_UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCount(int count) {
        // 150 shows "99+" and 99 shows "99". A negative count still gets its digits as text, but
        // the next line hides it.
        setText(count > 99 ? "99+" : String.valueOf(count));
        setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }
}

/*
 * Supplies the shizhefei Indicator with one tab per title string, each 100 dp wide. getView reuses
 * a recycled view when one is given and otherwise inflates item_fixed. The root of that layout
 * must be a TextView, because the view is cast to one directly.
 */
package com.app.myn.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.utils.DisplayUtil;
import com.shizhefei.view.indicator.Indicator;

import java.util.ArrayList;
import java.util.List;

public class Fixed_Adapter extends Indicator.IndicatorAdapter {
    List<String> titles = new ArrayList<String>();


    Activity activity;

    public Fixed_Adapter(Activity activity) {
        this.activity = activity;
    }

    /**
     * Measures the current text with the TextView's own Paint and returns 0 for a null view;
     * adding bounds.left makes the width run from the drawing origin to the right edge of the
     * glyphs.
     */
    private int getTextWidth(TextView mTextView) {
        if (mTextView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = mTextView.getText().toString();
        Paint paint = mTextView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int width = bounds.left + bounds.width();
        return width;
    }


    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = activity.getLayoutInflater().inflate(R.layout.item_fixed, parent, false);
        }
        TextView textView = (TextView) convertView;
        // The width is fixed whatever the text length, and DisplayUtil converts the 100 dp to
        // pixels.
        textView.setWidth(DisplayUtil.dipToPix(activity, 100));
        textView.setText(titles.get(position).toString());
        // The cast requires the parent to have given the tab LinearLayout.LayoutParams.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();

        textView.setLayoutParams(layoutParams);
        return textView;
    }

    public void setmList(List<String> list) {
        // No change notification is sent here.
        this.titles = list;
    }


}

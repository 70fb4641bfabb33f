/*
 * Pairs a tab strip with fragment pages for the shizhefei IndicatorViewPager, so that title i
 * labels fragment i. The tab count comes from the titles, so the fragment list needs at least as
 * many entries as there are titles for getFragmentForPage to succeed. setListtitle swaps in new
 * titles and refreshes only the tab indicator.
 */
package com.app.myn.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.app.myn.R;
import com.app.myn.utils.DisplayUtil;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    List<String> titles = new ArrayList<String>();
    List<Fragment> fragments;
    private Context mContext;


    public MyAdapter(Context mContext, FragmentManager fragmentManager, List<String> tabtitle, List<Fragment> tabfragmen) {
        super(fragmentManager);
        this.mContext = mContext;
        this.titles = tabtitle;
        this.fragments = tabfragmen;
    }


    /**
     * Returns the pixel width of the view's current text as drawn by its Paint, counting from the
     * drawing origin; a null view gives 0.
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
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every existing page as gone on each data-set change,
        // so its pages are rebuilt.
        return FragmentPagerAdapter.POSITION_NONE;
    }



    @Override
    public int getCount() {
        return titles != null ? titles.size() : 0;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        return fragments.get(position);
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.tab_top, container, false);
        }
        TextView textView = (TextView) convertView;
        textView.setText("" + titles.get(position).toString());
        // The text must be set first, because getTextWidth measures it; for example, text 100 px
        // wide plus 37 dp converting to 111 px gives (int)(110.0) + 111 = 221 px.
        textView.setWidth((int) (1.1f * getTextWidth(textView)) + DisplayUtil.dipToPix(mContext, 37));
        return textView;
    }

    public void setListtitle(List<String> titles) {
        this.titles = titles;
        // Only the tab indicator is notified, so the fragment list and pages stay as they were.
        getIndicatorAdapter().notifyDataSetChanged();
    }
}

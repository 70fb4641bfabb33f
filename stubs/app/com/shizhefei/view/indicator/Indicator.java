// Stand-in for the shizhefei ViewPagerIndicator library's Indicator (not served): a row of tabs.
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public interface Indicator {
    void setAdapter(IndicatorAdapter adapter);

    IndicatorAdapter getIndicatorAdapter();

    void setCurrentItem(int item);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    void setOnItemSelectListener(OnItemSelectedListener listener);

    interface OnItemSelectedListener {
        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Styles a tab as selected (percent 1) or not (percent 0). */
    interface OnTransitionListener {
        void onTransition(View view, int position, float selectPercent);
    }

    /** Makes the tab views. */
    abstract class IndicatorAdapter {
        private final List<Runnable> observers = new ArrayList<>();

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);

        public void notifyDataSetChanged() {
            for (Runnable r : new ArrayList<>(observers)) {
                r.run();
            }
        }

        public void registDataSetObserver(Runnable observer) {
            observers.add(observer);
        }

        public void unRegistDataSetObserver(Runnable observer) {
            observers.remove(observer);
        }
    }
}

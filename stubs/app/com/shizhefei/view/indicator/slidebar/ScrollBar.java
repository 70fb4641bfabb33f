// Stand-in for the shizhefei ViewPagerIndicator library's ScrollBar (not served): what marks the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {
    enum Gravity {
        /** Behind the tab, centred on it. */
        CENTENT_BACKGROUND
    }

    int getHeight(int tabHeight);

    int getWidth(int tabWidth);

    View getSlideView();

    Gravity getGravity();
}

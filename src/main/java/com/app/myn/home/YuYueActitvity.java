/*
 * Shows the appointments screen: onCreate sets the layout, title text and title colour, then calls
 * init, which does nothing.
 */
package com.app.myn.home;

import android.os.Bundle;

import com.app.myn.R;

public class YuYueActitvity extends BaseTitileActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_yu_yue);
        setTitle("我的预约");
        setTitleColors("#F3F4F6");
        init();
    }


    public void init() {


    }


}

/*
 * Builds a tabbed orders screen. initView styles the status bar and calls init, which calls set
 * once. set fills a title list and a fragment list in matching order, styles the tab indicator,
 * and ties the indicator to the ViewPager through an IndicatorViewPager fed by a MyAdapter built
 * from both lists.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.MyAdapter;
import com.app.myn.base.BaseActivity;
import com.app.myn.fragment.Order.Fragment_Order_List;
import com.app.myn.home.fragment.Fragment_Home_Order_List;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Orders screen with three tabs: all orders (Fragment_Home_Order_List), then a Fragment_Order_List
 * for each status string.
 */
public class Activity_Order_List extends BaseActivity {
    @BindView(R.id.fixed_order_tag)
    FixedIndicatorView fixed_order_tag;
    @BindView(R.id.oartbersgip_vp)
    ViewPager view_vp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private IndicatorViewPager indicatorViewPager;
    MyAdapter adapter;
    /**
     * This list and listtitle are filled in the same order in set, so index i of each belongs to
     * the same tab.
     */
    List<Fragment> fragments = new ArrayList<>();

    public List<String> listtitle = new ArrayList<>();

    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Order_List.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Both lists only grow, so calling set a second time would append three more titles and
     * fragments.
     */
    private void set(Indicator indicator) {
        listtitle.add("全部订单");
        listtitle.add("待取餐");
        listtitle.add("已完成");
        // The first tab gets an empty argument, while the other two pass the status strings "30"
        // and "70" unchanged to Fragment_Order_List.
        fragments.add(Fragment_Home_Order_List.newInstance(""));
        fragments.add(Fragment_Order_List.newInstance("30"));
        fragments.add(Fragment_Order_List.newInstance("70"));
        // The icator_content layout is drawn as a background behind the selected tab.
        indicator.setScrollBar(new LayoutBar(this, R.layout.icator_content, ScrollBar.Gravity.CENTENT_BACKGROUND));
        // The first color is for the selected tab's text and the second for the others. Both sizes
        // are 13, so only the color changes between tabs.
        indicator.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(ContextCompat.getColor(this, R.color.c007041), ContextCompat.getColor(this, R.color.cffffff))
                .setSize(13, 13));
        // A limit equal to the fragment count, 3, keeps every page alive once created, so
        // switching tabs does not rebuild them.
        view_vp.setOffscreenPageLimit(fragments.size());
        indicatorViewPager = new IndicatorViewPager(
                indicator,
                view_vp);
        adapter = new MyAdapter(this, getSupportFragmentManager(), listtitle, fragments);
        indicatorViewPager.setAdapter(adapter);
        // The page-change callback is empty, so switching tabs only moves the pager.
        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {
            }
        });

    }

    /**
     * Must run after the views are bound, since set uses fixed_order_tag and view_vp.
     */
    public void init() {
        set(fixed_order_tag);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(com.app.myn.R.color.cF3F4F6)
                .statusBarDarkFont(true).
                init();
        ViewUtils.topMaragin(this, toolbar);
        init();
        data();
    }

    @OnClick({R.id.click_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;

        }
    }

    /**
     * Empty hook called at the end of initView.
     */
    public void data() {

    }
}

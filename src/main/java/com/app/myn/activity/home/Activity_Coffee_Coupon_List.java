/*
 * Shows coupon lists in three swipeable tabs. A FixedIndicatorView tab strip is linked to a
 * ViewPager through IndicatorViewPager. initView keeps the instance in a static field, styles the
 * status bar, and builds the tabs through init and set. Each tab is a Fragment_Coffee_Coupon
 * created with its own argument, and the titles and fragments are paired by position.
 */
package com.app.myn.activity.home;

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
import com.app.myn.fragment.Coffee_Coupon.Fragment_Coffee_Coupon;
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

public class Activity_Coffee_Coupon_List extends BaseActivity {

    @BindView(R.id.fixed_order_tag)
    FixedIndicatorView fixed_order_tag;
    @BindView(R.id.oartbersgip_vp)
    ViewPager view_vp;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    List<Fragment> fragments = new ArrayList<>();
    public List<String> listtitle = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;

    public MyAdapter adapter;
    /**
     * Set to the current instance in initView; nothing in this class resets it.
     */
    public static Activity_Coffee_Coupon_List activity_coffee;

    public static void newInstance(Context context) {
        // Returns without starting the screen whenever FastClick.isFastClick() is false.
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Coffee_Coupon_List.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void initView() {
        activity_coffee = this;
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF3F4F6)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);
        init();
        data();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coffee_coupon;
    }

    @OnClick({R.id.click_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.click_back:
                finish();
                break;
        }
    }

    /**
     * Titles and fragments are appended in matching order, so tab i shows title i over fragment i.
     * Calling this again would add duplicate tabs, because neither list is cleared.
     */
    private void set(Indicator indicator) {
        listtitle.add("可使用");
        listtitle.add("购买抵扣券");
        listtitle.add("不可使用");

        // The arguments "1", "2" and "3" are the only thing that makes the three fragments differ.
        fragments.add(Fragment_Coffee_Coupon.newInstance("1"));
        fragments.add(Fragment_Coffee_Coupon.newInstance("2"));
        fragments.add(Fragment_Coffee_Coupon.newInstance("3"));

        // LayoutBar draws the icator_content layout behind the selected tab.
        indicator.setScrollBar(new LayoutBar(this, R.layout.icator_content, ScrollBar.Gravity.CENTENT_BACKGROUND));
        // The selected tab gets the first color and the others get the second; both sizes are 13,
        // so only the color changes between tabs.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.c007041), ContextCompat.getColor(this, R.color.cffffff)).setSize(13, 13));

        // The limit equals the tab count (3), so every fragment stays alive while the user
        // switches tabs.
        view_vp.setOffscreenPageLimit(fragments.size());
        // The pager's adapter must be set through IndicatorViewPager so that the tab strip and the
        // pages stay in step.
        indicatorViewPager = new IndicatorViewPager(indicator, view_vp);
        adapter = new MyAdapter(this, getSupportFragmentManager(), listtitle, fragments);
        indicatorViewPager.setAdapter(adapter);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int i, int i1) {

            }
        });

    }

    public void data() {

    }

    public void init() {
        set(fixed_order_tag);
    }
}

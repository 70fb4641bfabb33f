/*
 * Sets up a two-tab coupon screen. initView appends titles and fragments in the same order, so tab
 * 0 "可使用" pairs with the list built with "1" and tab 1 "已失效" with the one built with "0".
 * IndicatorViewPager then joins the indicator and the pager, and MyAdapter serves both lists. The
 * back button closes the screen through the @OnClick handler.
 */
package com.app.myn.home;

import android.content.Context;
import android.content.Intent;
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
import com.app.myn.home.fragment.Fragment_Home_YouHuiJusn_List;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.slidebar.LayoutBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券: the usable ("1") and the used or expired ("0") coupons; "赠送记录" opens the gifts.
 */
public class YouHuiJuanActitvity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fixed_order_tag)
    FixedIndicatorView fixed_order_tag;
    @BindView(R.id.oartbersgip_vp)
    ViewPager view_vp;

    List<Fragment> fragments = new ArrayList<>();
    public List<String> listtitle = new ArrayList<>();

    /**
     * The screen starts only when FastClick.isFastClick() returns true; otherwise the call returns
     * without doing anything.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, YouHuiJuanActitvity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.home_you_hui_juan;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF3F4F6).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        listtitle.add("可使用");
        listtitle.add("已失效");
        fragments.add(Fragment_Home_YouHuiJusn_List.newInstance("1"));
        fragments.add(Fragment_Home_YouHuiJusn_List.newInstance("0"));
        fixed_order_tag.setScrollBar(new LayoutBar(this, R.layout.icator_content, ScrollBar.Gravity.CENTENT_BACKGROUND));
        fixed_order_tag.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.c007041), ContextCompat.getColor(this, R.color.cffffff)).setSize(13, 13));
        // An offscreen limit equal to the page count, here 2, keeps both pages' fragments
        // attached, so switching tabs does not destroy the other list's view.
        view_vp.setOffscreenPageLimit(fragments.size());
        IndicatorViewPager indicatorViewPager = new IndicatorViewPager(fixed_order_tag, view_vp);
        indicatorViewPager.setAdapter(new MyAdapter(this, getSupportFragmentManager(), listtitle, fragments));
        // Started directly, without the FastClick check that newInstance applies.
        findViewById(R.id.click_zengsong).setOnClickListener(v -> startActivity(new Intent(this, ZengSongActitvity.class)));
    }

    /**
     * Only click_back is bound here; the gifts button uses the plain listener set in initView.
     */
    @OnClick({R.id.click_back})
    public void onclick(View view) {
        finish();
    }
}

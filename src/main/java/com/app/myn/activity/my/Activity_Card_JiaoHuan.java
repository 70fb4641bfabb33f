/*
 * Builds a two-page pager with a fixed tab strip above it, each page a Fragment_Card_JiaoHuan
 * created with the type "1" or "2". initView binds the views, sets the status bar and the toolbar
 * margin, then calls init, which hands the strip to set. set fills the titles and the fragments in
 * the same order, so title i belongs to page i.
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

import com.app.myn.R;
import com.app.myn.adapter.MyAdapter;
import com.app.myn.base.BaseActivity;
import com.app.myn.fragment.Card.Fragment_Card_JiaoHuan;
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
 * 名片交换: the cards I received and the cards I sent, two tabs of Fragment_Card_JiaoHuan.
 */
public class Activity_Card_JiaoHuan extends BaseActivity {

    FixedIndicatorView fixed_order_tag;
    ViewPager view_vp;
    Toolbar toolbar;

    List<Fragment> fragments = new ArrayList<>();
    public List<String> listtitle = new ArrayList<>();
    private IndicatorViewPager indicatorViewPager;
    public MyAdapter adapter;

    public static void newInstance(Context context) {
        // The screen opens only when FastClick.isFastClick returns true; otherwise the call does
        // nothing. The bundle it passes is empty.
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Card_JiaoHuan.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        fixed_order_tag = findViewById(R.id.fixed_order_tag);
        view_vp = findViewById(R.id.oartbersgip_vp);
        toolbar = findViewById(R.id.toolbar);
        findViewById(R.id.click_back).setOnClickListener(this::onclick);
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF3F4F6)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);
        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_jiaohuan;
    }

    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.click_back:
                finish();
                break;
        }
    }

    /**
     * Must run only once per instance: titles and fragments are appended, not replaced, so a
     * second call would double both lists.
     */
    private void set(Indicator indicator) {
        listtitle.add("我收到的");
        listtitle.add("我发出的");

        fragments.add(Fragment_Card_JiaoHuan.newInstance("1"));
        fragments.add(Fragment_Card_JiaoHuan.newInstance("2"));

        // The layout bar draws icator_content behind the selected tab. The transition listener
        // colors the selected title c007041 and the others cffffff, both at size 13.
        indicator.setScrollBar(new LayoutBar(this, R.layout.icator_content, ScrollBar.Gravity.CENTENT_BACKGROUND));
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.c007041), ContextCompat.getColor(this, R.color.cffffff)).setSize(13, 13));

        // Keeping as many off-screen pages as there are fragments keeps both pages alive, so
        // switching tabs does not rebuild either list.
        view_vp.setOffscreenPageLimit(fragments.size());
        indicatorViewPager = new IndicatorViewPager(indicator, view_vp);
        adapter = new MyAdapter(this, getSupportFragmentManager(), listtitle, fragments);
        indicatorViewPager.setAdapter(adapter);
    }

    /**
     * Subclasses reuse this with their own layout, which must contain the same view ids.
     */
    public void init() {
        set(fixed_order_tag);
    }
}

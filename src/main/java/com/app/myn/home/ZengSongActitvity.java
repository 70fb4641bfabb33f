/*
 * Shows two tabs of gift records in a ViewPager controlled by a FixedIndicatorView: one
 * Fragment_My_ZengSong_List built with "1" and one built with "2". initView styles the status bar
 * and offsets the toolbar, then calls init. init runs set, which fills the parallel title and
 * fragment lists, attaches the adapter and selects the second tab. ZengSongActitvity_ViewBinding
 * fills the view fields, and the back button finishes the activity.
 */
package com.app.myn.home;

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
import com.app.myn.home.fragment.Fragment_My_ZengSong_List;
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
 * 我的赠送
 */
public class ZengSongActitvity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.fixed_order_tag)
    FixedIndicatorView fixed_order_tag;
    @BindView(R.id.oartbersgip_vp)
    ViewPager view_vp;

    MyAdapter adapter;
    /**
     * Parallel with listtitle: the title at index i labels the fragment at index i, so both lists
     * must grow together.
     */
    List<Fragment> fragments = new ArrayList<>();
    public List<String> listtitle = new ArrayList<>();

    private IndicatorViewPager indicatorViewPager;
    /**
     * SET   赠送
     */
    private void set(Indicator indicator, int index) {

        // Appends without clearing, so each call of set adds two more tabs.
        listtitle.add("我赠送的");
        listtitle.add("我收到的");

        fragments.add(Fragment_My_ZengSong_List.newInstance("1"));
        fragments.add(Fragment_My_ZengSong_List.newInstance("2"));
        indicator.setScrollBar(new LayoutBar(this, R.layout.icator_content, ScrollBar.Gravity.CENTENT_BACKGROUND));

        // Selected tabs use c007041 and unselected tabs use cffffff. Both sizes are 13, so only
        // the colour changes.
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(this, R.color.c007041), ContextCompat.getColor(this, R.color.cffffff)).setSize(13, 13));
       // Runs after the fragments are added, so the limit is 2 and both pages stay created while
       // swiping.
       view_vp.setOffscreenPageLimit(fragments.size());
        indicatorViewPager = new IndicatorViewPager(indicator, view_vp);

        adapter = new MyAdapter(this, getSupportFragmentManager(), listtitle, fragments);
        indicatorViewPager.setAdapter(adapter);
        // After setAdapter: a pager without an adapter ignores the selection.
        //默认设置Item显示,从0开始
        //false是刷新当前,true是刷新适配器
        indicatorViewPager.setCurrentItem(index, false);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {

            }
        });
    }




    /**
     * Index 1 opens on the second tab, the one built with "2".
     */
    public void init() {
        set(fixed_order_tag, 1);


    }


    @Override
    public int getLayoutId() {
        return R.layout.home_zeng_song;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF3F4F6)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);

        init();


        data();
    }


    public void data() {


    }

    @OnClick({R.id.click_back})
    public void onclick(View view) {
        int id = view.getId();
        if (id == R.id.click_back) {
            finish();
        }
    }
}

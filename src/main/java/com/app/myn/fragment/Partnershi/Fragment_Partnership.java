/*
 * Builds the tab's pages from the job-category answer: initView links the indicator and the pager
 * both ways, then starts API_job_categorys. Its onResponse appends "全部" first, then one title and
 * one Fragment_Part_VP per category in answer order, and only then sets both adapters. Until that
 * answer arrives the tab shows no pages, and on failure it stays empty with just a log line. Every
 * page is handed the same Entry_Key instance through keyData when it becomes the shown page.
 */
package com.app.myn.fragment.Partnershi;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.app.myn.R;
import com.app.myn.activity.Activity_SouSuo;
import com.app.myn.adapter.Fixed_Adapter;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_GangWei;
import com.app.myn.entry.Entry_Key;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The partnership tab: one Fragment_Part_VP page of job posts per job category ("-2", the first,
 * for all), titled by Fixed_Adapter on the indicator; a page loads (keyData) when it is shown. The
 * search box opens Activity_SouSuo.
 */
public class Fragment_Partnership extends BaseFragment {
    FixedIndicatorView part_indicator;
    ViewPager part_vp;
    Fixed_Adapter fixedAdapter;
    /**
     * titles and pages must stay the same length and order: title i names page i on the indicator.
     */
    List<String> titles = new ArrayList<>();
    List<Fragment_Part_VP> pages = new ArrayList<>();
    /**
     * One instance for the whole tab; each page receives this same object, not a copy made here.
     */
    Entry_Key key = new Entry_Key();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_partnership;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        part_indicator = rootView.findViewById(R.id.part_indicator);
        part_vp = rootView.findViewById(R.id.part_vp);
        rootView.findViewById(R.id.click_sousuo).setOnClickListener(v -> Activity_SouSuo.newInstance(getActivity()));
        fixedAdapter = new Fixed_Adapter(getActivity());
        part_indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(ContextCompat.getColor(getActivity(), R.color.c007041), ContextCompat.getColor(getActivity(), R.color.c666666)).setSize(15, 14));
        // The two listeners keep indicator and pager in step: a tap on a title moves the pager,
        // and a swipe moves the indicator.
        part_indicator.setOnItemSelectListener((view, select, preSelect) -> part_vp.setCurrentItem(select));
        part_vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                part_indicator.setCurrentItem(position);
            }
        });
        API_job_categorys();
    }

    //岗位分类 → 标签页
    public void API_job_categorys() {
        OkhttpUtil.okHttpGet("http://api.example/system/general/job/categorys", null, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                LogE.LogCs("岗位分类失败 " + e);
            }

            @Override
            public void Errordata(String json) {
                LogE.LogCs("岗位分类失败 " + json);
            }

            @Override
            public void onResponse(String json) {
                Entry_GangWei categorys = gson.fromJson(json, Entry_GangWei.class);
                // The lists are only appended to, so this response handler must run once per view.
                titles.add("全部");
                pages.add(Fragment_Part_VP.newInstance("-2"));
                // For categories A with id 3 and B with id 7, titles become 全部, A, B and the pages
                // get the ids "-2", "3" and "7".
                for (Entry_GangWei.DataBenr category : categorys.getData()) {
                    titles.add(category.getName());
                    pages.add(Fragment_Part_VP.newInstance("" + category.getId()));
                }
                fixedAdapter.setmList(titles);
                part_indicator.setAdapter(fixedAdapter);
                // FragmentPagerAdapter calls getItem only when its fragment manager has no
                // fragment for that position yet, so the instances in pages are the ones attached.
                part_vp.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
                    // The page last loaded; it lets finishUpdate, which runs after every pager
                    // update, load a page once each time it becomes current rather than on every
                    // update.
                    Fragment_Part_VP shown;

                    @Override
                    public int getCount() {
                        return pages.size();
                    }

                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        return pages.get(position);
                    }

                    @Override
                    public void finishUpdate(@NonNull ViewGroup container) {
                        super.finishUpdate(container);
                        // The shown page's view exists now: load it.
                        Fragment_Part_VP page = pages.get(part_vp.getCurrentItem());
                        if (page != shown) {
                            shown = page;
                            page.keyData(key);
                        }
                    }
                });
            }
        });
    }
}

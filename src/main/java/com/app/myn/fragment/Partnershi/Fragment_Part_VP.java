/*
 * Shows a paged list of jobs in one category, requested by POST with a page index, a fixed page
 * size of 10 and filter values from an Entry_Key. initView only reads the category id from the
 * "id" argument and wires the layout through fresh; no request is made until keyData supplies
 * filters, clears the list and asks for page 1. Load-more increments page before requesting, and
 * failures step it back. Each response appends to the jobs list shared with the adapter and
 * decides whether load-more, the end text or the empty view shows. Tapping a job opens its details
 * when an access token is stored, or else a login prompt.
 */
package com.app.myn.fragment.Partnershi;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.myn.App;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.activity.Activity_Job_XiangQing;
import com.app.myn.activity.Activity_Login;
import com.app.myn.adapter.Adapter_Part_VP;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Key;
import com.app.myn.entry.Entry_Part_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.app.myn.view.Tow_Button_Dialog;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class Fragment_Part_VP extends BaseFragment {
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    Adapter_Part_VP adapter;
    /**
     * 1-based index sent as pageIndex; load-more raises it, failures lower it, and keyData and
     * refresh set it back to 1.
     */
    public int page = 1;
    String categoryId = "";
    /**
     * Filter values copied into every request; keyData replaces this object as a whole.
     */
    Entry_Key key=new Entry_Key();
    Entry_Part_List partList=new Entry_Part_List();
    List<Entry_Part_List.DataBenr.RecordsBenr> jobs=new ArrayList<>();
    public static Fragment_Part_VP newInstance(String id) {
        Fragment_Part_VP fragment = new Fragment_Part_VP();
        Bundle args = new Bundle();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }
    public void API_job_list() {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        params.put("pageSize", "10");
        // The category id "-2" sends an empty jobCategoryId instead of the id itself.
        if (!categoryId.equals("-2")) {
            params.put("jobCategoryId", "" + categoryId);
        }else {
            params.put("jobCategoryId", "");
        }
        params.put("cityCode", key.getCityCode()+"");
        params.put("industryIds", "" + key.getIndustryIds());
        params.put("returnMethodIds", key.getReturnMethodIds()+"");
        params.put("educationIds", key.getEducationIds() +"");
        params.put("skillYearIds", key.getSkillYearIds() + "");
        params.put("stageIds", key.getStageIds() +"");
        params.put("inputMoneyIds",key.getInputMoneyIds()+"");
        OkhttpUtil.okHttpPost("http://api.example/recruiter/job/app/search", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A failed later page undoes the load-more increment so the next attempt asks for
                // the same page; the list and the visibility of the views stay as they were.
                if (page > 1) page--;
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
            }

            @Override
            public void Errordata(String json) {
                LogE.LogCs("职位列表失败" + json);
                if (page > 1) page--;
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
            }

            @Override
            public void onResponse(String json) {
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore();
                LogE.LogCs("职位列表    当前id  " + categoryId + "           " + json);
               partList = gson.fromJson(json, Entry_Part_List.class);

                // A non-empty page is appended. An empty one clears every job already shown, so an
                // empty later page also empties the list.
                if (partList.getData().getRecords() != null && partList.getData().getRecords().size() > 0){
                    jobs.addAll(partList.getData().getRecords());
                    adapter.setmList(jobs);
                }else {
                    jobs.clear();
                    adapter.notifyDataSetChanged();
                }

                // Decided from the accumulated list, not the last page: e.g. with totalPages = 2,
                // page 2 arriving with jobs makes page >= totalPages true, which stops load-more
                // and shows the end text; with no jobs at all the empty view is shown instead.
                if (jobs.size() > 0){
                    if (page >= partList.getData().getTotalPages()) {
                        srl_fresh.finishLoadMoreWithNoMoreData();
                        text_nolist.setVisibility(View.VISIBLE);
                    } else {
                        srl_fresh.resetNoMoreData();
                        text_nolist.setVisibility(View.GONE);
                    }
                    no_list.setVisibility(View.GONE);
                }else {
                    text_nolist.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    srl_fresh.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_part_vp;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without arguments categoryId keeps its empty default, which is then sent as an empty
        // jobCategoryId.
        if (getArguments() != null) {
            categoryId = getArguments().getString("id");
            LogE.LogCs("intentId" + categoryId);
        }
        fresh();
    }

    public void data() {
        API_job_list();
    }

    public void fresh() {
        // Pull-to-refresh is disabled here; the first load comes from keyData, and later pages
        // come from load-more.
        srl_fresh.setEnableRefresh(false);//禁用刷新
        srl_fresh.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                srl_fresh.resetNoMoreData();
                page = 1;
                jobs.clear();
                data();
                text_nolist.setVisibility(View.GONE);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                data();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(layoutManager);
        adapter = new Adapter_Part_VP(getActivity());
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_Part_VP.onItemClick() {
            @Override
            public void onItemClick(int position) {
                LogE.LogCs("点击事件");
                // A non-empty stored accessToken counts as logged in. The position indexes into
                // jobs, the same list the adapter was given.
                if (!App.settings.getString("accessToken", "").equals("")) {
                    Activity_Job_XiangQing.newInstance(getActivity(), "" + jobs.get(position).getJobId());
                } else {
                    // The dialog belongs to the main activity and is reached through its static
                    // instance; only the second button opens the login screen, and the first does
                    // nothing.
                    MainActivity.mainActivity.tow_button_dialog.set_String("温馨提示", "您还没有登录，请确认是否登录", "取消", "确认");
                    MainActivity.mainActivity.tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                        @Override
                        public void onClick_1() {

                        }

                        @Override
                        public void onClick_2() {
                            LogE.LogCs("登陆");
                            Activity_Login.newInstance(getActivity());
                        }
                    });
                }
            }
        });
    }

    /**
     * Starts loading: replaces the filters, clears the list and requests page 1. It does not call
     * resetNoMoreData, so a no-more-data state left by earlier filters stays until a response with
     * more pages resets it.
     */
    public void keyData(Entry_Key keyData) {
        key=keyData;
        jobs.clear();
        page = 1;
        LogE.LogCs("VP_Fragment_刷新数据" + key.toString());
        data();

    }
}

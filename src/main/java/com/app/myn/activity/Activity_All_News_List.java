/*
 * Shows the user's message list page by page. onResume and pull-to-refresh reset page to 1 and
 * clear records, load-more raises page, and each path then calls API_inform_list, whose callbacks
 * append the fetched records and switch between the list and the empty layout. The state these
 * paths share is page, records and the adapter created in init, which onResponse uses. Tapping an
 * item sends a mark-as-read request and opens either the card exchange screen or the message
 * detail screen.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.activity.my.Activity_Card_JiaoHuan;
import com.app.myn.activity.my.Activity_News_XiangQing;
import com.app.myn.adapter.Adapter_News;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_News;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_All_News_List extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    /**
     * One-based page number sent with each request. A failure on a page above 1 steps it back, so
     * the next load-more asks for the same page again; for example, a failed load of page 3 leaves
     * page at 2.
     */
    public int page = 1;
    Entry_News newsData = new Entry_News();
    /**
     * Holds every record fetched since the last reset. The adapter receives this whole list after
     * each page, not only the new page.
     */
    List<Entry_News.DataEntry.RecordsEntry> records = new ArrayList<>();
    Adapter_News newsAdapter;

    public static void newInstance(Context context) {
        // Launches nothing when FastClick.isFastClick() returns false.
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_All_News_List.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //设置消息已读
    public void API_inform_setIsRead(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", "" + id);
        // The result is only logged and the item shown in the list is not changed here; the next
        // onResume reload picks up the server's state.
        OkhttpUtil.okHttpPost("http://api.app.example/web/message/isShow", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {


            }


            @Override
            public void onResponse(String response) {
                LogE.LogCs("设置消息已读 " + response);


            }

            @Override
            public void Errordata(String re) {
                LogE.LogCs("失败" + re);


            }

        });
    }


    /**
     * Requests one page of 10 records for the current value of page, so callers must set page
     * before calling.
     */
    public void API_inform_list() {
        Map<String, String> params = new HashMap<>();
        params.put("page", "" + page);
        params.put("limit", "10");

        OkhttpUtil.okHttpGet("http://api.app.example/web/message/page", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both indicators are closed because refresh and load-more share this request, and
                // the callback cannot tell which of them started it.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                if (page > 1) {
                    page--;
                    return;
                }
                /*展示 暂无数据*/
                srl_fresh.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                // text_nolist is shown only once the last page is reached, so it stays hidden
                // whenever the empty layout is shown.
                text_nolist.setVisibility(View.GONE);

            }

            @Override
            public void Errordata(String re) {
                LogE.LogCs("失败" + re);
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                if (page > 1) {
                    page--;
                } else {
                    /*展示 暂无数据*/
                    srl_fresh.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }

                // The error body is read as JSON and its msg field is toasted. If parsing fails or
                // msg is absent, the exception is only printed and no toast appears.
                try {
                    JSONObject jsonobject = new JSONObject(re);
                    Y_Toast.ToastOne("" + jsonobject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("消息列表 " + response);
                /*关闭加载布局*/
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);


                newsData = gson.fromJson(response, Entry_News.class);
                // A missing data object or an empty record list both show the empty layout, and
                // the method returns before records or the adapter are touched.
                if (newsData.getData() == null || newsData.getData().getRecords().size() <= 0) {//无数据
                    text_nolist.setVisibility(View.GONE);

                    srl_fresh.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    return;
                }

                srl_fresh.setVisibility(View.VISIBLE);
                no_list.setVisibility(View.GONE);
                // Appending and then handing over the full list keeps earlier pages on screen.
                // Refresh and onResume clear records first so that entries are not duplicated.
                records.addAll(newsData.getData().getRecords());
                newsAdapter.setmList(records);


                // Reaching the last page disables further load-more and shows text_nolist; for
                // example, when getPages() returns 3, this happens on the response for page 3.
                if (page == newsData.getData().getPages()) {
                    srl_fresh.finishLoadMoreWithNoMoreData();
                    text_nolist.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);

        init();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_news_list;
    }

    @OnClick({R.id.click_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
        }
    }

    public void init() {
        srl_fresh.setEnableNestedScroll(false);
        srl_fresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));
        //下拉刷新数据
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // resetNoMoreData re-enables load-more after an earlier last-page response. page
                // and records are reset before the request so that the response rebuilds the list
                // from page 1.
                srl_fresh.resetNoMoreData();
                page = 1;
                records.clear();
                API_inform_list();

                text_nolist.setVisibility(View.GONE);
            }

        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request and rolled back if it fails.
                page++;
                API_inform_list();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(linearLayoutManager);


        newsAdapter = new Adapter_News(this);
        list_recy.setAdapter(newsAdapter);
        // The read request is sent without waiting for its result, and navigation follows at once.
        // The list is reloaded by onResume when the user returns.
        newsAdapter.setonItemClick(new Adapter_News.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_News.DataEntry.RecordsEntry entry) {


                /*消息设置已读*/
                API_inform_setIsRead("" + entry.getId());


                // type 20 opens the card exchange screen
                if (entry.getType()==20){
                    Activity_Card_JiaoHuan.newInstance(Activity_All_News_List.this);
                }else {
                    Activity_News_XiangQing.newInstance(Activity_All_News_List.this,entry);
                }



            }
        });


    }

    public void data() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on every return to this screen, so the list is refetched from
        // page 1 each time.
        page = 1;
        records.clear();
        API_inform_list();

    }

}

/*
 * Shows a paged list of users fetched from a web endpoint, with pull-to-refresh and load-more in a
 * SmartRefreshLayout. newInstance passes a title and a registerFrom value as extras, and initView
 * reads them, wires up the list in init, and requests page 1. The page number and the records list
 * are shared by the refresh and load-more listeners and the network callbacks: refresh resets
 * both, load-more moves page forward, a success appends records, and a failure moves page back.
 * The placeholder no_list appears when the first page fails or a page comes back empty, and
 * text_nolist marks the last page.
 */
package com.app.myn.activity.home;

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
import com.app.myn.activity.Activity_User_Card_XiangQing;
import com.app.myn.adapter.Adapter_Button_List;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Home_Data;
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

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Button_List extends BaseActivity {

    /**
     * Filled from the "title" extra in initView and shown in homt_title.
     */
    String title = "";
    @BindView(R.id.homt_title)
    TextView homt_title;
    Adapter_Button_List adapter;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    /**
     * Page that the latest request asked for, starting at 1; it is sent as the "page" query value.
     */
    public int page = 1;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Sent unchanged as the "registerFrom" query parameter on every request.
     */
    String registerFrom = "";

    public static void newInstance(Context context,String title,String registerFrom) {
        // Returns without starting the screen whenever FastClick.isFastClick() is false.
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("registerFrom",registerFrom);
        Intent intent = new Intent(context, Activity_Button_List.class);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            registerFrom = getIntent().getStringExtra("registerFrom");
            // The ""+ concatenation turns a missing extra into the text "null" rather than an
            // empty title.
            homt_title.setText(""+title);
        }
        // init has to run first because the response callback uses adapter and srl_fresh, which
        // init sets up.
        init();
        API_userList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_button_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.click_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.click_back:
                finish();
                break;
        }
    }

    public void data() {

    }

    public void init() {
        srl_fresh.setEnableNestedScroll(false);// 开启或禁止嵌套滚动
        srl_fresh.setRefreshHeader(new MaterialHeader(this).setShowBezierWave(true));

        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Undoes an earlier finishLoadMoreWithNoMoreData so load-more can fire again after
                // a refresh.
                srl_fresh.resetNoMoreData();
                page = 1;
                // Records are cleared before the request is sent, so the reloaded page 1 is not
                // appended after the old pages.
                records.clear();
                API_userList();
                // Hides the end-of-list text until the last page is reached again.
                text_nolist.setVisibility(View.GONE);
            }
        });
        srl_fresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is increased before the request; a failed request rolls it back, so the
                // next load-more asks for the same page again.
                page++;
                API_userList();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(manager);
        adapter = new Adapter_Button_List(this);
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_Button_List.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry item) {
                // The numeric ids are turned into strings with ""+ before they are handed to the
                // detail screen.
                Activity_User_Card_XiangQing.newInstance(Activity_Button_List.this,item.getUserId()+"",item.getImUserId()+"");
            }
        });
    }

    /**
     * homeData is replaced by each response, while records keeps growing across pages until a
     * refresh clears it.
     */
    Entry_Home_Data homeData = new Entry_Home_Data();
    List<Entry_Home_Data.DataEntry.PageUserInfoEntry.RecordsEntry> records = new ArrayList<>();

    //API 用户列表
    public void API_userList() {
        // Each request asks for 8 users on the current page and sends empty coordinate values.
        HashMap<String, String> map = new HashMap<>();
        map.put("userLongitude", "");
        map.put("userLatitude", "");
        map.put("page", page+"");
        map.put("limit", "8");
        map.put("registerFrom", ""+registerFrom);
        OkhttpUtil.okHttpGet("http://api.example/web/homeUser/userList", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both the refresh and the load-more spinners are stopped, since the callback does
                // not know which gesture started the request.
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // Worked case: with page 2 loaded, load-more raises page to 3; if that request
                // fails, page falls back to 2 and the list on screen stays as it was. Only a
                // failure on page 1 swaps the list for the placeholder.
                if (page > 1) {
                    page--;
                    return;
                }
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void Errordata(String s) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                LogE.LogCs("失败" + s);
                if (page > 1) {
                    page--;
                } else {
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }
                try {
                    JSONObject JS = new JSONObject(s);
                    Y_Toast.ToastOne(JS.getString("msg") + "");
                } catch (JSONException E) {
                    E.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                homeData = gson.fromJson(response, Entry_Home_Data.class);
                // Every link of the chain is checked, so a null anywhere or an empty record list
                // falls through to the placeholder branch.
                if (homeData.getData() != null
                        && homeData.getData().getPageUserInfo() != null
                        && homeData.getData().getPageUserInfo().getRecords() != null
                        && homeData.getData().getPageUserInfo().getRecords().size() > 0) {
                    srl_fresh.setVisibility(View.VISIBLE);
                    list_recy.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                    // New records are appended and the whole list is passed to the adapter again,
                    // so earlier pages stay visible in order.
                    records.addAll(homeData.getData().getPageUserInfo().getRecords());
                    adapter.setmList(records);
                    // Example: if the server reports pages = 3, the third successful load turns
                    // load-more off and shows the end-of-list text.
                    if (page == homeData.getData().getPageUserInfo().getPages()) {
                        srl_fresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                        text_nolist.setVisibility(View.VISIBLE);
                    }
                } else {
                    // This branch runs for any page, so an empty page after page 1 also hides the
                    // list and shows the placeholder.
                    text_nolist.setVisibility(View.GONE);
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}

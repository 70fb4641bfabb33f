/*
 * Shows a paged list of orders filtered by a status string taken from the "type" argument, fetched
 * by GET and appended into one shared list. initView reads the status, then wires the refresh
 * layout, adapter and item clicks through fresh, then resets page and records before the first
 * request. Refresh goes back to page 1 and clears the list. Load-more increments page first, and
 * each failure callback steps it back so the next attempt asks for the same page. A successful
 * response appends records and hides the empty view, and reaching the server's page count stops
 * load-more.
 */
package com.app.myn.fragment.Order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_Order_List;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.OrderAllActivity;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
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

public class Fragment_Order_List extends BaseFragment {
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    Adapter_Order_List adapter;
    /**
     * 1-based page number sent with each request; refresh sets it to 1, load-more raises it and
     * the failure callbacks lower it again.
     */
    public int page = 1;
    String status = "";
    Entry_Order_List orderEntry = new Entry_Order_List();
    /**
     * Holds records from every page loaded so far and is the list handed to the adapter, so it
     * must be cleared before a page-1 request or old rows stay on screen.
     */
    List<Entry_Order_List.DataEntry.RecordsEntry> records = new ArrayList<>();
    /**
     * Stores the id under the "type" key, which initView reads back as the status filter.
     */
    public static Fragment_Order_List newInstance(String id) {
        Fragment_Order_List fragment = new Fragment_Order_List();
        Bundle args = new Bundle();
        args.putString("type", id);
        fragment.setArguments(args);
        return fragment;
    }
    public void API_order_searchAllOrder() {
        HashMap<String, String> params = new HashMap<>();
        params.put("status", "" + status);
        params.put("page", "" + page);
        OkhttpUtil.okHttpGet("http://api.example/goods/order/searchAllOrder", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both indicators are closed first so neither keeps spinning whatever the outcome;
                // finishLoadMore(0) ends load-more with a zero delay.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // On a later page only the increment is undone, e.g. load-more moved page from 2
                // to 3 and failure sets it back to 2, and the list already shown stays; only a
                // failed first page shows the empty view.
                if (page > 1) {
                    page--;
                    return;
                }
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void Errordata(String json) {
                LogE.LogCs("失败" + json);
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                LogE.LogCs("失败" + json);
                if (page > 1) {
                    page--;
                } else {
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }
                // The error body is read as JSON and its "msg" field is shown as a toast; a body
                // that does not parse is only printed.
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String json) {
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore();
                LogE.LogCs("订单数据" + json);
                orderEntry = gson.fromJson(json, Entry_Order_List.class);
                // A missing or empty records list shows the empty view and returns before the
                // last-page check below, so the no-more-data state is not set in that case.
                if (orderEntry.getData() == null || orderEntry.getData().getRecords() == null || orderEntry.getData().getRecords().size() <= 0) {
                    text_nolist.setVisibility(View.GONE);
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    return;
                } else {
                    list_recy.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                    records.addAll(orderEntry.getData().getRecords());
                    adapter.setmList(records);
                }

                // Uses exact equality with the page count: e.g. with pages = 3, the third response
                // disables load-more and shows the end-of-list text.
                if (page == orderEntry.getData().getPages()) {
                    srl_fresh.finishLoadMoreWithNoMoreData();
                    text_nolist.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            status = getArguments().getString("type");
            LogE.LogCs("iniTtype" + status);
            // fresh must run before data, because it creates the adapter that the response later
            // passes records to.
            fresh();
            page = 1;
            records.clear();
            data();
        }
    }

    public void data() {
        API_order_searchAllOrder();
    }

    /**
     * Sets up refresh and load-more listeners, the list's layout manager and adapter, and the item
     * click that opens the order detail.
     */
    public void fresh() {
        srl_fresh.setEnableRefresh(true);//启用刷新
        srl_fresh.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears a no-more-data state left by an earlier last page so load-more works
                // again after a refresh.
                srl_fresh.resetNoMoreData();
                page = 1;
                records.clear();
                data();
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
        adapter = new Adapter_Order_List(getActivity());
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_Order_List.onItemClick() {
            @Override
            public void onItemClick(int positin, Entry_Order_List.DataEntry.RecordsEntry entry) {
                LogE.LogCs("item id " + entry.getId());
                Intent intent = new Intent(getActivity(), OrderAllActivity.class);
                // The order id is passed as a string under "data_order", together with a fixed
                // "type" of "0".
                intent.putExtra("data_order", "" + entry.getId());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
    }

    public void setData() {

    }
}

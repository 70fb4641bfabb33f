/*
 * Lists orders for one status in pages that accumulate as the user scrolls. initView takes the
 * type argument as the status, lets fresh wire pull-to-refresh, load-more and the adapter, and
 * then requests page 1. Each request sends the current status and page. A successful page is
 * appended to records, and the whole list is handed to the adapter. Refresh resets page and
 * records, while load-more advances the page. The listeners and the request callbacks share the
 * page counter and the records list.
 */
package com.app.myn.home.fragment;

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
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.home.recycler.OrederAdapter;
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

public class Fragment_Home_Order_List extends BaseFragment {
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.text_nolist)
    TextView text_nolist;


    /**
     * 1-based page sent to the server. Load-more raises it before the request, and a failed later
     * page lowers it again.
     */
    public int page = 1;
    OrederAdapter orderAdapter;

    /**
     * initView replaces this with the type argument. If the arguments hold no type, it becomes
     * null and is sent as the text null.
     */
    String status = "";


    public static Fragment_Home_Order_List newInstance(String type) {
        Fragment_Home_Order_List fragment = new Fragment_Home_Order_List();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    Entry_Order_List orderList = new Entry_Order_List();
    /**
     * Every page received since the last reset. initView and refresh clear it before page 1 is
     * requested.
     */
    List<Entry_Order_List.DataEntry.RecordsEntry> records = new ArrayList<>();

    //查询订单
    public void API_order_searchAllOrder() {
        HashMap<String, String> listmap = new HashMap<>();
        listmap.put("status", status + "");
        listmap.put("page", page + "");
        OkhttpUtil.okHttpGet("http://shop.example/goods/order/searchAllOrder", listmap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both animations are ended because the same request serves both refresh and
                // load-more.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                // For example, a failed page 3 sets page back to 2, so the next load-more asks for
                // 3 again while the loaded rows stay on screen.
                if (page > 1) {
                    page--;
                    return;
                }
                // A failed first page hides the list and shows the empty view without its text.
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void Errordata(String info) {
                LogE.LogCs("失败" + info);
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                LogE.LogCs("失败" + info);
                if (page > 1) {
                    page--;
                } else {
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
                    text_nolist.setVisibility(View.GONE);
                }
                // The error body is read as JSON for its msg field. If it is not JSON or has no
                // msg, the exception is printed and no toast appears.
                try {
                    JSONObject object = new JSONObject(info);
                    String msg = object.getString("msg");
                    Y_Toast.ToastOne(msg + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String jsonobject) {
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore();
                LogE.LogCs("订单数据" + jsonobject);


                orderList = gson.fromJson(jsonobject, Entry_Order_List.class);

                if (orderList.getData() != null && orderList.getData().getRecords() != null && orderList.getData().getRecords().size() > 0) {
                    list_recy.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);

                    // Appends, then passes the whole list: two pages of 10 give the adapter 20
                    // records.
                    records.addAll(orderList.getData().getRecords());
                    orderAdapter.setmList(records);
                    // With pages 3, the third response arrives here with page 3, which stops
                    // load-more and shows the end text.
                    if (page == orderList.getData().getPages()) {
                        srl_fresh.finishLoadMoreWithNoMoreData();
                        text_nolist.setVisibility(View.VISIBLE);
                    }

                } else {

                    // An empty or missing record list hides the list and shows the empty view,
                    // whatever page was requested.
                    text_nolist.setVisibility(View.GONE);
                    list_recy.setVisibility(View.GONE);
                    no_list.setVisibility(View.VISIBLE);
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
            // fresh runs before the first request so that orderAdapter exists when the response is
            // handled.
            fresh();
            page = 1;
            records.clear();
            data();
        }
    }


    public void data() {
        API_order_searchAllOrder();
    }

    public void setData() {

    }

    public void fresh() {
        srl_fresh.setEnableRefresh(true);//刷新
        srl_fresh.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));
        //刷新
        srl_fresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clears the no-more-data state so load-more works again after the last page was
                // reached earlier.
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

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(layoutManager1);
        orderAdapter = new OrederAdapter(getActivity());
        list_recy.setAdapter(orderAdapter);

        orderAdapter.setonItemClick(new OrederAdapter.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_Order_List.DataEntry.RecordsEntry recordsEntry) {
                // Opens OrderAllActivity with the order id as text and type 0.
                LogE.LogCs("item id " + recordsEntry.getId());
                Intent intent = new Intent(getActivity(), OrderAllActivity.class);
                intent.putExtra("data_order", recordsEntry.getId() + "");
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
    }


}

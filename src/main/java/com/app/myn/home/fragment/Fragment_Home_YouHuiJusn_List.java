/*
 * Shows the coupons for one effective value in a single unpaged list. initView copies the type
 * argument into effective, lets fresh attach the adapter with pull-to-refresh turned off, and
 * requests the list once. The POST sends effective as its only parameter. A successful response
 * replaces the whole coupon list, and effective is handed to the adapter with the items. Failures
 * and empty answers switch to the empty view.
 */
package com.app.myn.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.myn.R;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.entry.order.YouHuiJuanEntry;
import com.app.myn.home.recycler.YouHuiJuanAdapter;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 首页 优惠卷
 */
public class Fragment_Home_YouHuiJusn_List extends BaseFragment {
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.text_nolist)
    TextView text_nolist;

    /**
     * Defaults to 1 until initView replaces it with the type argument. It is sent to the server
     * and passed to the adapter.
     */
    String effective = "1";
    YouHuiJuanAdapter couponAdapter;


    /**
     * The type is kept in the fragment arguments and read back in initView.
     */
    public static Fragment_Home_YouHuiJusn_List newInstance(String type) {
        Fragment_Home_YouHuiJusn_List fragment = new Fragment_Home_YouHuiJusn_List();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    YouHuiJuanEntry couponEntry = new YouHuiJuanEntry();
    /**
     * Holds only the latest response and is cleared before each fill.
     */
    List<YouHuiJuanEntry.DataDTO> coupons = new ArrayList<>();

    //优惠卷
    public void API_coupon_selectCouponByParams() {

        HashMap<String, String> listmap = new HashMap<>();
        listmap.put("effective", effective);

        OkhttpUtil.okHttpPost("http://shop.example/goods/coupon/selectCouponByParams", listmap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Ends any running refresh or load-more animation before showing the empty view.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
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
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
                // The error body is read as JSON for its msg field. Text that is not JSON or lacks
                // msg only prints the exception.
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
                couponEntry = gson.fromJson(jsonobject, YouHuiJuanEntry.class);

                // A missing or empty data list falls through to the empty view.
                if (couponEntry.getData() != null && couponEntry.getData().size() > 0) {
                    srl_fresh.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);

                    // Clear then addAll replaces the list, since the request carries no page
                    // number.
                    coupons.clear();
                    coupons.addAll(couponEntry.getData());
                    // The adapter also gets effective, the value the request was made with.
                    couponAdapter.setmList(coupons, effective);

                } else {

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
        System.out.println("优惠卷**************************** 这是数据请求");
        // Without arguments, neither the adapter nor the request is set up.
        if (getArguments() != null) {
            effective = getArguments().getString("type");
            // fresh must run first so that couponAdapter exists when the response arrives.
            fresh();
            data();
        }
    }


    public void data() {
        API_coupon_selectCouponByParams();
    }

    public void fresh() {

        // Pull-to-refresh is off, so the list loads only when initView runs.
        srl_fresh.setEnableRefresh(false);
        srl_fresh.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(layoutManager1);
        couponAdapter = new YouHuiJuanAdapter(getActivity());
        list_recy.setAdapter(couponAdapter);

        couponAdapter.setonItemClick(new YouHuiJuanAdapter.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_Order_List.DataEntry.RecordsEntry recordsEntry) {

            }
        });
    }


}

/*
 * Lists the coupons of one "type", which is passed through the fragment arguments. initView reads
 * the type, builds the RecyclerView and adapter through fresh, then posts the type to
 * selectGivenCoupon through data. It also picks which of two action views to show. A non-empty
 * response refills coupons and the adapter. For types "1" and "3" it also writes the coupon count
 * into a tab title of the host Activity_Coffee_Coupon_List, reached through its static
 * activity_coffee field, and pushes the titles to that activity's adapter. Tapping a row opens
 * OrderAllActivity with the row's id.
 */
package com.app.myn.fragment.Coffee_Coupon;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.myn.R;
import com.app.myn.activity.home.Activity_Coffee_Coupon_List;
import com.app.myn.adapter.Adapter_Coffee_Coupon_List;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Coffee_Coupon_Buy;
import com.app.myn.entry.Entry_Order_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.order.OrderAllActivity;
import com.app.myn.utils.LogE;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券
 */

public class Fragment_Coffee_Coupon extends BaseFragment {
    Adapter_Coffee_Coupon_List adapter;
    String type = "";
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.click_next)
    TextView click_next;
    @BindView(R.id.click_rl_buy)
    RelativeLayout click_rl_buy;
    Entry_Coffee_Coupon_Buy couponBuy = new Entry_Coffee_Coupon_Buy();
    /**
     * The same list instance is cleared and refilled on each non-empty response and handed to the
     * adapter.
     */
    List<Entry_Coffee_Coupon_Buy.DataEntry> coupons = new ArrayList<>();

    public static Fragment_Coffee_Coupon newInstance(String type) {
        Fragment_Coffee_Coupon fragment = new Fragment_Coffee_Coupon();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    public void API_goods_selectGivenCoupon() {
        HashMap<String, String> params = new HashMap<>();
        // Building the value with "" turns a null type into the text "null".
        params.put("type", "" + type);
        OkhttpUtil.okHttpPost("http://api.example/goods/coupon/selectGivenCoupon", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On failure the empty-state view is shown, but the list keeps any rows it already
                // had.
                no_list.setVisibility(View.VISIBLE);
            }

            @Override
            public void Errordata(String response) {
                LogE.LogCs("优惠卷失败   " + type + "          " + response);
                no_list.setVisibility(View.VISIBLE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("优惠卷   " + type + "          " + response);
                couponBuy = gson.fromJson(response, Entry_Coffee_Coupon_Buy.class);
                if (couponBuy.getData() != null && couponBuy.getData().size() > 0) {
                    coupons.clear();
                    coupons.addAll(couponBuy.getData());
                    adapter.setmList(coupons, type);
                    no_list.setVisibility(View.GONE);
                    // Type "1" writes its count into title 0 and "3" into title 2; for example,
                    // four coupons of type "1" put 4 in parentheses after the first title. Type
                    // "2" changes no title but still resets them all below.
                    if (type.equals("1")) {
                        Activity_Coffee_Coupon_List.activity_coffee.listtitle.set(0, "可使用（" + coupons.size() + "）");
                    }
                    if (type.equals("3")) {
                        Activity_Coffee_Coupon_List.activity_coffee.listtitle.set(2, "不可使用（" + coupons.size() + "）");
                    }
                    // This reads the static activity_coffee, so it must be set when the response
                    // arrives. listtitle also needs at least three entries for set(2, …).
                    Activity_Coffee_Coupon_List.activity_coffee.adapter.setListtitle(Activity_Coffee_Coupon_List.activity_coffee.listtitle);

                } else {
                    // An empty result leaves the tab titles with their earlier counts.
                    no_list.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Without arguments nothing is set up: no adapter, no request, and both action views keep
        // their layout visibility.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            LogE.LogCs("iniTtype" + type);
            // fresh runs before data so that adapter exists when the response callback uses it.
            fresh();
            data();
            // "1" shows only click_next, "2" shows only click_rl_buy, and any other type hides
            // both.
            if (type.equals("1")) {
                click_next.setVisibility(View.VISIBLE);
                click_rl_buy.setVisibility(View.GONE);
            } else if (type.equals("2")) {
                click_next.setVisibility(View.GONE);
                click_rl_buy.setVisibility(View.VISIBLE);
            } else {
                click_next.setVisibility(View.GONE);
                click_rl_buy.setVisibility(View.GONE);
            }
        }
    }

    public void data() {
        API_goods_selectGivenCoupon();
    }

    public void setData() {

    }

    public void fresh() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(layoutManager);
        // Each call replaces the RecyclerView's adapter with a new, empty one.
        adapter = new Adapter_Coffee_Coupon_List(getActivity());
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_Coffee_Coupon_List.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_Order_List.DataEntry.RecordsEntry item) {
                LogE.LogCs("item id " + item.getId());
                Intent intent = new Intent(getActivity(), OrderAllActivity.class);
                // The id is sent as a string extra, with a fixed "type" of "0".
                intent.putExtra("data_order", "" + item.getId());
                intent.putExtra("type", "0");
                startActivity(intent);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coffee_coupon_list;
    }


}

/*
 * Loads the records of one POST endpoint into a list, filtered by the sendType taken from the
 * fragment's 'type' argument. newInstance stores that argument and initView reads it back.
 * initView then runs fresh() to build the RecyclerView and its ZengSongAdapter, and after that
 * data() sends the request. On success the parsed records go to the adapter; on failure, or when
 * there are no records, the list is swapped for the empty-state layout.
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
import com.app.myn.entry.order.ZengSongEntry;
import com.app.myn.home.recycler.ZengSongAdapter;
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

public class Fragment_My_ZengSong_List extends BaseFragment {
    @BindView(R.id.srl_fresh)
    SmartRefreshLayout srl_fresh;

    @BindView(R.id.list_recy)
    RecyclerView list_recy;

    @BindView(R.id.text_nolist)
    TextView text_nolist;

    @BindView(R.id.no_list)
    RelativeLayout no_list;
    /**
     * Created in fresh() and null until then, so onResponse relies on fresh() having run before
     * the request was sent.
     */
    ZengSongAdapter adapter;
    /**
     * Sent as the 'sendType' POST field and passed to the adapter with every list. initView
     * overwrites the default "1" with the 'type' argument, which Bundle.getString returns as null
     * when that key is absent.
     */
    String sendType="1";

    /**
     * Stores status under the 'type' key that initView reads, so a fragment built here always has
     * arguments and initView goes on to set up and request.
     */
    public static Fragment_My_ZengSong_List newInstance(String status) {
        Fragment_My_ZengSong_List fragment = new Fragment_My_ZengSong_List();
        Bundle args = new Bundle();
        args.putString("type", status);
        fragment.setArguments(args);
        return fragment;
    }

    ZengSongEntry zengSongEntry=new ZengSongEntry();
    /**
     * The same list instance is handed to the adapter on every success, cleared and refilled in
     * place.
     */
    List<ZengSongEntry.DataDTO>dataList=new ArrayList<>();

    public void API_coupon_selectCouponGiveRecord() {
        HashMap<String, String> params = new HashMap<>();
        params.put("sendType",sendType);
        OkhttpUtil.okHttpPost("http://shop.example/goods/coupon/selectCouponGiveRecord", params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Ends both animations (load-more with a 0 ms delay) and shows the empty-state
                // layout with its message text hidden.
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void Errordata(String error) {
                LogE.LogCs("失败" + error);
                srl_fresh.finishRefresh();
                srl_fresh.finishLoadMore(0);
                LogE.LogCs("失败" + error);
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
                // The error body is expected to be JSON with a "msg" field, which is toasted. A
                // body that is not JSON, or that lacks "msg", throws JSONException, which is only
                // printed, so no toast appears.
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onResponse(String response) {
                System.out.println("赠送***************"+response);
                // Records replace the previous contents of dataList, so calling data() again
                // does not show any record twice.
                zengSongEntry=gson.fromJson(response,ZengSongEntry.class);
                // Null data and empty data are treated alike. In the else branch dataList and the
                // adapter keep whatever an earlier successful response gave them.
                if (zengSongEntry.getData() != null && zengSongEntry.getData().size()>0){
                    srl_fresh.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                    dataList.clear();
                    dataList.addAll(zengSongEntry.getData());
                    adapter.setmList(dataList,sendType);
                }else {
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
        System.out.println("赠送**************************** 这是数据请求");
        // With no arguments nothing is set up: the adapter stays null and no request is sent.
        if (getArguments() != null) {
            sendType = getArguments().getString("type");
            // fresh() must come before data(), because it creates the adapter that onResponse
            // fills.
            fresh();
            data();
        }
    }

    public void data() {
        API_coupon_selectCouponGiveRecord();
    }

    public void fresh() {
        // While refresh stays disabled, a pull gesture does not trigger the MaterialHeader
        // configured below.
        srl_fresh.setEnableRefresh(false);
        srl_fresh.setRefreshHeader(new MaterialHeader(getActivity()).setShowBezierWave(true));

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(manager);
        adapter = new ZengSongAdapter(getActivity());
        list_recy.setAdapter(adapter);
        // The listener is typed for order-list records and has an empty body.
        adapter.setonItemClick(new ZengSongAdapter.onItemClick() {
            @Override
            public void onItemClick(int pos, Entry_Order_List.DataEntry.RecordsEntry recordsEntry) {
            }
        });
    }

}

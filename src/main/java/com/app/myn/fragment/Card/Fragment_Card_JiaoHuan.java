/*
 * Shows a list of cards loaded from one of two server endpoints, chosen by the "type" string
 * passed to newInstance. initView reads that type back from the arguments and calls fresh, which
 * builds the RecyclerView, its adapter and the item-click handler. Every onResume calls setData,
 * which sets direction and starts API_card_All; the response is parsed with gson and handed to the
 * adapter together with direction. The callbacks use adapter, so fresh must have run before any
 * response arrives. Tapping a row opens Activity_User_Card_XiangQing with that row's user id and
 * IM user id.
 */
package com.app.myn.fragment.Card;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.myn.R;
import com.app.myn.activity.Activity_User_Card_XiangQing;
import com.app.myn.adapter.Adapter_Card_Set_List;
import com.app.myn.base.BaseFragment;
import com.app.myn.entry.Entry_Card_Set;
import com.app.myn.entry.Entry_Key;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Card_JiaoHuan extends BaseFragment {
    public int page = 1;
    Adapter_Card_Set_List adapter;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    @BindView(R.id.no_list)
    RelativeLayout no_list;
    @BindView(R.id.text_nolist)
    TextView text_nolist;
    String type = "";
    /**
     * Stays -2 until setData runs, then becomes 1 for type "1" and 2 for any other type; it is
     * passed to the adapter with each new list.
     */
    int direction = -2;
    Entry_Key key = new Entry_Key();
    /**
     * Replaced by the parsed response on each successful fetch.
     */
    Entry_Card_Set cardSet = new Entry_Card_Set();

    /**
     * The type is kept in the arguments Bundle so it can be read in initView.
     */
    public static Fragment_Card_JiaoHuan newInstance(String type) {
        Fragment_Card_JiaoHuan fragment = new Fragment_Card_JiaoHuan();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Sends a GET with an empty parameter map. Both the failure and error paths hide the list and
     * show the no_list container with text_nolist hidden. The error path also shows the response's
     * "msg" as a toast; a body that is not JSON, or has no "msg", only prints a stack trace.
     */
    public void API_card_All(String url) {
        HashMap<String, String> params = new HashMap<>();
        OkhttpUtil.okHttpGet(url, params, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
            }

            @Override
            public void Errordata(String response) {
                DismissLoadDialog();
                LogE.LogCs("失败" + response);
                list_recy.setVisibility(View.GONE);
                no_list.setVisibility(View.VISIBLE);
                text_nolist.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                DismissLoadDialog();
                LogE.LogCs("我收到的和我寄出的平片 " + url + "   " + response);
                cardSet = gson.fromJson(response, Entry_Card_Set.class);
                // A null or empty data list does not reach the adapter.
                if (cardSet.getData() != null && cardSet.getData().size() > 0) {
                    adapter.setmList(cardSet.getData(), direction);
                    list_recy.setVisibility(View.VISIBLE);
                    no_list.setVisibility(View.GONE);
                } else {
                    // Only no_list is shown here; list_recy and the rows the adapter already holds
                    // are left as they were.
                    no_list.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // If there are no arguments, type stays "" and setData later takes the else branch,
            // loading the deliver endpoint.
            type = getArguments().getString("type");
            LogE.LogCs("iniTtype" + type);
        }
        fresh();
    }

    public void data() {
    }


    /**
     * Each call creates a new adapter and replaces the one the RecyclerView had, dropping its
     * rows.
     */
    public void fresh() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        list_recy.setLayoutManager(layoutManager);
        adapter = new Adapter_Card_Set_List(getActivity());
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_Card_Set_List.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_Card_Set.DataEntry data) {
                // Both ids are turned into strings by prefixing "".
                Activity_User_Card_XiangQing.newInstance(getActivity(), "" + data.getUserId(), "" + data.getImUserId());
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is refetched when the user comes back from the
        // detail screen.
        setData(type);
    }

    public void setData(String data) {
        // For example, "1" gives direction 1 and the receive URL, while "2" or "" gives direction
        // 2 and the deliver URL.
        if (data.equals("1")) {
            direction = 1;
            API_card_All("http://api.example/web/card/receive");
        } else {
            direction = 2;
            API_card_All("http://api.example/web/card/deliver");
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_card_jiaohuan;
    }


}

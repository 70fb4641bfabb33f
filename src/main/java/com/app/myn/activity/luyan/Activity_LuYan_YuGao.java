/*
 * Shows a list of upcoming road-show items in a RecyclerView and opens the detail screen when one
 * is tapped. initView styles the status bar and builds the list and adapter before it sends the
 * GET request, so the adapter exists when the response arrives. Parsed items get a date string and
 * a flag marking whether they start a new date, and the whole list then goes to the adapter in a
 * single call.
 */
package com.app.myn.activity.luyan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_LuYan_YuGao;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_LuYan_All_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Time_Data;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_LuYan_YuGao extends BaseActivity {
    /**
     * Starts nothing when FastClick.isFastClick() returns false; the bundle it attaches is empty.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_LuYan_YuGao.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_luyan_yugao;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    Adapter_LuYan_YuGao adapter;

    /**
     * Starts non-null and is replaced by the parsed response.
     */
    Entry_LuYan_All_List allList = new Entry_LuYan_All_List();

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF3F4F6).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        // Must come before data() so the adapter exists when onResponse uses it.
        init();
        data();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.click_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
            default:
                break;
        }
    }

    public void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        list_recy.setLayoutManager(linearLayoutManager);
        adapter = new Adapter_LuYan_YuGao(this);
        list_recy.setAdapter(adapter);
        adapter.setonItemClick(new Adapter_LuYan_YuGao.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_LuYan_All_List.DataEntry bean) {
                // The id is turned into a string by concatenation and passed with "0" as the
                // second argument.
                Activity_LuYan_XiangQing.newInstance(Activity_LuYan_YuGao.this, "0", "" + bean.getId());
            }
        });
    }

    public void data() {
        API_roadShow_onlineShowList();
    }

    public void API_roadShow_onlineShowList() {
        // No query parameters are sent.
        OkhttpUtil.okHttpGet("http://app.example/web/roadShow/onlineShowList", new HashMap(), new CallBackUtil.CallBackString() {

            // A network failure is ignored, so the list keeps whatever it showed before.
            @Override
            public void onFailure(Call call, Exception e) {
            }

            // The error body is read as JSON with a "msg" key; if it does not parse or the key is
            // absent, getString throws JSONException and only a stack trace is printed.
            @Override
            public void Errordata(String s) {
                LogE.LogCs("失败" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("全部路演表 " + response);
                allList = gson.fromJson(response, Entry_LuYan_All_List.class);
                // A null or empty data list leaves the adapter unchanged.
                if (allList.getData() != null && allList.getData().size() > 0) {
                    // Date of the previous item; items sharing it are marked "1" so only the first shows the date header
                    String previousTime = "";
                    for (int i = 0; i < allList.getData().size(); i++) {
                        // Each item's start time is turned into its date string before any
                        // comparison.
                        allList.getData().get(i).setItem_Time(Time_Data.getyyyy_MM_dd(allList.getData().get(i).getStartTime()));
                        if (i == 0) {
                            previousTime = allList.getData().get(0).getItem_Time();
                            allList.getData().get(0).setIsShow("0");
                        } else {
                            // Only adjacent items are compared, so dates A, A, B, A get flags "0",
                            // "1", "0", "0": A shows its header again once B has come between.
                            if (previousTime.equals(allList.getData().get(i).getItem_Time())) {
                                allList.getData().get(i).setIsShow("1");
                                previousTime = allList.getData().get(i).getItem_Time();
                            } else {
                                allList.getData().get(i).setIsShow("0");
                                previousTime = allList.getData().get(i).getItem_Time();
                            }
                        }
                    }
                    LogE.LogCs("全部数据  " + allList.getData());
                    // Besides the list, the first item's date is passed; the check above makes
                    // sure index 0 exists.
                    adapter.setmList(allList.getData(), allList.getData().get(0).getItem_Time());
                }
            }
        });
    }
}

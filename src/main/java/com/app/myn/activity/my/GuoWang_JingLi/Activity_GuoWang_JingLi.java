/*
 * Shows two lists, one loaded by API_work_list and one by API_education_list, and fetches both
 * again each time the screen resumes. init gives each RecyclerView an adapter whose item taps open
 * Activity_GongZuo or Activity_JiaoYu in "update" mode. Taps on click_work and click_xueli open
 * them in "add" mode instead. The response handlers replace workData and xueliData, and onclick
 * reads those same fields to decide whether adding is allowed: up to five work entries, and
 * education only while there are none. The visibility of img_work, img_xueli and view_s follows
 * the counts in the latest responses.
 */
package com.app.myn.activity.my.GuoWang_JingLi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_GongZuo;
import com.app.myn.adapter.Adapter_XueLi;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_GongZuo_List;
import com.app.myn.entry.Entry_JiaoYu_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_GuoWang_JingLi extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.img_work)
    ImageView img_work;
    @BindView(R.id.list_recy_work)
    RecyclerView list_recy_work;
    @BindView(R.id.img_xueli)
    ImageView img_xueli;
    @BindView(R.id.list_recy_xueli)
    RecyclerView list_recy_xueli;
    @BindView(R.id.view_s)
    View view_s;
    /**
     * Replaced by each work response; it starts as a fresh instance so onclick never dereferences
     * a null workData before the first response arrives.
     */
    Entry_GongZuo_List workData = new Entry_GongZuo_List();
    /**
     * Cleared at the start of each request and pointed at the response's list once that list has
     * entries.
     */
    List<Entry_GongZuo_List.DataBenr> workItems = new ArrayList<>();
    Adapter_GongZuo workAdapter;
    Entry_JiaoYu_List xueliData = new Entry_JiaoYu_List();
    List<com.app.myn.entry.Entry_JiaoYu_List.DataBenr> xueliItems = new ArrayList<>();
    Adapter_XueLi xueliAdapter;

    /**
     * Starts the screen with an empty Bundle, but only when FastClick.isFastClick returns true;
     * otherwise the call does nothing.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_GuoWang_JingLi.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_guowang_jingli;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(Activity_GuoWang_JingLi.this, toolbar);
        init();
    }

    public void init() {

        // Turning off vertical scrolling stops this RecyclerView from scrolling its own rows; the
        // second list below gets the same setup.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        list_recy_work.setLayoutManager(manager);
        workAdapter = new Adapter_GongZuo(Activity_GuoWang_JingLi.this);
        list_recy_work.setAdapter(workAdapter);
        workAdapter.setonItemClick(new Adapter_GongZuo.onItemClick() {
            @Override
            public void onItemClick(int position, Entry_GongZuo_List.DataBenr s) {
                // Activity_GongZuo receives "update" plus the entry's id as text, whereas the tap
                // on the second list passes the whole entry object.
                Activity_GongZuo.newInstance(Activity_GuoWang_JingLi.this, "update", s.getId() + "");
            }
        });

        LinearLayoutManager managers = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        list_recy_xueli.setLayoutManager(managers);
        xueliAdapter = new Adapter_XueLi(Activity_GuoWang_JingLi.this);
        list_recy_xueli.setAdapter(xueliAdapter);
        xueliAdapter.setonItemClick(new Adapter_XueLi.onItemClick() {
            @Override
            public void onItemClick(int position, com.app.myn.entry.Entry_JiaoYu_List.DataBenr s) {

                Activity_JiaoYu.newInstance(Activity_GuoWang_JingLi.this, "update", s);
            }
        });
    }

    @Override
    protected void onResume() {
        // Reloading here rather than once in initView means both lists are fetched again whenever
        // the screen returns, for example after an entry is saved in Activity_GongZuo or
        // Activity_JiaoYu.
        data();
        super.onResume();
    }

    public void data() {
        API_work_list();
        API_education_list();
    }

    public void API_work_list() {
        // The held list is emptied before the request, but the adapter's rows are only replaced
        // through setmList or notifyDataSetChanged in onResponse.
        workItems.clear();
        OkhttpUtil.okHttpGet("http://api.host.example/talents/work/experience/list", new HashMap(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("工作经历列表 " + response);
                workData = gson.fromJson(response, Entry_GongZuo_List.class);
                // Worked example: with 3 entries the rows are shown, view_s is hidden and img_work
                // is visible; with 5 or more img_work is hidden as well; null or empty data shows
                // both views and empties the list.
                if (workData.getData() != null && workData.getData().size() > 0) {
                    workItems = workData.getData();
                    workAdapter.setmList(workItems);
                    view_s.setVisibility(View.GONE);
                    if (workData.getData().size() >= 5) {
                        img_work.setVisibility(View.GONE);
                    } else {
                        img_work.setVisibility(View.VISIBLE);
                    }
                } else {
                    view_s.setVisibility(View.VISIBLE);
                    img_work.setVisibility(View.VISIBLE);
                    workItems.clear();
                    workAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void Errordata(String error) {
                LogE.LogCs("失败" + error);
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    public void API_education_list() {
        xueliItems.clear();
        // Unlike the work list, this one is requested with okHttpPost; both requests send an empty
        // parameter map.
        OkhttpUtil.okHttpPost("http://api.host.example/talents/education/experience/list", new HashMap(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("教育经历列表 " + response);
                xueliData = gson.fromJson(response, Entry_JiaoYu_List.class);
                // Any entry hides img_xueli; with no entries the list is emptied and img_xueli is
                // shown. view_s is left to the work response alone.
                if (xueliData.getData() != null && xueliData.getData().size() > 0) {
                    xueliItems = xueliData.getData();
                    xueliAdapter.setmList(xueliItems);
                    img_xueli.setVisibility(View.GONE);
                } else {
                    xueliItems.clear();
                    xueliAdapter.notifyDataSetChanged();
                    img_xueli.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void Errordata(String error) {
                LogE.LogCs("失败" + error);
                try {
                    JSONObject jsonObject = new JSONObject(error);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @OnClick({R.id.click_back, R.id.click_work, R.id.click_xueli})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_work:
                // Worked example: with 4 work entries a tap opens Activity_GongZuo in "add" mode
                // with an empty id; with 5 the tap is ignored, matching img_work being hidden at
                // that count.
                if (workData.getData() == null || workData.getData().size() < 5) {
                    Activity_GongZuo.newInstance(Activity_GuoWang_JingLi.this, "add", "");
                }
                break;
            case R.id.click_xueli:
                // Adding is allowed only while the latest response had no entries, which matches
                // img_xueli being visible; null is passed because there is no entry to edit.
                if (xueliData.getData() == null || xueliData.getData().size() <= 0) {
                    Activity_JiaoYu.newInstance(Activity_GuoWang_JingLi.this, "add", null);
                }
                break;
            default:
                break;
        }
    }
}

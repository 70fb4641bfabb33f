/*
 * Lets the user pick one job category from a two-level list and returns its id and name to the
 * caller. newInstance starts it for a result, with an optional preselected id. initView reads that
 * id, builds both lists and then fetches the categories. The left list shows parent categories and
 * the right grid shows the children of the chosen parent. Every pick updates the shared
 * jobCategoryId and name fields, which the confirm button sends back, and the restart button
 * resets the choice to the first child of the first parent.
 */
package com.app.myn.activity.my.HeHuo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.adapter.Adapter_GangWei_Left;
import com.app.myn.adapter.Adapter_GangWei_Right;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_GangWei;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_GangWei_List extends BaseActivity {
    Adapter_GangWei_Left leftAdapter;
    Adapter_GangWei_Right rightAdapter;
    /**
     * -2 means no preselected id. It is set when the caller passes an empty string, and it makes
     * the response select the first child of the first parent.
     */
    public int jobCategoryId = -2;
    public String name = "";
    /**
     * Starts empty and is replaced by each successful response. The click handlers read the
     * category tree from it.
     */
    Entry_GangWei jobData = new Entry_GangWei();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.left_list_recy)
    RecyclerView left_list_recy;
    @BindView(R.id.right_list_recy)
    RecyclerView right_list_recy;

    public static void newInstance(Activity context, String jobCategoryId) {
        // The screen launches only when isFastClick returns true, so a rapid second tap is
        // ignored.
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("jobCategoryId", jobCategoryId);
        Intent intent = new Intent(context, Activity_GangWei_List.class);
        intent.putExtras(bundle);
        // Results come back to the caller's onActivityResult under the request code
        // Contents.GangWei_Intent.
        context.startActivityForResult(intent, Contents.GangWei_Intent);
    }


    //岗位分类接口
    public void API_job_categorys() {
        HashMap<String,String> stringHashMap=new HashMap<>();
        // Sends a GET with no query parameters. The callbacks below handle a transport failure, an
        // error body and a successful body.
        OkhttpUtil.okHttpGet("http://api.example/system/general/job/categorys", stringHashMap,new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                LogE.LogCs("失败" + e);
                Y_Toast.ToastOne("网络请求失败");
            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("失败" + data);
                // Shows the server's msg field. A body without that field is only printed.
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String msg = jsonObject.getString("msg");
                    Y_Toast.ToastOne("" + msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String data) {
                jobData = gson.fromJson(data, Entry_GangWei.class);
                // With a preselected id, the nested loops look for a child whose id equals it. For
                // example, id 15 found as child 2 of parent 1 selects parent 1 in the left list
                // and child 2 in the right grid, and takes that child's name. If several children
                // share the id, the last one found wins.
                if (jobCategoryId != -2) {
                    if (jobData.getData() != null && jobData.getData().size() > 0) {
                        for (int i = 0; i < jobData.getData().size(); i++) {
                            if (jobData.getData().get(i).getChildren() != null && jobData.getData().get(i).getChildren().size() > 0) {
                                for (int j = 0; j < jobData.getData().get(i).getChildren().size(); j++) {
                                    int id = jobData.getData().get(i).getChildren().get(j).getId();
                                    if (id == jobCategoryId) {
                                        leftAdapter.setmList(jobData.getData(), i);
                                        rightAdapter.setmList(jobData.getData().get(i).getChildren(), j);
                                        jobCategoryId = jobData.getData().get(i).getChildren().get(j).getId();
                                        name = jobData.getData().get(i).getChildren().get(j).getName();
                                    }
                                }

                            }
                        }
                    }
                } else {
                    // Without a preselection, the first child of the first parent becomes the
                    // current choice, the same result the restart button gives.
                    jobCategoryId = jobData.getData().get(0).getChildren().get(0).getId();
                    name = jobData.getData().get(0).getChildren().get(0).getName();
                    leftAdapter.setmList(jobData.getData(), 0);
                    rightAdapter.setmList(jobData.getData().get(0).getChildren(), 0);
                }

            }


        });
    }


    public void data() {
        API_job_categorys();
    }


    /**
     * Must run before data(), because the response callback writes into both adapters created
     * here.
     */
    public void init() {
        //左边列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        left_list_recy.setLayoutManager(layoutManager);
        leftAdapter = new Adapter_GangWei_Left(this);
        left_list_recy.setAdapter(leftAdapter);
        leftAdapter.setonItemClick(new Adapter_GangWei_Left.onItemClick() {
            @Override
            public void onItemClick(int position) {
                // Choosing a parent shows its children and moves the current choice to its first
                // child, replacing any earlier child pick.
                rightAdapter.setmList(jobData.getData().get(position).getChildren(), 0);
                jobCategoryId = jobData.getData().get(position).getChildren().get(0).getId();
                name = jobData.getData().get(position).getChildren().get(0).getName();


            }
        });
        //右边列表
        GridLayoutManager layoutManager1 = new GridLayoutManager(this, 2);
        right_list_recy.setLayoutManager(layoutManager1);
        rightAdapter = new Adapter_GangWei_Right(this);
        right_list_recy.setAdapter(rightAdapter);
        rightAdapter.setonItemClick(new Adapter_GangWei_Right.onItemClick() {
            @Override
            public void onItemClick(int position, int id, String name1) {
                // A child tap sets the values that the confirm button returns.
                jobCategoryId = id;
                name = name1;

            }
        });
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();
        ViewUtils.topMaragin(this, toolbar);
        if (getIntent() != null) {
            // The extra must be either empty or a decimal integer; any other value makes parseInt
            // throw NumberFormatException.
            if (getIntent().getStringExtra("jobCategoryId").equals("")) {
                jobCategoryId = -2;
            } else {
                jobCategoryId = Integer.parseInt(getIntent().getStringExtra("jobCategoryId"));
            }

        }
        init();
        data();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_gangwei_list;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.click_back, R.id.click_next, R.id.restart})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.restart:
                if (!FastClick.isFastClick()) {
                    return;
                }
                // Nothing is reset until a response with at least one parent has arrived.
                if (jobData.getData() == null || jobData.getData().isEmpty()) {
                    return;
                }
                leftAdapter.setmList(jobData.getData(), 0);
                rightAdapter.setmList(jobData.getData().get(0).getChildren(), 0);
                jobCategoryId = jobData.getData().get(0).getChildren().get(0).getId();
                name = jobData.getData().get(0).getChildren().get(0).getName();
                break;
            case R.id.click_next:
                if (!FastClick.isFastClick()) {
                    return;
                }
                Bundle bundle = new Bundle();
                Intent intent = new Intent();
                // Both values go back as strings under "id" and "name". For example, a pick of id
                // 15 is sent as "15".
                bundle.putString("id", jobCategoryId + "");
                bundle.putString("name", name + "");
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}

/*
 * Lets a user create, edit or delete one partnership expectation made of a job category, a return
 * way, a time commitment and one or more industries. initView builds the time picker, requests the
 * return-way tag list, and reads the "type" and "id" extras; any type other than "add" also loads
 * the stored record and prefills the form. The job category and industries are chosen in other
 * activities and come back through onActivityResult. The form state lives in fields
 * (jobCategoryId, industryIds, timeType, userReturnWayId, the label texts), which
 * API_jobexpect_save or API_jobexpect_update validate and post.
 */
package com.app.myn.activity.my.HeHuo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_HangYe;
import com.app.myn.entry.Entry_HeHuo_QiWang_Itme;
import com.app.myn.entry.Entry_HuiBao_FangShi;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.BottomDialog;
import com.app.myn.view.Tow_Button_Dialog;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_HeHuo_QiWang extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.click_delete)
    TextView click_delete;
    @BindView(R.id.click_next)
    TextView click_next;


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_hehuo_qiwang;
    }

    /**
     * Both values come from the extras that newInstance puts in; "add" selects new-record mode,
     * and any other type shows delete and loads the record whose id is given.
     */
    public String type = "";
    public String id = "";

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        // Time_dialog must run before any tap on click_time, because that click case calls
        // Dialog_TouRu_Time.show() with no null check.
        init();//初始化
        data();//数据
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            // The delete button stays hidden when creating, because there is no stored id to
            // delete yet.
            if (type.equals("add")) {
                click_delete.setVisibility(View.GONE);
            } else {
                click_delete.setVisibility(View.VISIBLE);
                // Prefills the form from the server; the edit screen starts with placeholder
                // labels until this response arrives.
                API_jobexpect_listinfo();
            }
        }
    }

    public static void newInstance(Context mContext, String type, String id) {
        // Starts the activity only when FastClick.isFastClick() returns true; otherwise the call
        // returns without doing anything.
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("id", id);
        Intent intent = new Intent(mContext, Activity_Add_HeHuo_QiWang.class);
        intent.putExtras(args);
        mContext.startActivity(intent);
    }

    public void API_jobexpect_delete() {
        Map<String, String> map = new HashMap<>();
        // The record id is sent as a query parameter and the form map stays empty.
        OkhttpUtil.okHttpPost("http://api.example/talents/jobexpect/delete?id=" + id, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("删除期望合伙 " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a response code of 200 counts as success; any other code gives no toast
                    // and leaves the screen open.
                    if (jsonObject.getInt("code") == 200) {
                        Y_Toast.ToastOne("删除成功");
                        // After the success toast, the screen finishes two seconds later on the
                        // main thread.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void Errordata(String msg) {
                LogE.LogCs("失败" + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void data() {
        API_jobexpect_rtlist();//回报方式
    }

    public BottomDialog Dialog_Hui_Bao;//回报方式弹框
    public BottomDialog Dialog_TouRu_Time;//投入时间
    @BindView(R.id.gangwei_name)
    TextView gangwei_name;//岗位名称
    @BindView(R.id.hangye_name)
    TextView hangye_name;//行业名称
    @BindView(R.id.touru_time)
    TextView touru_time;
    /**
     * Holds the parsed detail response; only the first element of getData() is read.
     */
    Entry_HeHuo_QiWang_Itme jobExpectData = new Entry_HeHuo_QiWang_Itme();

    public void API_jobexpect_listinfo() {
        Map<String, String> map = new HashMap<>();
        OkhttpUtil.okHttpPost("http://api.example/talents/jobexpect/listinfo?id=" + id, map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("合伙期望列表详情 " + response);
                // Assumes getData() holds at least one entry, because every later line reads
                // get(0).
                jobExpectData = gson.fromJson(response, Entry_HeHuo_QiWang_Itme.class);


                gangwei_name.setText("" + jobExpectData.getData().get(0).getJobCategoryName());
                gangwei_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));
                // The id is stored with the label so the job-category field counts as filled for
                // save or update without the user opening the picker.
                jobCategoryId = "" + jobExpectData.getData().get(0).getJobCategoryId();

                huibao_name.setText("" + jobExpectData.getData().get(0).getReturnWay());
                huibao_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));

                //时间投入
                if (jobExpectData.getData().get(0).getTimeType() == 1) {
                    // A timeType of 1 means part-time (兼职), and every other value means full-time
                    // (全职); the string form is cached so validation passes without the user
                    // touching the picker.
                    touru_time.setText("兼职");
                    timeType = "1";
                } else {
                    touru_time.setText("全职");
                    timeType = "2";
                }
                touru_time.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));

                //行业名字
                if (jobExpectData.getData().get(0).getIndustryName() != null && jobExpectData.getData().get(0).getIndustryName().size() > 0) {
                    // Joins the names with commas, e.g. ["A","B"] gives "A,B"; industryIds below
                    // is joined the same way, e.g. [3,7] gives "3,7", the format that save and
                    // update post.
                    for (int i = 0; i < jobExpectData.getData().get(0).getIndustryName().size(); i++) {
                        if (industryNames.equals("")) {
                            industryNames = "" + jobExpectData.getData().get(0).getIndustryName().get(i);
                        } else {
                            industryNames = industryNames + "," + jobExpectData.getData().get(0).getIndustryName().get(i);
                        }
                    }
                }

                //行业ID
                if (jobExpectData.getData().get(0).getIndustryids() != null && jobExpectData.getData().get(0).getIndustryids().size() > 0) {
                    for (int i = 0; i < jobExpectData.getData().get(0).getIndustryids().size(); i++) {
                        if (industryIds.equals("")) {
                            industryIds = "" + jobExpectData.getData().get(0).getIndustryids().get(i);
                        } else {
                            industryIds = industryIds + "," + jobExpectData.getData().get(0).getIndustryids().get(i);
                        }
                    }
                }
                hangye_name.setText("" + industryNames);
                hangye_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));


                // Both pickers are rebuilt so their wheels start on the loaded values. This
                // response and the tag list arrive independently, so whichever comes last rebuilds
                // the return-way picker with the list and the label text current at that moment.
                Dingwei_dialog(returnWayNames);
                Time_dialog();


            }

            @Override
            public void Errordata(String msg) {
                LogE.LogCs("失败" + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Indexes in returnWayData.getData() line up with returnWayNames because the names are added
     * in the same order; the picker relies on this to turn a wheel position into an id.
     */
    Entry_HuiBao_FangShi returnWayData = new Entry_HuiBao_FangShi();
    List<String> returnWayNames = new ArrayList<>();

    public void API_jobexpect_rtlist() {
        Map<String, String> map = new HashMap<>();
        OkhttpUtil.okHttpGet("http://api.example/common/tags/getTagsByType/8", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("回报方式 " + response);
                returnWayData = gson.fromJson(response, Entry_HuiBao_FangShi.class);
                // An empty or missing tag list leaves returnWayNames empty, and the picker is
                // still built with no items.
                if (returnWayData.getData() != null && returnWayData.getData().size() > 0) {
                    for (int i = 0; i < returnWayData.getData().size(); i++) {
                        returnWayNames.add(returnWayData.getData().get(i).getTagName());
                    }
                }
                // Builds the return-way picker once the names are known; the click_huibao handler
                // guards against this not having happened yet.
                Dingwei_dialog(returnWayNames);
            }

            @Override
            public void Errordata(String msg) {
                LogE.LogCs("失败" + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    @OnClick({R.id.click_back, R.id.click_huibao, R.id.click_gangwei, R.id.click_hangye, R.id.click_time, R.id.click_next, R.id.click_delete})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_delete:
                // The dialog is only given text and listeners here; the delete request runs only
                // on the second button, and the first button does nothing.
                tow_button_dialog.set_String("删除后无法恢复是否删除？", "", "取消", "删除");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {

                    }

                    @Override
                    public void onClick_2() {
                        LogE.LogCs("删除");
                        API_jobexpect_delete();
                    }
                });
                break;
            case R.id.click_gangwei:
                //岗位
                Activity_GangWei_List.newInstance(Activity_Add_HeHuo_QiWang.this, jobCategoryId);
                break;
            case R.id.click_hangye:
                //行业
                Activity_HangYe_List.newInstance(Activity_Add_HeHuo_QiWang.this, industryIds);
                break;
            case R.id.click_huibao:
                //回报方式
                if (Dialog_Hui_Bao != null) Dialog_Hui_Bao.show();
                break;
            case R.id.click_time:
                //时间投入
                Dialog_TouRu_Time.show();
                break;
            case R.id.click_next:
                //保存
                if (type.equals("add")) {
                    API_jobexpect_save();
                } else {
                    API_jobexpect_update();
                }

                break;
        }
    }

    @BindView(R.id.huibao_name)
    TextView huibao_name;//回报方式

    /**
     * "1" is part-time and "2" is full-time; an empty value means nothing chosen and blocks
     * saving.
     */
    public String timeType = "";//时间投入
    /**
     * Set from the tag whose name matches the return-way label, either by the picker's OK button
     * or by the preselection in Dingwei_dialog.
     */
    public String userReturnWayId = "";//获取投资的ID

    public String jobCategoryId = "";

    public String Intent_name = "";

    /**
     * industryNames and industryIds are kept in step as comma-joined strings in the same order; an
     * empty industryIds blocks saving.
     */
    String industryNames = "";//行业名字
    List<Entry_HangYe.DataBenr> selectedIndustries = new ArrayList<>();
    public String industryIds = "";//行业的ID

    public void API_jobexpect_save() {
        // timeType is taken again from the visible label, because the time picker's OK button
        // changes only the text and not the field.
        if (touru_time.getText().toString().trim().equals("全职")) {
            timeType = "2";
        }
        if (touru_time.getText().toString().trim().equals("兼职")) {
            timeType = "1";
        }
        // Checks run in a fixed order (job, return way, time, industries); the first missing one
        // shows a toast and stops the save.
        if (jobCategoryId.equals("")) {
            Y_Toast.ToastOne("请完善岗位信息");
            return;
        }
        // The label still showing its placeholder prompt counts as nothing chosen.
        if (huibao_name.getText().toString().trim().equals("") || huibao_name.getText().toString().trim().equals("请选择回报方式")) {
            Y_Toast.ToastOne("请完善回报方式");
            return;
        }
        LogE.LogCs("AAAAA" + timeType+"AAAAA");
        if (timeType.equals("")) {
            Y_Toast.ToastOne("请完善时间投入");
            return;
        }
        if (industryIds.equals("")) {
            Y_Toast.ToastOne("请完善期待行业");
            return;
        }

        // Sends both the displayed return-way name and its tag id.
        Map<String, String> map = new HashMap<>();
        map.put("jobCategoryId", "" + jobCategoryId);//岗位id
        map.put("returnWay", "" + huibao_name.getText().toString().trim());//回报方式
        map.put("timeType", "" + timeType);//投入时间 1兼职  2全职
        map.put("industryIds", "" + industryIds);//行业的id
        map.put("userReturnWayId", "" + userReturnWayId);//获取投资的ID

        OkhttpUtil.okHttpPost("http://api.example/talents/jobexpect/save", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("保存合伙期望 " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success here is read from a boolean "data" field, not from "code" as in
                    // delete; a missing or non-boolean field is only printed, and the screen stays
                    // open.
                    if (jsonObject.getBoolean("data")) {
                        Y_Toast.ToastOne("保存成功");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void Errordata(String msg) {
                LogE.LogCs("失败" + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Runs the same checks as API_jobexpect_save and posts the same fields, plus the record id.
     */
    public void API_jobexpect_update() {
        if (touru_time.getText().toString().trim().equals("全职")) {
            timeType = "2";
        }
        if (touru_time.getText().toString().trim().equals("兼职")) {
            timeType = "1";
        }
        if (jobCategoryId.equals("")) {
            Y_Toast.ToastOne("请完善岗位信息");
            return;
        }
        if (huibao_name.getText().toString().trim().equals("") || huibao_name.getText().toString().trim().equals("请选择回报方式")) {
            Y_Toast.ToastOne("请完善回报方式");
            return;
        }
        if (timeType.equals("")) {
            Y_Toast.ToastOne("请完善时间投入");
            return;
        }
        if (industryIds.equals("")) {
            Y_Toast.ToastOne("请完善期待行业");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The id taken from the launch extras names which stored record to replace.
        map.put("id", "" + id);//id
        map.put("jobCategoryId", "" + jobCategoryId);//岗位id
        map.put("returnWay", "" + huibao_name.getText().toString().trim());//回报方式
        map.put("timeType", "" + timeType);//投入时间 1兼职  2全职
        map.put("industryIds", "" + industryIds);//行业的id
        map.put("userReturnWayId", "" + userReturnWayId);//获取投资的ID
        OkhttpUtil.okHttpPost("http://api.example/talents/jobexpect/update", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("保存合伙期望 " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getBoolean("data")) {
                        Y_Toast.ToastOne("保存成功");
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void Errordata(String msg) {
                LogE.LogCs("失败" + msg);
                try {
                    JSONObject jsonObject = new JSONObject(msg);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void init() {
        Time_dialog();


    }


    // 回报方式选择
    public void Dingwei_dialog(List<String> items) {
        // Builds a new wheel view each time it is called; the BottomDialog is created once and
        // then only gets its content view replaced.
        @SuppressLint("ResourceType") View view = View.inflate(this, R.layout.dialog_dingwei, null);
        final WheelView wheel = view.findViewById(R.id.wheee);
        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_Hui_Bao.dismiss();
            }
        });
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            public void onClick(View v) {
                // The wheel position indexes both items and returnWayData.getData(), so the list
                // passed in must follow the same order as that data.
                huibao_name.setText("" + items.get(wheel.getCurrentItem()));
                huibao_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));

                userReturnWayId = returnWayData.getData().get(wheel.getCurrentItem()).getValue();

                Dialog_Hui_Bao.dismiss();
            }
        });
        wheel.setAdapter(new ArrayWheelAdapter(items));
        wheel.setCyclic(false);

        // Starts on the item that matches the current label and takes its id, which keeps
        // userReturnWayId set in edit mode even if the picker is never opened. For example, with
        // items ["x","y","z"] and label "y", be becomes 1 and the id comes from getData().get(1);
        // with no match, the wheel starts at 0 and the id is unchanged.
        int be = 0;//默认选中项
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals("" + huibao_name.getText().toString())) {
                be = i;
                userReturnWayId = returnWayData.getData().get(i).getValue();

            }
        }
        wheel.setCurrentItem(be);
        wheel.setTextColorCenter(0xFF333333);
        // Creating the dialog only when null keeps one instance that later rebuilds reuse.
        if (Dialog_Hui_Bao == null) Dialog_Hui_Bao = new BottomDialog(this);
        Dialog_Hui_Bao.setContentView(view);
    }

    // 时间投入
    public void Time_dialog() {
        // The list order is full-time at index 0 and part-time at index 1; only the label text is
        // saved, and it is mapped to timeType later.
        List<String> time = new ArrayList<>();
        time.add("全职");
        time.add("兼职");
        @SuppressLint("ResourceType") View view = View.inflate(this, R.layout.dialog_dingwei, null);
        final WheelView wheel = view.findViewById(R.id.wheee);
        view.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_TouRu_Time.dismiss();
            }
        });
        view.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                touru_time.setText("" + time.get(wheel.getCurrentItem()));
                touru_time.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));
                Dialog_TouRu_Time.dismiss();
            }
        });
        wheel.setAdapter(new ArrayWheelAdapter(time));
        wheel.setCyclic(false);

        // A label of "兼职" starts the wheel at 1; placeholder text matches nothing, so the wheel
        // starts at 0 (full-time).
        int be = 0;//默认选中的时间
        for (int i = 0; i < time.size(); i++) {
            if (time.get(i).equals("" + touru_time.getText().toString())) {
                be = i;
            }
        }
        wheel.setCurrentItem(be);
        wheel.setTextColorCenter(0xFF333333);
        // Reuses one dialog across the call from init and the rebuild after the detail record
        // loads.
        if (Dialog_TouRu_Time == null) Dialog_TouRu_Time = new BottomDialog(this);
        Dialog_TouRu_Time.setContentView(view);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or not OK leave every field as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == Contents.GangWei_Intent && data != null) {
                //岗位选择
                jobCategoryId = data.getStringExtra("id");
                LogE.LogCs("jobCategoryId  " + jobCategoryId);
                Intent_name = data.getStringExtra("name");
                gangwei_name.setText("" + Intent_name);
                gangwei_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));

            }

            if (requestCode == Contents.HangYe_Intent && data != null) {
                LogE.LogCs("222 " + data.getSerializableExtra("Listdata"));
                // Both strings are reset before joining, so the new selection replaces the old one
                // instead of being appended to it.
                industryNames = "";
                industryIds = "";


                // The cleared list is then replaced by the deserialized list that the industry
                // screen sent back.
                selectedIndustries.clear(); // 清空先前的选择

                // 反序列化对象
                selectedIndustries = (List<Entry_HangYe.DataBenr>) data.getSerializableExtra("Listdata");

                // Joins names and ids in the same pass, e.g. names A,B with ids 3,7 give "A,B" and
                // "3,7".
                if (selectedIndustries.size() > 0) {
                    for (int i = 0; i < selectedIndustries.size(); i++) {
                        if (industryNames.equals("")) {
                            industryNames = "" + selectedIndustries.get(i).getName();
                            industryIds = "" + selectedIndustries.get(i).getId();
                        } else {
                            industryNames = industryNames + "," + selectedIndustries.get(i).getName();
                            industryIds = industryIds + "," + selectedIndustries.get(i).getId();
                        }
                    }

                    hangye_name.setText("" + industryNames);
                    hangye_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c333333));
                } else {
                    // Choosing nothing brings back the grey prompt, and industryIds stays empty,
                    // so save and update stop at the industry check.
                    hangye_name.setText("请选择期望行业");
                    hangye_name.setTextColor(ContextCompat.getColor(Activity_Add_HeHuo_QiWang.this, R.color.c999999));

                }
            }

        }
    }


}

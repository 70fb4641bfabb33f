/*
 * Edits one work-experience entry: it adds a new one, or loads, updates or deletes an existing one
 * chosen by id. newInstance passes a "type" and an "id" extra. initView builds the two date
 * pickers, reads those extras and, for any type other than "add", shows the delete button and
 * fills the form from the server through API_work_info. The picker callbacks, the job-category
 * result and the two text watchers write into shared fields such as startTime, startTimeMillis,
 * jobCategoryId and Intent_name. The save button sends those fields to the add or the update
 * endpoint, and a reply with code 200 closes the screen two seconds later.
 */
package com.app.myn.activity.my.GuoWang_JingLi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.activity.my.HeHuo.Activity_GangWei_List;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Work_Info;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Time_Data;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.TimePicker;
import com.app.myn.view.Tow_Button_Dialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_GongZuo extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * 点击删除
     */
    @BindView(R.id.click_delete)
    TextView click_delete;

    /**
     * 起始时间
     */
    @BindView(R.id.text_start_time)
    TextView text_start_time;

    /**
     * 结束时间
     */
    @BindView(R.id.text_end_time)
    TextView text_end_time;

    /**
     * 职位
     */
    @BindView(R.id.text_zhiwei)
    TextView text_zhiwei;

    /**
     * 公司名称
     */
    @BindView(R.id.edt_gongsi)
    EditText edt_gongsi;

    /**
     * 工作内容字数
     */
    @BindView(R.id.text_number)
    TextView text_number;

    /**
     * 工作内容
     */
    @BindView(R.id.edt_work_content)
    EditText edt_work_content;


    /**
     * Created in init; its pvTimestart is shown when the start row is tapped, and API_work_info
     * presets it to a loaded date.
     */
    TimePicker startTimePicker;
    TimePicker endTimePicker;
    /*****************************************属性*************************************************/

    public String type = "";
    /**
     * Entry id from the intent extra; API_work_info, API_work_update and API_work_delete send it
     * as the "id" parameter.
     */
    public String id = "";
    /**
     * Last company text that passed the 40-character limit; the watcher puts it back when an edit
     * goes over the limit.
     */
    String lastCompanyName = "";
    String lastWorkContent = "";
    /**
     * Start date in epoch milliseconds, where 0 means no start date is set yet; the end picker
     * compares against it.
     */
    long startTimeMillis = 0;
    long endTimeMillis = 0;
    /**
     * Date string sent as "startTime". It comes from Time_Data.getTimeCode or, for a loaded entry,
     * from the server unchanged. It stays empty until a date is set, and while it is empty saving
     * is blocked.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Holds the last parsed detail response; API_work_info replaces it on every reply.
     */
    Entry_Work_Info workInfo = new Entry_Work_Info();
    /**
     * Id of the chosen job category, set from the selection result or from loaded data; an empty
     * value blocks saving.
     */
    public String jobCategoryId = "";
    /**
     * Job category name sent as "jobCategoryName" and shown in text_zhiwei.
     */
    public String Intent_name = "";
    /**
     * 参数
     *
     * @param context 页面
     */
    public static void newInstance(Context context, String type, String id) {
        // Returns without starting the screen when FastClick.isFastClick() is false, so a rapid
        // repeat tap opens nothing.
        if (!FastClick.isFastClick())
            return;
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("id", id);
        Intent intent = new Intent(context, Activity_GongZuo.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * 添加工作经历
     */
    public void API_work_add() {
        HashMap<String, String> hashMap = new HashMap<>();

        // Checks run in a fixed order; the first failed check shows its toast and returns, so no
        // request is sent until every field is set.
        if (startTime.equals("")) {
            Y_Toast.ToastOne("请选择起始时间");
            return;
        }
        if (endTime.equals("")) {
            Y_Toast.ToastOne("请选择结束时间");
            return;
        }
        if (jobCategoryId.equals("")) {
            Y_Toast.ToastOne("请选择职位");
            return;
        }
        // The text is trimmed before the check, so a company name made only of spaces counts as
        // empty.
        if (edt_gongsi.getText().toString().trim().equals("")) {
            Y_Toast.ToastOne("请输入公司名称");
            return;
        }
        if (edt_work_content.getText().toString().trim().equals("")) {
            Y_Toast.ToastOne("请输入工作内容及成果");
            return;
        }

        // Each value is concatenated onto "" so the map holds only strings; the trimmed text is
        // what gets posted.
        hashMap.put("startTime", "" + startTime);
        hashMap.put("endTime", "" + endTime);
        hashMap.put("jobCategoryId", "" + jobCategoryId);
        hashMap.put("jobCategoryName", "" + Intent_name);
        hashMap.put("companyName", "" + edt_gongsi.getText().toString().trim());
        hashMap.put("workContent", "" + edt_work_content.getText().toString().trim());

        OkhttpUtil.okHttpPost("https://tech.app.example/talents/work/experience/add", hashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("修改工作经历 " + response);
                try {
                    // Only a reply whose "code" is 200 counts as success; any other code leaves
                    // the screen open with no message from this branch.
                    if (new JSONObject(response).getInt("code") == 200) {
                        Y_Toast.ToastOne("保存成功");
                        // Closes the screen 2000 ms after the success toast instead of at once.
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
            public void Errordata(String response) {
                LogE.LogCs("失败" + response);
                try {
                    // Shows the server's "msg" field; if the body is not JSON or has no "msg",
                    // only the stack trace is printed.
                    Y_Toast.ToastOne("" + new JSONObject(response).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 工作经历 删除
     */
    public void API_work_delete() {
        HashMap<String, String> hashMap = new HashMap<>();
        // A delete request carries only the entry id, sent as a GET parameter.
        hashMap.put("id", "" + id);

        OkhttpUtil.okHttpGet("https://tech.app.example/talents/work/experience/delete", hashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("删除工作经历 " + response);
                try {
                    // On code 200 the same two-second delayed close is used as for saving.
                    if (new JSONObject(response).getInt("code") == 200) {
                        Y_Toast.ToastOne("删除成功");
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
            public void Errordata(String response) {
                LogE.LogCs("失败" + response);
                try {
                    Y_Toast.ToastOne("" + new JSONObject(response).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 工作经历详情
     */
    public void API_work_info() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("id", "" + id);

        OkhttpUtil.okHttpGet("https://tech.app.example/talents/work/experience/info", hashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("工作经历详情 " + response);
                // Parses the whole reply with gson into Entry_Work_Info and keeps it in workInfo
                // before applying any field.
                workInfo = gson.fromJson(response, Entry_Work_Info.class);

                // Each part is applied only when it is present, so a missing date or category
                // keeps its placeholder text and its empty state field.
                if (workInfo.getData() != null) {
                    if (workInfo.getData().getStartTime() != null) {
                        // The label shows the date converted by Time_Data.getStringToString, while
                        // startTime keeps the raw server string, so an update without changes
                        // posts back the same value.
                        text_start_time.setText("" + Time_Data.getStringToString(workInfo.getData().getStartTime()));
                        text_start_time.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                        startTime = workInfo.getData().getStartTime();
                        // The Calendar opens the picker on the stored date, and startTimeMillis
                        // gives the picker callbacks a value to compare against. This needs
                        // startTimePicker, so init must run before this reply arrives.
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(Time_Data.getData("" + workInfo.getData().getStartTime()));
                        startTimeMillis = Time_Data.getData("" + workInfo.getData().getStartTime()).getTime();
                        startTimePicker.pvTimestart.setDate(calendar);
                    }
                    if (workInfo.getData().getEndTime() != null) {
                        text_end_time.setText("" + Time_Data.getStringToString(workInfo.getData().getEndTime()));
                        text_end_time.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                        endTime = workInfo.getData().getEndTime();
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(Time_Data.getData("" + workInfo.getData().getEndTime()));
                        endTimePicker.pvTimestart.setDate(calendar);
                        endTimeMillis = Time_Data.getData("" + workInfo.getData().getEndTime()).getTime();
                    }
                    // The id and name are stored together, so an update posts back the loaded
                    // category unless the user picks a new one.
                    if (workInfo.getData().getJobCategoryId() != null) {
                        jobCategoryId = "" + workInfo.getData().getJobCategoryId();
                        Intent_name = "" + workInfo.getData().getJobCategoryName();
                        text_zhiwei.setText("" + workInfo.getData().getJobCategoryName());
                        text_zhiwei.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                    }
                    // Calling setText fires the text watchers, so the limit checks, the
                    // last-accepted copies and the character counter all run on the loaded text.
                    edt_gongsi.setText("" + workInfo.getData().getCompanyName());
                    edt_work_content.setText("" + workInfo.getData().getWorkContent());
                }


            }

            @Override
            public void Errordata(String response) {
                LogE.LogCs("失败" + response);
                try {
                    Y_Toast.ToastOne("" + new JSONObject(response).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 修改工作经历
     */
    public void API_work_update() {
        HashMap<String, String> hashMap = new HashMap<>();

        if (startTime.equals("")) {
            Y_Toast.ToastOne("请选择起始时间");
            return;
        }
        if (endTime.equals("")) {
            Y_Toast.ToastOne("请选择结束时间");
            return;
        }
        if (jobCategoryId.equals("")) {
            Y_Toast.ToastOne("请选择职位");
            return;
        }
        if (edt_gongsi.getText().toString().trim().equals("")) {
            Y_Toast.ToastOne("请输入公司名称");
            return;
        }
        if (edt_work_content.getText().toString().trim().equals("")) {
            Y_Toast.ToastOne("请输入工作内容及成果");
            return;
        }

        // Matches API_work_add except that the entry id is added, so the server knows which entry
        // to change.
        hashMap.put("id", "" + id);
        hashMap.put("startTime", "" + startTime);
        hashMap.put("endTime", "" + endTime);
        hashMap.put("jobCategoryId", "" + jobCategoryId);
        hashMap.put("jobCategoryName", "" + Intent_name);
        hashMap.put("companyName", "" + edt_gongsi.getText().toString().trim());
        hashMap.put("workContent", "" + edt_work_content.getText().toString().trim());

        OkhttpUtil.okHttpPost("https://tech.app.example/talents/work/experience/update", hashMap, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("添加工作经历 " + response);
                try {
                    if (new JSONObject(response).getInt("code") == 200) {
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
            public void Errordata(String response) {
                LogE.LogCs("失败" + response);
                try {
                    Y_Toast.ToastOne("" + new JSONObject(response).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_gongzuo;
    }

    public void init() {
        /*************工作开始*************/
        startTimePicker = new TimePicker();
        startTimePicker.getTimePickerView(this);
        startTimePicker.setOnTime(new TimePicker.onTime() {
            @Override
            public void On_TiemData(Date data) {
                // With no end date set (endTimeMillis is 0), any start date is accepted. Otherwise
                // the start must not be after the end. For example, with endTimeMillis 1000,
                // picking 1000 is accepted and 1001 is rejected with a toast, and the previous
                // start is kept.
                if (endTimeMillis == 0) {
                    LogE.LogCs("开始时间  " + data.getTime());
                    // getTimeCode gives the value sent to the server, while getTime gives the text
                    // shown in the label.
                    startTime = Time_Data.getTimeCode(data);
                    text_start_time.setText("" + Time_Data.getTime(data));
                    text_start_time.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                    startTimeMillis = data.getTime();
                } else {
                    if (endTimeMillis >= data.getTime()) {
                        LogE.LogCs("开始时间  " + data.getTime());
                        startTime = Time_Data.getTimeCode(data);
                        text_start_time.setText("" + Time_Data.getTime(data));
                        text_start_time.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                        startTimeMillis = data.getTime();
                    } else {
                        Y_Toast.ToastOne("起始时间不能大于结束时间");
                    }
                }
            }
        });
        /*************工作结束*************/
        endTimePicker = new TimePicker();
        endTimePicker.getTimePickerView(this);
        endTimePicker.setOnTime(new TimePicker.onTime() {
            @Override
            public void On_TiemData(Date data) {
                // Mirrors the start picker. With no start date set, any end is accepted. Otherwise
                // the end must be equal to or later than startTimeMillis, so equal dates pass.
                if (startTimeMillis == 0) {
                    endTime = Time_Data.getTimeCode(data);
                    text_end_time.setText("" + Time_Data.getTime(data));
                    text_end_time.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                    endTimeMillis = data.getTime();
                } else {
                    if (startTimeMillis <= data.getTime()) {
                        LogE.LogCs("开始时间  " + data.getTime());
                        endTime = Time_Data.getTimeCode(data);
                        text_end_time.setText("" + Time_Data.getTime(data));
                        text_end_time.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                        endTimeMillis = data.getTime();
                    } else {
                        Y_Toast.ToastOne("结束时间不能小于起始时间");
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        // Sets a light status bar with dark icons, then pushes the toolbar below it.
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(Activity_GongZuo.this, toolbar);

        // init runs before the intent is read, so the pickers exist when API_work_info presets
        // them.
        init();
        data();
        /**
         * 数据
         */
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
            // Only the exact type "add" hides delete and skips loading; any other value is treated
            // as an existing entry and is fetched by id.
            if (type.equals("add")) {
                click_delete.setVisibility(View.GONE);
            } else {
                click_delete.setVisibility(View.VISIBLE);
                API_work_info();

            }

        }


        /**
         * 监听
         */
        edt_gongsi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogE.LogCs("输入监听" + s.toString());
                // Accepts up to 40 characters. A longer edit, for example a paste that makes 45,
                // puts back the previous accepted text and moves the cursor to its end. That
                // setText fires this watcher again with text within the limit, which is then
                // accepted.
                if (s.length() <= 40) {
                    lastCompanyName = s.toString();
                } else {
                    edt_gongsi.setText(lastCompanyName);
                    edt_gongsi.setSelection(edt_gongsi.getText().length());
                    Y_Toast.ToastOne("最多录入40字");
                }
            }
        });
        edt_work_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                LogE.LogCs("输入监听" + s.toString());
                // The counter shows the current length, from 0 to 500; over 500 the previous
                // content is restored the same way as the company name, and the counter keeps its
                // last value.
                if (s.length() <= 500) {
                    text_number.setText("" + s.length());
                    lastWorkContent = s.toString();
                } else {
                    edt_work_content.setText(lastWorkContent);
                    edt_work_content.setSelection(edt_work_content.getText().length());
                    Y_Toast.ToastOne("最多录入500字");
                }
            }
        });
    }

    public void data() {
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply with request code Contents.GangWei_Intent and non-null data
        // changes the job category. Its "id" and "name" extras replace jobCategoryId and
        // Intent_name.
        if (resultCode == RESULT_OK) {
            if (requestCode == Contents.GangWei_Intent) {
                if (data != null) {
                    jobCategoryId = data.getStringExtra("id");
                    LogE.LogCs("jobCategoryId  " + jobCategoryId);
                    Intent_name = data.getStringExtra("name");
                    text_zhiwei.setText("" + Intent_name);
                    text_zhiwei.setTextColor(ContextCompat.getColor(Activity_GongZuo.this, R.color.c333333));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.click_back, R.id.click_start_time, R.id.click_end_time, R.id.click_next, R.id.click_delete, R.id.click_zhiwei})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_start_time:
                if (!FastClick.isFastClick())
                    return;
                // The start picker is built once in init and only shown here, so it keeps the last
                // date chosen or loaded.
                startTimePicker.pvTimestart.show();
                break;

            case R.id.click_end_time:
                if (!FastClick.isFastClick())
                    return;
                endTimePicker.pvTimestart.show();
                break;

            case R.id.click_zhiwei:
                // Passes the current jobCategoryId to the selection screen; the choice comes back
                // through onActivityResult.
                Activity_GangWei_List.newInstance(Activity_GongZuo.this, jobCategoryId);
                break;

            case R.id.click_next:
                if (!FastClick.isFastClick())
                    return;
                // The intent type decides the endpoint: "add" creates a new entry, and any other
                // type updates the entry with this id.
                if (type.equals("add")) {
                    API_work_add();
                } else {
                    API_work_update();
                }
                break;

            case R.id.click_delete:
                if (!FastClick.isFastClick())
                    return;
                // Deletion needs confirmation. The first button does nothing, and the second sends
                // the delete request.
                tow_button_dialog.set_String("删除后无法恢复是否删除？", "", "取消", "删除");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {

                    }

                    @Override
                    public void onClick_2() {
                        LogE.LogCs("删除");
                        // A second FastClick check guards the confirm button itself, so a double
                        // tap there sends at most one delete request.
                        if (!FastClick.isFastClick())
                            return;
                        API_work_delete();
                    }
                });
                break;
        }
    }
}

/*
 * Shows a form for adding or editing one education entry: school name, education level, start and
 * end dates, major and a free-text description. Callers open it through newInstance with a type
 * string and an optional existing entry. "add" posts a new record, and any other type fills the
 * form from the entry and sends a PUT that carries its id. The list of education levels is fetched
 * asynchronously while the entry is applied. The level label is resolved only once both the list
 * and the entry are in, which the two flags track. Two date pickers share the millisecond fields
 * so that the start never falls after the end. Text watchers cap field lengths by restoring the
 * last accepted text.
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

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_JiaoYu_List;
import com.app.myn.entry.Entry_XueLi_List;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Time_Data;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.TimePicker;
import com.app.myn.view.Tow_Button_Dialog;
import com.app.myn.view.WheelDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

//教育经历
public class Activity_JiaoYu extends BaseActivity {

    /**
     * Selects the save path: exactly "add" creates a record, and any other value updates the one
     * passed in. It is read from the launching intent in initView and stays "" until then.
     */
    public String type = "";

    @OnClick({R.id.click_back, R.id.click_delete, R.id.click_next, R.id.click_start_time,
            R.id.click_end_time, R.id.click_xueli})
    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.click_back:
                finish();
                break;

            case R.id.click_delete:
                tow_button_dialog.set_String("删除后无法恢复是否删除？", "", "取消", "删除");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {

                    }

                    @Override
                    public void onClick_2() {

                        LogE.LogCs("删除");
                    }
                });
                break;
            case R.id.click_next:

                // The click is ignored whenever FastClick.isFastClick() returns false. The same
                // guard runs before each picker and dialog below.
                if (!FastClick.isFastClick()) {
                    return;
                }
                // Both branches check the same required fields first. Only the update branch also
                // sends educationBenr's id, taken from the entry passed in at launch.
                if (type.equals("add")) {

                    API_education_add();
                } else {

                    API_education_update();
                }


                break;

            case R.id.click_start_time:
                if (!FastClick.isFastClick()) {
                    return;
                }
                // The picker already exists because initView calls init() before any click can
                // arrive. Its callback in init() decides whether the picked date is accepted.
                startPicker.pvTimestart.show();

                break;

            case R.id.click_end_time:
                if (!FastClick.isFastClick()) {
                    return;
                }
                endPicker.pvTimestart.show();
                break;


            case R.id.click_xueli:
                if (!FastClick.isFastClick()) {
                    return;
                }
                // The dialog receives the level names and the label view. tagNames was built by
                // walking educationLevelList.getData() in order, so a position from the wheel
                // indexes the same item in both lists.
                wheelDialog.set_String(tagNames, text_xueli);
                wheelDialog.setOnTwoClick(new WheelDialog.TwoClick() {
                    @Override
                    public void onClick(int position) {
                        // Only the level's id is kept as the value to submit, as a string. For
                        // example, picking position 2 stores the id of the third item returned by
                        // the tags request.
                        educationLevel = "" + educationLevelList.getData().get(position).getId();
                        LogE.LogCs("看看这个返回的item" + position);

                    }
                });
                break;

        }

    }


    /**
     * Both pickers are created in init(). IntntData relies on that order because it calls setDate
     * on them.
     */
    TimePicker startPicker;
    TimePicker endPicker;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edt_school_name)
    EditText edt_school_name;
    @BindView(R.id.edt_school_jingli)
    EditText edt_school_jingli;
    @BindView(R.id.text_number)
    TextView text_number;
    @BindView(R.id.click_delete)
    TextView click_delete;

    @BindView(R.id.text_start_school)
    TextView text_start_school;

    @BindView(R.id.text_end_school)
    TextView text_end_school;

    @BindView(R.id.text_xueli)
    TextView text_xueli;

    @BindView(R.id.edt_zhuanye_name)
    EditText edt_zhuanye_name;

    /**
     * Replaced in initView by the serialized extra, which is null when the extra is absent.
     * IntntData checks for null before reading it.
     */
    Entry_JiaoYu_List.DataBenr educationBenr = new Entry_JiaoYu_List.DataBenr();


    /**
     * Each of these holds the last text that was within its field's length limit. A watcher writes
     * it back when new input goes over the limit.
     */
    String lastMajor = "";       // 保存上一次输入框中的内容
    String lastDescription = "";       // 保存上一次输入框中的内容
    String lastSchoolName = "";       // 保存上一次输入框中的内容

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiaoyu;
    }

    @Override
    public void initView() {
        // Order matters here. init() installs the pickers and text watchers before IntntData fills
        // the fields, so prefilled text also passes through the watchers, which record it as the
        // last accepted value and update the character count.
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        init();

        // Starts the level request before the intent is read. Its response may arrive before or
        // after the entry is applied, which is why allokDo waits on both flags.
        data();

        if (getIntent() != null) {

            type = getIntent().getStringExtra("type");
            educationBenr = (Entry_JiaoYu_List.DataBenr) getIntent().getSerializableExtra("IntentBenr");
            if (type.equals("add")) {
                click_delete.setVisibility(View.GONE);

            } else {
                // The edit branch is the only path that applies the passed entry to the form.
                click_delete.setVisibility(View.GONE);

                IntntData();

            }

        }
    }

    /**
     * Static launcher that packs type and entry under the "type" and "IntentBenr" keys that
     * initView reads back. If the click guard rejects the call, nothing is started.
     */
    public static void newInstance(Context context, String type, Entry_JiaoYu_List.DataBenr IntentBenr) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putSerializable("IntentBenr", IntentBenr);
        Intent intent = new Intent(context, Activity_JiaoYu.class);
        intent.putExtras(args);

        context.startActivity(intent);
    }


    /**
     * The value 0 means no date has been chosen yet. Each picker callback skips the ordering check
     * against the other date while that date is still 0.
     */
    long startMillis = 0L;
    long endMillis = 0L;

    /**
     * Level labels are shown only when both are true. API_Info_ok is set only in IntntData, and
     * API_Type_ok only after a non-empty level list has loaded.
     */
    public boolean API_Info_ok = false;
    public boolean API_Type_ok = false;

    public void data() {
        API_getTagsByType_3();
    }

    //获取学历数据
    Entry_XueLi_List educationLevelList = new Entry_XueLi_List();
    List<String> tagNames = new ArrayList<>();

    public void API_getTagsByType_3() {
        // Cleared first so that names are not duplicated if the request is made again.
        tagNames.clear();
        OkhttpUtil.okHttpGet("http://api.example/common/tags/getTagsByType/3", new HashMap(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("学历列表 " + response);
                educationLevelList = gson.fromJson(response, Entry_XueLi_List.class);
                // When the list is null or empty, no names are added and API_Type_ok stays false,
                // so the label is never resolved from the entry.
                if (educationLevelList.getData() != null && educationLevelList.getData().size() > 0) {

                    for (int i = 0; i < educationLevelList.getData().size(); i++) {

                        tagNames.add(educationLevelList.getData().get(i).getTagName());

                    }
                    API_Type_ok = true;
                    allokDo();

                }

            }

            @Override
            public void Errordata(String errorData) {
                LogE.LogCs("失败" + errorData);

                // The error body is expected to be JSON with a "msg" field. Anything that fails to
                // parse only prints a stack trace and shows no toast.
                try {
                    JSONObject jsonObject = new JSONObject(errorData);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }
        });

    }

    /**
     * Hold the date strings sent to the server. They come from Time_Data.getTimeCode when picked,
     * or verbatim from the entry when editing.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Stays empty until a level is picked or loaded, and both save methods refuse to submit while
     * it is empty.
     */
    public String educationLevel="";//学历

    public void IntntData() {

        // When the entry is null, nothing is filled and API_Info_ok stays false, so allokDo never
        // reads the entry.
        if (educationBenr != null) {
            API_Info_ok = true;
            LogE.LogCs("IntentBenr  " + educationBenr.toString());
            //学校名称
            if (educationBenr.getSchoolName() != null) {
                edt_school_name.setText("" + educationBenr.getSchoolName());
            }
            //学历
            if (educationBenr.getEducationLevel() != null) {
                educationLevel=educationBenr.getEducationLevel();
            }
            // Called here as well as after the level list loads, so the label resolves whichever
            // of the two finishes last.
            allokDo();

            //入学时间
            if (educationBenr.getStartTime() != null) {
                // Only the displayed text is converted for reading. startTime keeps the server's
                // string unchanged, so saving without touching the date sends it back as it was.
                text_start_school.setText("" + Time_Data.getStringToString(educationBenr.getStartTime()));
                text_start_school.setTextColor(ContextCompat.getColor(this, R.color.c333333));
                startTime = educationBenr.getStartTime();
                Calendar wa = Calendar.getInstance();
                wa.setTime(Time_Data.getData("" + educationBenr.getStartTime()));

                startPicker.pvTimestart.setDate(wa);

                // Parsed from the same string so that later picks on either picker are compared
                // against the loaded dates rather than against 0.
                startMillis = Time_Data.getData("" + educationBenr.getStartTime()).getTime();

            }

            if (educationBenr.getEndTime() != null) {
                text_end_school.setText("" + Time_Data.getStringToString(educationBenr.getEndTime()));
                text_end_school.setTextColor(ContextCompat.getColor(this, R.color.c333333));
                //这个不转
                endTime = educationBenr.getEndTime();
                Calendar wa = Calendar.getInstance();
                wa.setTime(Time_Data.getData("" + educationBenr.getEndTime()));
                endPicker.pvTimestart.setDate(wa);

                endMillis = Time_Data.getData("" + educationBenr.getEndTime()).getTime();


            }

            //专业
            if (educationBenr.getMajor() != null) {
                // Setting the text triggers the major watcher, so lastMajor already holds this
                // value before the user types.
                edt_zhuanye_name.setText("" + educationBenr.getMajor());
            }
            //学校经历描述
            if (educationBenr.getDescription() != null) {
                edt_school_jingli.setText("" + educationBenr.getDescription());
            }

        }


    }

    public void allokDo() {
        // Compares each level id with the entry's own level in string form, not with
        // educationLevel, so a level picked later in the dialog does not go through here. If no id
        // matches, the label keeps its current text.
        if (API_Info_ok && API_Type_ok) {
            for (int i = 0; i < educationLevelList.getData().size(); i++) {

                if (educationLevelList.getData().get(i).getId().equals(
                        "" + educationBenr.getEducationLevel())) {

                    text_xueli.setText("" + educationLevelList.getData().get(i).getTagName());
                    text_xueli.setTextColor(ContextCompat.getColor(this,
                            R.color.c333333));

                }
            }
        }
    }

    //添加教育经历
    public void API_education_add() {

        HashMap<String, String> map = new HashMap<>();
        // The checks run in form order, and the first missing field shows its toast and stops the
        // save. The description is optional and may be sent empty.
        if (edt_school_name.getText().toString().trim().equals("")) {

            Y_Toast.ToastOne("请输入学校名称");
            return;
        }
        if (educationLevel.equals("")) {

            Y_Toast.ToastOne("请选择学历");
            return;
        }
        if (startTime.equals("")) {

            Y_Toast.ToastOne("请选择入学时间");
            return;
        }
        if (endTime.equals("")) {

            Y_Toast.ToastOne("请选择毕业时间");
            return;
        }
        if (edt_zhuanye_name.getText().toString().trim().equals("")) {

            Y_Toast.ToastOne("请输入专业名称");
            return;
        }


        // Text fields are trimmed, so leading or trailing spaces are not submitted.
        map.put("schoolName", "" + edt_school_name.getText().toString().trim());
        map.put("educationLevel", "" + educationLevel);
        map.put("startTime", "" + startTime);
        map.put("endTime", "" + endTime);
        map.put("major", "" + edt_zhuanye_name.getText().toString().trim());
        map.put("description", "" + edt_school_jingli.getText().toString().trim());


        OkhttpUtil.okHttpPost("http://api.example/talents/education/experience/add", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                LogE.LogCs("添加工作经历 " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a body whose "code" is 200 closes the screen. Any other code leaves the
                    // form open without a message, and a body without "code" only prints a stack
                    // trace.
                    if (jsonObject.getInt("code") == 200) {
                        Y_Toast.ToastOne("保存成功");
                        // Closes the screen after a 2000 ms delay, which leaves time for the
                        // success toast to be seen.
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
            public void Errordata(String errorData) {

                LogE.LogCs("失败" + errorData);
                try {
                    JSONObject jsonObject = new JSONObject(errorData);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });
    }


    //修改
    public void API_education_update() {

        HashMap<String, String> map = new HashMap<>();
        if (edt_school_name.getText().toString().trim().equals("")) {

            Y_Toast.ToastOne("请输入学校名称");
            return;
        }
        if (educationLevel.equals("")) {

            Y_Toast.ToastOne("请选择学历");
            return;
        }
        if (startTime.equals("")) {

            Y_Toast.ToastOne("请选择入学时间");
            return;
        }
        if (endTime.equals("")) {

            Y_Toast.ToastOne("请选择毕业时间");
            return;
        }
        if (edt_zhuanye_name.getText().toString().trim().equals("")) {

            Y_Toast.ToastOne("请输入专业名称");
            return;
        }

        // The id comes from the entry passed at launch. Apart from this field and the use of PUT,
        // the request is built the same way as in API_education_add.
        map.put("id", "" + educationBenr.getId());

        map.put("schoolName", "" + edt_school_name.getText().toString().trim());
        map.put("educationLevel", "" + educationLevel);
        map.put("startTime", "" + startTime);
        map.put("endTime", "" + endTime);
        map.put("major", "" + edt_zhuanye_name.getText().toString().trim());
        map.put("description", "" + edt_school_jingli.getText().toString().trim());


        OkhttpUtil.okHttpPut("http://api.example/talents/education/experience/update", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {

                LogE.LogCs("修改工作经历 " + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success handling mirrors the add path: a toast, then finish after 2000 ms.
                    if (jsonObject.getInt("code") == 200) {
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
            public void Errordata(String errorData) {

                LogE.LogCs("失败" + errorData);
                try {
                    JSONObject jsonObject = new JSONObject(errorData);
                    Y_Toast.ToastOne("" + jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }
        });
    }

    public void init() {
        startPicker = new TimePicker();
        startPicker.getTimePickerView(this);
        startPicker.setOnTime(new TimePicker.onTime() {
            @Override
            public void On_TiemData(Date date) {
                // When no end date is set yet, any start date is accepted and recorded as both the
                // code string and the millisecond value.
                if (endMillis == 0L) {

                    //如果结束日期的时间为空的话，证明你想选什么都未选择，直接选入学时间即可。
                    LogE.LogCs("开始时间  " + date.getTime());
                    startTime = Time_Data.getTimeCode(date);
                    text_start_school.setText("" + Time_Data.getTime(date));
                    text_start_school.setTextColor(ContextCompat.getColor(Activity_JiaoYu.this, R.color.c333333));
                    startMillis = date.getTime();
                    return;
                }
                // Equal dates are allowed. For example, if the end is 1 June 2020, picking 1
                // September 2016 is stored, while 1 September 2021 only shows a toast and keeps
                // the previous start.
                if (endMillis >= date.getTime()) {
                    LogE.LogCs("开始时间  " + date.getTime());
                    startTime = Time_Data.getTimeCode(date);
                    text_start_school.setText("" + Time_Data.getTime(date));
                    text_start_school.setTextColor(ContextCompat.getColor(Activity_JiaoYu.this, R.color.c333333));
                    startMillis = date.getTime();

                } else {

                    Y_Toast.ToastOne("入学时间不能大于毕业时间");
                }
            }
        });

        endPicker = new TimePicker();
        endPicker.getTimePickerView(this);
        endPicker.setOnTime(new TimePicker.onTime() {
            @Override
            public void On_TiemData(Date date) {

                // This mirrors the start picker: with no start chosen, any end date is accepted.
                if (startMillis == 0) {
                    //这个证明，开始时间没选，你直接选结束时间 。直接弹出就可以。


                    endTime = Time_Data.getTimeCode(date);
                    text_end_school.setText("" + Time_Data.getTime(date));
                    text_end_school.setTextColor(ContextCompat.getColor(Activity_JiaoYu.this, R.color.c333333));
                    endMillis = date.getTime();

                    return;
                }

                // Uses the same comparison in the other direction, so after both pickers have
                // accepted a date, the start is never later than the end.
                if (startMillis <= date.getTime()) {
                    //比较毫秒数。证明，结束日期大于开始日期。一切都是正常的
                    LogE.LogCs("开始时间  " + date.getTime());
                    endTime = Time_Data.getTimeCode(date);
                    text_end_school.setText("" + Time_Data.getTime(date));
                    text_end_school.setTextColor(ContextCompat.getColor(Activity_JiaoYu.this, R.color.c333333));
                    endMillis = date.getTime();

                } else {
                    //所选的结束日期早于开始日期
                    Y_Toast.ToastOne("毕业时间不能小于入学时间");
                }

            }
        });

        edt_school_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogE.LogCs("输入监听" + editable.toString());

                // Up to 40 characters are accepted. If input reaches 41 or more, for example from
                // a paste, the previous text is restored and the cursor moved to the end.
                // Restoring fires this watcher again with text of at most 40 characters, so it
                // does not loop.
                if (editable.length() <= 40) {
                    lastSchoolName = editable.toString();
                } else {
                    edt_school_name.setText(lastSchoolName);
                    edt_school_name.setSelection(edt_school_name.getText().length());
                    Y_Toast.ToastOne("最多录入40字");
                }


            }
        });

        edt_zhuanye_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogE.LogCs("输入监听" + editable.toString());

                // Same 40-character rule as the school name, with lastMajor as the restore point.
                if (editable.length() <= 40) {
                    lastMajor = editable.toString();
                } else {
                    edt_zhuanye_name.setText(lastMajor);
                    edt_zhuanye_name.setSelection(edt_zhuanye_name.getText().length());
                    Y_Toast.ToastOne("最多录入40字");
                }


            }
        });

        edt_school_jingli.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogE.LogCs("输入监听" + editable.toString());

                // The description allows up to 500 characters. text_number is updated only for
                // accepted text, so after a rejected input it still shows the length of the
                // restored text.
                if (editable.length() <= 500) {
                    text_number.setText("" + editable.length());
                    lastDescription = editable.toString();
                } else {
                    edt_school_jingli.setText(lastDescription);
                    edt_school_jingli.setSelection(edt_school_jingli.getText().length());
                    Y_Toast.ToastOne("最多录入500字");
                }


            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * Shows the user's list of partnership expectations and their current partnership status, and lets
 * them change that status. Every onResume reloads both the expectation list and the user profile.
 * The profile response sets the status label and rebuilds the bottom wheel dialog from
 * statusOptions, which init fills. Picking a value in that dialog writes the label, then
 * API_updateUser_app reads the label back to a status code and posts it. Row taps open
 * Activity_Add_HeHuo_QiWang in update mode and the add row opens it in add mode.
 */
package com.app.myn.activity.my.HeHuo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.adapter.Adapter_Hehuo_QiWang_List;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_HeHuo_QiWang;
import com.app.myn.entry.Entry_Userinfo;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.BottomDialog;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_HeHuo_QiWang extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.hehuo_select_text)
    TextView hehuo_select_text;
    @BindView(R.id.list_num)
    TextView list_num;
    @BindView(R.id.text_add_hehuoqiwang)
    TextView text_add_hehuoqiwang;
    @BindView(R.id.click_add_qiwang)
    LinearLayout click_add_qiwang;
    @BindView(R.id.list_recy)
    RecyclerView list_recy;
    Adapter_Hehuo_QiWang_List listAdapter;

    List<String> statusOptions = new ArrayList<>();

    /**
     * Starts the screen only when FastClick.isFastClick() returns true; otherwise the call does
     * nothing. The bundle is empty, so the screen takes no extras.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent mIntent = new Intent(context, Activity_HeHuo_QiWang.class);
        mIntent.putExtras(bundle);
        context.startActivity(mIntent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hehuo_qiwang;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(Activity_HeHuo_QiWang.this, toolbar);

        init();
    }

    @Override
    protected void onResume() {
        // Both requests run on every resume, so coming back from the add or update screen
        // refreshes the list and the status label.
        data();
        super.onResume();
    }

    public void data() {
        API_jobexpect_list();
        API_user_userInfo();
    }

    public void init() {
        // The order and exact text of these labels matter: the status mappings in
        // API_user_userInfo and API_updateUser_app compare against these same strings, and the
        // dialog wheel lists them in this order.
        statusOptions.add("在职-积极看合伙机会");
        statusOptions.add("在职-暂不考虑");
        statusOptions.add("离职-随时合伙");

        // Vertical scrolling is turned off in this layout manager, so the RecyclerView does not
        // scroll by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        list_recy.setLayoutManager(layoutManager);
        listAdapter = new Adapter_Hehuo_QiWang_List(this);
        list_recy.setAdapter(listAdapter);

        listAdapter.setonItemClick(new Adapter_Hehuo_QiWang_List.onItemClick() {
            @Override
            public void onItemClick(int position) {
                // The position indexes qiwangData.getData(), the same list last handed to the
                // adapter, so the id sent in update mode belongs to the tapped row.
                Activity_Add_HeHuo_QiWang.newInstance(Activity_HeHuo_QiWang.this,"update",""+qiwangData.getData().get(position).getId());
            }
        });

    }

    /**
     * Starts empty and is replaced on each successful list response; the item-click handler reads
     * it.
     */
    Entry_HeHuo_QiWang qiwangData = new Entry_HeHuo_QiWang();

    public void API_jobexpect_list() {
        HashMap map = new HashMap<>();
        OkhttpUtil.okHttpPost("http://backend.example/talents/jobexpect/list", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("失败" + data);
                try {
                    // Error bodies are parsed as JSON with a msg field, which is shown as a toast;
                    // a body without it only prints the stack trace.
                    JSONObject jsonObject = new JSONObject(data);
                    String msg = jsonObject.getString("msg");
                    Y_Toast.ToastOne("" + msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("合伙期望列表 " + response);
                qiwangData = gson.fromJson(response, Entry_HeHuo_QiWang.class);

                list_num.setText("" + qiwangData.getData().size());

                listAdapter.setmList(qiwangData.getData());

                // Caps the list at three entries. With 3 entries the add row is hidden. With 2 it
                // stays visible and shows the continue-adding text. With 0 it shows the plain add
                // text.
                if (qiwangData.getData().size() >= 3) {
                    click_add_qiwang.setVisibility(View.GONE);
                } else {
                    click_add_qiwang.setVisibility(View.VISIBLE);
                }

                if (qiwangData.getData().size() > 0){
                    text_add_hehuoqiwang.setText("继续添加合伙期望");
                } else {
                    text_add_hehuoqiwang.setText("添加合伙期望");
                }

            }
        });
    }

    Entry_Userinfo userInfo = new Entry_Userinfo();

    public void API_user_userInfo() {
        HashMap map = new HashMap<>();
        OkhttpUtil.okHttpGet("http://backend.example/talents/user/userInfo", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("个人资料展示" + data);
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("个人资料展示" + response);
                DismissLoadDialog();
                userInfo = gson.fromJson(response, Entry_Userinfo.class);

                // Codes map to the labels in statusOptions order: "20" to the first, "10" to the
                // second and "30" to the third. A null or other code leaves the label as it was.
                if (userInfo.getData().getWorkStatus() != null) {
                    if (userInfo.getData().getWorkStatus().equals("20")) {
                        hehuo_select_text.setText("在职-积极看合伙机会");
                    }
                    if (userInfo.getData().getWorkStatus().equals("10")) {
                        hehuo_select_text.setText("在职-暂不考虑");
                    }
                    if (userInfo.getData().getWorkStatus().equals("30")) {
                        hehuo_select_text.setText("离职-随时合伙");
                    }
                }

                // A new dialog is built on each successful profile response and replaces any
                // earlier one; its wheel starts on whichever label was just set.
                Dingwei_dialog(statusOptions);
            }
        });
    }

    /**
     * Starts empty, so until the label has matched one of the three options, the empty check below
     * stops the request.
     */
    String workStatusCode = "";

    public void API_updateUser_app() {

        // Reverses the mapping in API_user_userInfo. For example, a label equal to the first
        // option gives "20", which is posted as workStatus.
        if (hehuo_select_text.getText().toString().trim().equals("在职-积极看合伙机会")) {
            workStatusCode = "20";
        }
        if (hehuo_select_text.getText().toString().trim().equals("在职-暂不考虑")) {
            workStatusCode = "10";
        }
        if (hehuo_select_text.getText().toString().trim().equals("离职-随时合伙")) {
            workStatusCode = "30";
        }

        if (workStatusCode.equals("")) {
            Y_Toast.ToastOne("请完善合伙状态");
            return;
        }

        HashMap map = new HashMap<>();
        map.put("workStatus", "" + workStatusCode);

        OkhttpUtil.okHttpPost("http://backend.example/talents/user/updateUser/app", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
                Y_Toast.ToastOne("合伙状态修改失败");
                // After a transport failure the profile is reloaded, so the label returns to the
                // status stored on the server and the dialog is rebuilt to match.
                API_user_userInfo();
            }

            @Override
            public void Errordata(String data) {
                LogE.LogCs("修改个人资料出错" + data);
                DismissLoadDialog();
            }

            // The label already shows the chosen status, because it was set before the request, so
            // nothing on screen changes here.
            @Override
            public void onResponse(String response) {
                LogE.LogCs("合伙期望里面修改 " + response);
                try {
                    JSONObject object = new JSONObject(response);
                    object.getInt("code");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void Dingwei_dialog(List<String> options) {
        View inflate = View.inflate(this, R.layout.dialog_dingwei, null);
        final WheelView wheelView = inflate.findViewById(R.id.wheee);

        inflate.findViewById(R.id.no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_HeHuo_ZhuangTai.dismiss();
            }
        });
        inflate.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is written before API_updateUser_app runs because that method takes
                // the code from the label's text, not from the wheel index.
                hehuo_select_text.setText("" + options.get(wheelView.getCurrentItem()));
                API_updateUser_app();
                Dialog_HeHuo_ZhuangTai.dismiss();
            }
        });
        wheelView.setAdapter(new ArrayWheelAdapter<String>(options));//设置显示数据
        wheelView.setCyclic(false);
        int current = 0;
        // Finds the wheel index of the current label, and with no match the wheel starts at 0.
        // Example: if the label equals the third option, current becomes 2.
        for (int j = 0; j < options.size(); j++) {
            if (options.get(j).equals("" + hehuo_select_text.getText().toString())) {
                current = j;
            }
        }
        wheelView.setCurrentItem(current);
        wheelView.setTextColorCenter(0xFF333333);
        Dialog_HeHuo_ZhuangTai = new BottomDialog(this);
        Dialog_HeHuo_ZhuangTai.setContentView(inflate);
    }

    /**
     * Null until the first successful profile response calls Dingwei_dialog.
     */
    public BottomDialog Dialog_HeHuo_ZhuangTai;//合伙状态弹窗

    @OnClick({R.id.click_back, R.id.click_add_qiwang, R.id.click_qiwang})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_add_qiwang:
                // Add mode passes an empty id, unlike the update mode used by row taps.
                Activity_Add_HeHuo_QiWang.newInstance(this,"add","");
                break;
            case R.id.click_qiwang:
                // Guards against taps made before the profile has loaded, when no dialog exists
                // yet.
                if (Dialog_HeHuo_ZhuangTai != null) {
                    Dialog_HeHuo_ZhuangTai.show();
                }
                break;

        }
    }

}

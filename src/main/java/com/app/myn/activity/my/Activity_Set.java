/*
 * Settings screen that opens the agreement and privacy pages, confirms logout or account closing
 * through a two-button dialog, offers a call action, and keeps one on/off preference in shared
 * settings. initView runs init, which restores the stored switch state and saves each later
 * change, and then data, which only logs the IM login status. Logout and account closing take the
 * same path: store an empty access token, set Contents.dateUp, log out of the IM SDK, and open the
 * login screen one second later. Every dialog action reuses the single tow_button_dialog and
 * replaces its texts and callback each time.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.R;
import com.app.myn.activity.Activity_Login;
import com.app.myn.activity.Activity_WebView_No_Title;
import com.app.myn.base.BaseActivity;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.Tow_Button_Dialog;
import com.gyf.immersionbar.ImmersionBar;
import com.suke.widget.SwitchButton;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

public class Activity_Set extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.switch_button)
    SwitchButton switch_button;



    /**
     * Starts the screen with an empty extras bundle; nothing starts when FastClick.isFastClick()
     * returns false.
     */
    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Set.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    /**
     * Only logs the IM SDK's current login status; nothing on screen depends on it.
     */
    public void data() {
        LogE.LogOne("是否登录 " + V2TIMManager.getInstance().getLoginStatus());
    }

    /**
     * One handler for all six bound controls; the generated binding routes each click here, and
     * the view id picks the action.
     */
    @OnClick({R.id.click_back, R.id.click_user_xieyi, R.id.click_next, R.id.click_user_yinsi, R.id.click_zhuxiao, R.id.click_lianxi_women})
    public void onclick(View view) {
        switch (view.getId()){
            case R.id.click_back:
                finish();
                break;
            case R.id.click_lianxi_women:
                // Reconfigures the shared dialog: the first button does nothing, and the second
                // passes the number shown to call().
                tow_button_dialog.set_String("投诉反馈", "电话:12300000000", "取消", "拨打");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {
                    }

                    @Override
                    public void onClick_2() {
                        Activity_Set.this.call("12300000000");
                    }
                });
                break;
            case R.id.click_user_xieyi:       //用户服务协议
                Activity_WebView_No_Title.newInstance(activity, "http://console.example/agreement.html","用户服务协议");
                break;
            case R.id.click_user_yinsi:       //隐私政策
                Activity_WebView_No_Title.newInstance(activity, "http://console.example/privacy.html","隐私政策");
                break;
            case R.id.click_next:           //  退出登录
                tow_button_dialog.set_String("温馨提示", "是否确认退出登录", "取消", "确认");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {

                    }

                    @Override
                    public void onClick_2() {
                        LogE.LogCs("确认");
                        // The same FastClick gate as newInstance applies here, so a confirm tap
                        // can return without logging out.
                        if (!FastClick.isFastClick()) {
                            return;
                        }
                        // Stores an empty access token; commit writes it synchronously, so it is
                        // saved before the login screen opens a second later.
                        App.editor.putString("accessToken", "");
                        App.editor.commit();
                        Contents.dateUp = true;
                        Y_Toast.ToastOne("退出登录成功");
                        // IM logout is asynchronous; the SDK is uninitialised only on success, a
                        // failure is only logged, and the login screen opens in either case.
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.e("imsdk", "failure, code:" + code + ", desc:" + desc);
                            }

                            @Override
                            public void onSuccess() {
                                Log.e("imsdk", "success");

                                V2TIMManager.getInstance().unInitSDK();
                            }
                        });
                        // Opens the login screen after 1000 ms on the current thread's looper,
                        // whether or not the IM logout has finished.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Activity_Login.newInstance(activity, "");
                            }
                        }, 1000);
                    }
                });

                break;
            case R.id.click_zhuxiao:       //  注销
                tow_button_dialog.set_String("温馨提示", "是否注销账号", "取消", "确认");
                tow_button_dialog.setOnTwoClick(new Tow_Button_Dialog.TwoClick() {
                    @Override
                    public void onClick_1() {

                    }

                    @Override
                    public void onClick_2() {
                        // Same steps as the logout branch, differing only in the prompt and toast
                        // text; no separate account-closing request is sent here.
                        LogE.LogCs("确认");
                        if (!FastClick.isFastClick()) {
                            return;
                        }
                        App.editor.putString("accessToken", "");
                        App.editor.commit();
                        Contents.dateUp = true;
                        Y_Toast.ToastOne("注销账号成功");
                        V2TIMManager.getInstance().logout(new V2TIMCallback() {
                            @Override
                            public void onError(int code, String desc) {
                                Log.e("imsdk", "failure, code:" + code + ", desc:" + desc);
                            }

                            @Override
                            public void onSuccess() {
                                Log.e("imsdk", "success");

                                V2TIMManager.getInstance().unInitSDK();
                            }
                        });
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                Activity_Login.newInstance(activity, "");
                            }
                        }, 1000);
                    }
                });

                break;


        }
    }



    /**
     * A missing value (read as "") counts as on, so the switch starts checked; any stored value
     * other than "" or "true" turns it off, e.g. "false" gives unchecked.
     */
    public void init() {
        if (App.settings.getString("switch_button", "").equals("")) {
            switch_button.setChecked(true);
        } else if (App.settings.getString("switch_button", "").equals("true")) {
            switch_button.setChecked(true);
        } else {
            switch_button.setChecked(false);
        }
        switch_button.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Saves the state as the string "true" or "false", which init compares against on
                // the next launch.
                App.editor.putString("switch_button", isChecked + "");
                App.editor.commit();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarColor(R.color.cF7F7F7)
                .statusBarDarkFont(true)
                .init();

        ViewUtils.topMaragin(this, toolbar);
        init();
        data();
    }

}

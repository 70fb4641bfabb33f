/*
 * Routes app start. On the first run, marked by an empty firstrun setting, it shows FirstDialog
 * and waits. The dialog's first button stores the flag, calls App_init and routes on; the second
 * closes the screen. Routing opens login when no access token is stored. Otherwise it opens the
 * main screen and, when an IM user id is stored, logs into IM with the stored id and signature.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.utils.LogE;
import com.app.myn.view.FirstDialog;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public class Activity_Splash extends BaseActivity {


    public static void newInstance(Context context) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Splash.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The splash finishes whichever branch runs. The IM result is only logged, and Phone_Type is
     * called on success.
     */
    public void init() {

        LogE.LogCs("IM_UserID " + App.settings.getString("imUserId", ""));
        if (App.settings.getString("accessToken", "").equals("")) {
            Activity_Login.newInstance(Activity_Splash.this);

        } else {
            MainActivity.newInstance(Activity_Splash.this);
            // IM login is skipped when the stored id is null or empty.
            if (App.settings.getString("imUserId", "")!=null&&!App.settings.getString("imUserId", "").equals("")){
//            IM的登陆
                TUILogin.login(App.getIntance(), Contents.IM_Sdk_App_ID, App.settings.getString("imUserId", "") + "", App.settings.getString("imUserSig", "") + "", new TUICallback() {
                    @Override
                    public void onError(int code, String desc) {
                        LogE.LogIM("code  "+code+"\t  desc   "+desc);
                    }
                    @Override
                    public void onSuccess() {
                        LogE.LogIM("im登录成功");

                        App.getIntance().Phone_Type();
                    }

                });

            }
        }
        finish();
    }


    @Override
    public void initView() {

        // The flag is written only by the dialog's first button, so declining leaves it empty and
        // the dialog appears again on the next start.
        if (App.settings.getString("firstrun", "").equals("")) {
            FirstDialog dialog = new FirstDialog(this);
            dialog.show();
            dialog.setOnTwoClick(new FirstDialog.TwoClick() {
                @Override
                public void onClick_1() {

                    App.editor.putString("firstrun", "firstrun");
                    // commit writes synchronously, so the flag is saved before init routes away.
                    App.editor.commit();

                    App.getIntance().App_init();
                    init();

                }

                @Override
                public void onClick_2() {
                    finish();

                }
            });


        } else {
            init();
        }


        // Runs right after the dialog is shown, without waiting for a button; data() has an empty
        // body.
        data();
    }

    public void data() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }
}

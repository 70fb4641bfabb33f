/*
 * Runs a phone-number and SMS-code login screen. The text watchers and the agreement checkbox set
 * three flags (is_photo, is_code, is_xieyi), and set_Phot combines them into is_ok, which the
 * login button checks before calling API_auth_appLogin. Requesting a code calls API_sms_code; on
 * success it starts jishi60, a one-second countdown that blocks new requests through
 * canRequestCode until it ends. A successful login stores the returned user and IM credentials
 * through App.editor, starts the IM login when an IM user id is present, and opens MainActivity
 * two seconds later. onResume and onDestroy keep Contents.Login_IsShow in step with the screen,
 * and onDestroy also stops any running countdown.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.App;
import com.app.myn.Contents;
import com.app.myn.MainActivity;
import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Login;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.Y_Toast;
import com.app.myn.view.FirstDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Login extends BaseActivity {


    @BindView(R.id.logon_photo)
    EditText logon_photo;
    @BindView(R.id.login_code_error)
    TextView login_code_error;
    @BindView(R.id.login_click_code)
    TextView login_click_code;
    @BindView(R.id.login_code)
    EditText login_code;
    @BindView(R.id.login_chebox)
    CheckBox login_chebox;
    @BindView(R.id.click_next)
    TextView click_next;
    @BindView(R.id.myn_login_x)
    ImageView myn_login_x;


    /**
     * Opens this screen from any context. It returns without starting anything when
     * FastClick.isFastClick() reports false, so a quick repeated tap does not stack several login
     * screens.
     */
    public static void newInstance(Context context)
    {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Login.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId()
    {

        return R.layout.activity_login;
    }

    /**
     * 初始化数据
     */
    public void data()
    {
    }

    /**
     * Readiness flags. Each starts false and is set by its own input handler; set_Phot makes is_ok
     * true only when the other three are all true.
     */
    public boolean is_photo=false;
    public boolean is_code=false;
    public boolean is_xieyi=false;
    public boolean is_ok=false;

    @Override
    public void initView()
    {
        // init() must run here because it attaches the listeners that keep the flags below up to
        // date.
        ImmersionBar.with(this).statusBarDarkFont(false).init();
         init();
         data();
    }

    /**
     * Replaced by the parsed body on each successful login response.
     */
    Entry_Login loginResult=new Entry_Login();
    public void API_auth_appLogin()
    {
        ShowLoadDialog();


        // Sends the trimmed phone and code with fixed channel and project values; the "" + prefix
        // turns each value into a string.
        HashMap<String,String> map =new HashMap<>();
        map.put("phonenumber",""+logon_photo.getText().toString().trim());
        map.put("smsCode",""+login_code.getText().toString().trim());
        map.put("channel",""+"2");
        map.put("projectId",""+"1");
        OkhttpUtil.okHttpPost("https://api.example/auth/user/smsLogin", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A network failure only dismisses the loading dialog and shows no message.
                DismissLoadDialog();
            }
            @Override
            public void Errordata(String str) {
                // An error body whose msg equals the wrong-code text goes into the inline error
                // label. Any other msg goes to a toast and hides the label. A body that is not
                // JSON or has no msg is caught here, and the dialog is still dismissed afterwards.
                try {
                    JSONObject object=new JSONObject(str);

                    if (object.getString("msg").equals("验证码错误")) {
                        login_code_error.setText("验证码错误");
                        login_code_error.setVisibility(View.VISIBLE);
                    }else
                    {
                        login_code_error.setVisibility(View.INVISIBLE);
                        Y_Toast.ToastOne(""+object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DismissLoadDialog();
            }
            @Override
            public void onResponse(String response) {
                LogE.LogCs("登录  "+response.length());
                DismissLoadDialog();

                // gson parses the whole body; if the data object is absent, each getData() call
                // below fails.
                loginResult=gson.fromJson(response,Entry_Login.class);

                // The "" + prefix stores the text "null" for a null field, while avatarUrl below
                // is stored as is. commit writes synchronously, so the values are saved before the
                // IM login and the screen change.
                App.editor.putString("accessToken",""+loginResult.getData().getToken());
                App.editor.putString("mobile",""+loginResult.getData().getMobile());
                App.editor.putString("userName",""+loginResult.getData().getUserName());
                App.editor.putString("nickName",""+loginResult.getData().getNickName());
                App.editor.putString("avatarUrl",loginResult.getData().getAvatarUrl());
                App.editor.putString("userId",""+loginResult.getData().getUserId());
                App.editor.putString("imUserId",""+loginResult.getData().getImUserId());
                App.editor.putString("imUserSig",""+loginResult.getData().getImSig());
                App.editor.commit();

                LogE.LogIM(" 数据1 "+Contents.IM_Sdk_App_ID);
                LogE.LogIM(" 数据2 "+loginResult.getData().getImUserId());
                // Only whether the signature exists is logged; its value is masked.
                LogE.LogIM(" 数据3 "+(loginResult.getData().getImSig()!=null?"******":"null"));

                // The IM login runs only for a non-null, non-empty IM user id. Its result is only
                // logged and does not hold back the move to MainActivity, which happens either
                // way.
                if (loginResult.getData().getImUserId()!=null&&!loginResult.getData().getImUserId().equals(""))
                {
                    //登陆
                  TUILogin.login(App.getIntance(), Contents.IM_Sdk_App_ID, ""+loginResult.getData().getImUserId(), ""+loginResult.getData().getImSig(), new TUICallback() {
                      @Override
                      public void onError(int errorCode, String errorMsg) {
                          LogE.LogIM("code  "+errorCode+"\t  desc   "+errorMsg);
                      }
                      @Override
                      public void onSuccess() {
                          LogE.LogIM("onSuccess");
                          App.getIntance().Phone_Type();
                      }
                  });
                }


                Y_Toast.ToastOne("登录成功即将为您跳转");
                Contents.dateUp=true;
                // The 2000 ms delay keeps the success toast on screen first. Finishing this
                // activity afterwards removes it from the back stack.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        MainActivity.newInstance(Activity_Login.this);
                        Activity_Login.this.finish();
                    }
                }, 2000);
            }
        });
    }

    public void API_sms_code()
    {
        // Sends the trimmed phone with a fixed source value as a GET. Only a successful response
        // starts the countdown, so after a failure or a rejection canRequestCode stays true and
        // the button can be used again.
        ShowLoadDialog();
        HashMap<String,String> map =new HashMap<>();
        map.put("phonenumber",""+logon_photo.getText().toString().trim());
        map.put("source",""+"2");
        OkhttpUtil.okHttpGet("https://api.example/resource/sms/code", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }
            @Override
            public void Errordata(String str) {
                try {
                    JSONObject object=new JSONObject(str);
                    Y_Toast.ToastOne(""+object.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                DismissLoadDialog();
            }
            @Override
            public void onResponse(String response) {
                LogE.LogCs("发送验证码"+response);
                jishi60();
                DismissLoadDialog();
            }
        });
    }

    public void init() {

        // On every change the phone watcher hides the error label. The clear icon shows once the
        // text has more than one character. At 11 or more characters is_photo becomes true and the
        // code button is recolored; for example, 10 digits leave it false and grey. set_Phot then
        // recomputes is_ok.
        logon_photo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
               LogE.LogCs("输入监听"+s.length());

                login_code_error.setVisibility(View.INVISIBLE);

                if (s.length()>1)
                {
                    myn_login_x.setVisibility(View.VISIBLE);
                }else
                {
                    myn_login_x.setVisibility(View.INVISIBLE);
                }

                if (s.length()>=11)
                {
                    is_photo=true;
                    login_click_code.setTextColor(ContextCompat.getColor(Activity_Login.this, R.color.c007041));
                }
                else
                {
                    is_photo=false;
                    login_click_code.setTextColor(ContextCompat.getColor(Activity_Login.this, R.color.cD1D1D1));
                }
                set_Phot();
            }
        });

        // Any non-empty code counts as entered; its length and content are not checked here.
        login_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {

                login_code_error.setVisibility(View.INVISIBLE);
                LogE.LogCs("输入监听"+s.length());

                if (s.length()>=1)
                {
                    is_code=true;
                }else
                {
                    is_code=false;
                }
                set_Phot();
            }
        });


        // The listener also fires when setChecked changes the state from code, as in the
        // click_xieyi2 toggle and the dialog, so is_xieyi and is_ok stay in step.
        login_chebox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){//选中
                    is_xieyi=true;
                }else{
                    is_xieyi=false;
                }
                set_Phot();
            }
        });




    }


    /**
     * Checks the phone, then the code, then the agreement. The first one missing sets is_ok to
     * false and returns; the log tags AAA, BBB and CCC show which check stopped, and DDD shows
     * success.
     */
    public void set_Phot()
    {

        if (!is_photo) {
            is_ok=false;
            LogE.LogCs("AAA");
            return;

        }

        if (!is_code) {
            is_ok=false;
            LogE.LogCs("BBB");
            return;

        }
        if (!is_xieyi) {
            is_ok=false;

            LogE.LogCs("CCC");
            return;

        }
        is_ok=true;
        LogE.LogCs("DDD");





    }

    /**
     * Single handler for every bound view; Activity_Login_ViewBinding routes each of them here.
     */
    @OnClick({R.id.click_next,R.id.click_user_xieyi,R.id.click_xieyi2,R.id.click_user_xieyi4,R.id.cs,R.id.login_click_code,R.id.myn_login_x})
    public void onclick(View v)
    {
        switch (v.getId())
        {
            case R.id.myn_login_x://清除
                // setText("") also fires the phone watcher, which arrives at the same state; the
                // explicit resets set the flag, icon and color directly as well.
                is_photo=false;
                logon_photo.setText("");
                myn_login_x.setVisibility(View.INVISIBLE);
                login_click_code.setTextColor(ContextCompat.getColor(Activity_Login.this, R.color.cD1D1D1));
                break;
            case R.id.login_click_code://发送验证码按钮

                if (!FastClick.isFastClick()) {
                    return;
                }

                // A code is requested only when no countdown is running and the phone has a valid
                // length; otherwise the tap does nothing.
                if (canRequestCode&&is_photo)
                {
                    LogE.LogCs("请求发送验证码");
                    API_sms_code();

                }

                break;
             case R.id.click_xieyi2://点击同意协议按钮

                 if (!FastClick.isFastClick()) {
                     return;
                 }

                 // Toggles the checkbox; its listener updates is_xieyi and is_ok.
                 if (login_chebox.isChecked())
                 {
                     login_chebox.setChecked(false);

                 }else
                 {
                     login_chebox.setChecked(true);
                 }
                break;
            case R.id.click_user_xieyi://用户协议
                Activity_WebView_No_Title.newInstance(activity,"http://web.example/agreement.html","用户服务协议");
                break;
              case R.id.click_user_xieyi4://用户隐私协议
                Activity_WebView_No_Title.newInstance(activity,"http://web.example/privacy.html","隐私政策");

                break;
             case R.id.click_next://下一步 登录按钮
                 if (!FastClick.isFastClick()) {
                     return;
                 }

                 // When everything is ready, the tap logs in directly. Otherwise it reports the
                 // first missing item in order: phone, then code. A missing agreement opens
                 // FirstDialog instead of showing a label.
                 if (is_ok) {
                     API_auth_appLogin();
                     return;
                 }


                 if (!is_photo) {

                     login_code_error.setText("请输入正确的手机号");
                     login_code_error.setVisibility(View.VISIBLE);
                     return;
                 }

                 if (!is_code) {

                     login_code_error.setText("请输入验证码");
                     login_code_error.setVisibility(View.VISIBLE);
                     return;
                 }
                 if (!is_xieyi) {

                     final FirstDialog dialog =new FirstDialog(Activity_Login.this);
                     dialog.show();

                     dialog.setOnTwoClick(new FirstDialog.TwoClick() {
                         @Override
                         public void onClick_1() {
                             // Checking the box first runs the checkbox listener, so is_xieyi and
                             // is_ok are true before the login request goes out. The second dialog
                             // button leaves everything unchanged.
                             login_chebox.setChecked(true);
                             API_auth_appLogin();

                         }

                         @Override
                         public void onClick_2() {

                         }
                     });



                     return;
                 }



                break;
            case R.id.cs:

                break;

        }
    }

    /**
     * Same as the first newInstance, but NEW_TASK with CLEAR_TASK clears the existing task, so
     * this screen becomes its only activity.
     */
    public static void newInstance(Context context, String name)
    {
        if (!FastClick.isFastClick()) {
            return;
        }
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, Activity_Login.class);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }


    /**
     * True when no countdown is running. The countdown end and onDestroy set it back to true.
     */
    boolean canRequestCode=true;//是否可以发送验证码


    /**
     * The timer and task are created only when they are null, so a call while a countdown is
     * running does not start a second one. The task runs immediately and then every 1000 ms on the
     * Timer thread. Each tick therefore posts its view update to the UI thread. The labels go 60s,
     * 59s and so on down to 0s; the next tick, about 61 s after the start, restores the retry
     * text, cancels both objects and sets them to null so the next call builds fresh ones.
     */
    public void jishi60()
    {
        canRequestCode=false;
        if (timer1==null)
        {
             timer1=new Timer();
        }

        if (timerTask==null) {
             timerTask = new TimerTask() {
                // Kept per task, so every new countdown starts again at 60.
                long remainingSeconds = 60;

                @Override
                public void run() {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (remainingSeconds >= 0) {
                                    login_click_code.setText(remainingSeconds-- + "s");
                                } else {


                                    canRequestCode=true;
                                    login_click_code.setText("重新获取");
                                    timerTask.cancel();
                                    timer1.cancel();
                                     timerTask = null;
                                    timer1 = null;

                                }
                            }catch (Exception e)
                            {
                                // Exceptions raised while updating the views are only logged, and
                                // the timer keeps running.
                                LogE.LogE("看看这个Exception：  " + e);
                            }
                        }
                    });


                }
            };

            timer1.schedule(timerTask, 0, 1000);
        }


    }

    //倒计时
    Timer timer1;

    TimerTask timerTask;


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // False once the screen is destroyed; onResume sets it back to true.
        Contents.Login_IsShow = false;

        //销毁式清定时器
        if (timerTask!=null)
        {

            // Cancelling both objects here stops later ticks from touching views after
            // destruction. The flag and button text are then reset for a fresh start.
            timerTask.cancel();
            timerTask = null;
        }
        if (timer1!=null)
        {

            timer1.cancel();
            timer1 = null;

        }

        canRequestCode = true;
        login_click_code.setText("获取验证码");



    }

    @Override
    protected void onResume() {
        super.onResume();

        Contents.Login_IsShow = true;

    }




}

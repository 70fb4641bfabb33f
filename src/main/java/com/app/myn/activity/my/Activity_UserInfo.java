/*
 * Shows the signed-in user's avatar, nickname and mobile, loaded once when the view is set up, and
 * sends taps on to the related screens. initView binds the views and one click listener for eight
 * ids before it starts the request, so the fields exist when the response arrives. A response that
 * arrives after the activity is destroyed is dropped.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.myn.R;
import com.app.myn.activity.my.GuoWang_JingLi.Activity_GuoWang_JingLi;
import com.app.myn.activity.my.HeHuo.Activity_HeHuo_QiWang;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_Userinfo;
import com.app.myn.home.YuYueActitvity;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.ViewUtils;
import com.app.myn.utils.Y_Toast;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息: avatar, nickname and mobile, and the way to the tags, experience, partner expectations,
 * attachment and reservations.
 */
public class Activity_UserInfo extends BaseActivity implements View.OnClickListener {
    ImageView userImg;
    TextView nickName;
    TextView mobile;

    public static void newInstance(Context context) {
        if (!FastClick.isFastClick()) {
            return;
        }
        context.startActivity(new Intent(context, Activity_UserInfo.class));
    }

    public void API_user_userInfo() {
        OkhttpUtil.okHttpGet("http://api.example/talents/user/userInfo", new HashMap<>(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
            }

            @Override
            public void onResponse(String response) {
                // Glide refuses to load for a destroyed activity, and the views belong to a
                // finished screen, so a late response is ignored.
                if (Activity_UserInfo.this.isDestroyed()) {
                    return;
                }
                Entry_Userinfo userInfo = gson.fromJson(response, Entry_Userinfo.class);
                if (userInfo.getData() != null) {
                    // When the avatar is missing or fails to load, icon_error_userimg is shown.
                    Glide.with(Activity_UserInfo.this).load(userInfo.getData().getAvatarUrl()).error(R.mipmap.icon_error_userimg).into(userImg);
                    // A null nickname or mobile shows as the text "null", because each is
                    // concatenated to a string.
                    nickName.setText("" + userInfo.getData().getNickName());
                    mobile.setText("" + userInfo.getData().getMobile());
                }
            }

            @Override
            public void Errordata(String response) {
                try {
                    // An error body that is not JSON or lacks msg only prints a stack trace and
                    // shows no toast.
                    Y_Toast.ToastOne("" + new JSONObject(response).getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, findViewById(R.id.toolbar));
        userImg = findViewById(R.id.userImg);
        nickName = findViewById(R.id.nickName);
        mobile = findViewById(R.id.mobile);
        // Every id in this array must exist in activity_userinfo; if findViewById returned null
        // for one, this line would throw a NullPointerException.
        for (int id : new int[] {R.id.click_back, R.id.click_tag_hangye, R.id.click_tag_user, R.id.click_tag_xuqiu,
                R.id.click_jingli, R.id.click_qiwang, R.id.click_fujian, R.id.click_yuyue}) {
            findViewById(id).setOnClickListener(this);
        }
        // Runs once per creation, not on resume, so changes made on the screens opened from here
        // appear only after this screen is opened again.
        API_user_userInfo();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.click_tag_hangye:
                // The three tag entries open the same screen and differ only in the type string
                // they pass.
                Activity_TagALLS.newInstance(this, "10");
                break;
            case R.id.click_tag_user:
                Activity_TagALLS.newInstance(this, "11");
                break;
            case R.id.click_tag_xuqiu:
                Activity_TagALLS.newInstance(this, "12");
                break;
            case R.id.click_jingli:
                Activity_GuoWang_JingLi.newInstance(this);
                break;
            case R.id.click_qiwang:
                Activity_HeHuo_QiWang.newInstance(this);
                break;
            case R.id.click_fujian:
                Activity_FuJian_GuanLi.newInstance(this);
                break;
            case R.id.click_yuyue:
                // This start has no FastClick gate, unlike the newInstance openers used above.
                startActivity(new Intent(this, YuYueActitvity.class));
                break;
        }
    }
}

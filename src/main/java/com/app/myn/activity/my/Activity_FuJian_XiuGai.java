/*
 * Edits the title of a record identified by an id. newInstance passes the id and current title as
 * extras, and initView reads them and calls init. init fills the EditText and a character counter,
 * then watches the text so the counter follows every edit. Tapping next sends the id and the
 * edited text in a PUT request, and the screen closes only when the call succeeds.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

public class Activity_FuJian_XiuGai extends BaseActivity {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.fj_name) EditText fj_name;
    @BindView(R.id.num) TextView num;

    /**
     * Both start empty and are replaced by the intent extras in initView before init reads them.
     */
    public String id = "", title = "";

    /**
     * The activity starts only when FastClick.isFastClick() returns true, so a rapid second call
     * does nothing.
     */
    public static void newInstance(Context context, String id, String title) {
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("title", title);
        Intent intent = new Intent(context, Activity_FuJian_XiuGai.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The request map carries the id and whatever the EditText holds at the moment of the tap. On
     * success the loading dialog is dismissed and the activity finishes. On failure or error data
     * only the dialog is dismissed, so the user stays on the screen with the text intact.
     */
    public void API_Deletetalents_refile() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Concatenating with "" turns a null id into the text "null" instead of throwing.
        map.put("id", "" + id);
        map.put("title", "" + fj_name.getText().toString());
        OkhttpUtil.okHttpPut("http://api.example/talents/refile", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                DismissLoadDialog();
            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("修改接口" + response);
                DismissLoadDialog();
                finish();
            }

            @Override
            public void Errordata(String response) {
                LogE.LogCs("删除接口" + response);
                DismissLoadDialog();
            }
        });
    }

    public void init() {
        // The first count is capped at 30: a 42-character title shows "30", and a 12-character
        // title shows "12". After the first edit, the watcher shows the real length with no cap.
        if (title.length() >= 30) {
            num.setText("30");
        } else {
            num.setText("" + title.length());
        }
        // The text is set before the watcher is added, so this first fill does not fire
        // afterTextChanged, and the counter keeps the value chosen above.
        fj_name.setText("" + title);
        fj_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the full current length after each change, including deletions.
                num.setText("" + s.length());
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fujian_xiugai;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(com.app.myn.R.color.cF7F7F7)
                .statusBarDarkFont(true).
                init();
        ViewUtils.topMaragin(this, toolbar);
        if (getIntent() != null) {
            id = getIntent().getStringExtra("id");
            title = getIntent().getStringExtra("title");
            init();
        }
        data();
    }

    @OnClick({R.id.click_back, R.id.clikc_next})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
            case R.id.clikc_next:
                // A second fast-click guard here keeps a quick double tap from sending two PUT
                // requests.
                if (!FastClick.isFastClick()) return;
                API_Deletetalents_refile();
                break;
        }
    }

    public void data() {

    }
}

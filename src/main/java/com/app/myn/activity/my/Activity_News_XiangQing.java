/*
 * Shows the details of one news record passed in as a Serializable extra. newInstance puts the
 * record under the key "IntentData", and initView reads it back and copies the title, message and
 * creation time into three TextViews. API_inform_setIsRead posts the record's id to mark the
 * message as read, and it only logs the outcome.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.entry.Entry_News;
import com.app.myn.okhttp.CallBackUtil;
import com.app.myn.okhttp.OkhttpUtil;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

import okhttp3.Call;

public class Activity_News_XiangQing extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.text_name)
    TextView text_name;
    @BindView(R.id.text_content)
    TextView text_content;
    @BindView(R.id.text_time)
    TextView text_time;

    /**
     * Starts as an empty record so the field is never null before initView replaces it with the
     * record from the intent.
     */
    Entry_News.DataEntry.RecordsEntry entry = new Entry_News.DataEntry.RecordsEntry();

    public static void newInstance(Context context, Entry_News.DataEntry.RecordsEntry entry) {
        if (!FastClick.isFastClick()) return;
        Bundle bundle = new Bundle();
        // The same key, "IntentData", is read back in initView, and RecordsEntry must be
        // Serializable for it to travel in the bundle.
        bundle.putSerializable("IntentData", entry);
        Intent intent = new Intent(context, Activity_News_XiangQing.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //将消息设置为已读
    public void API_inform_setIsRead() {
        HashMap<String, String> map = new HashMap<String, String>();
        // The id is sent as text; concatenating with "" turns a null id into the text "null".
        map.put("id", "" + entry.getId());
        OkhttpUtil.okHttpPost("http://api.example/web/message/isShow", map, new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {

            }

            @Override
            public void onResponse(String response) {
                LogE.LogCs("设置消息已读 " + response);
            }

            @Override
            public void Errordata(String response) {
                LogE.LogCs("失败" + response);
            }
        });
    }


    public void init() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_xiangqing;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(com.app.myn.R.color.cF7F7F7)
                .statusBarDarkFont(true).
                init();
        ViewUtils.topMaragin(this, toolbar);
        if (getIntent() != null) {
            // The record is a deserialized copy of the one passed to newInstance, so changing it
            // here does not affect the caller's object.
            entry = (Entry_News.DataEntry.RecordsEntry) getIntent().getSerializableExtra("IntentData");
            // Concatenating with "" makes a null getter show the text "null" instead of an empty
            // view.
            text_name.setText("" + entry.getTitle());
            text_content.setText("" + entry.getMsg());
            text_time.setText("" + entry.getCreateTime());
        }
        // init and data are empty hooks, called after the text views are filled.
        init();
        data();
    }

    @OnClick({R.id.click_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;

        }
    }

    public void data() {

    }
}

/*
 * Shows a web page in the platform android.webkit.WebView with a toolbar title. newInstance passes
 * the URL and title through the Intent extras "Url" and "title". init registers a JsObject as
 * "android", turns JavaScript on and loads the URL. initView sets up the status bar and toolbar
 * margin before init runs, and the lifecycle callbacks pass pause, resume and teardown on to the
 * web view.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

public class Activity_WebView_YuanSheng extends BaseActivity {


    @BindView(R.id.x5WebView)
    WebView x5WebView;
    @BindView(R.id.homt_title)
    TextView homt_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private String url;
    private String title;

    /**
     * Starts nothing when FastClick.isFastClick() returns false. Otherwise it builds an explicit
     * Intent for this activity from the given context.
     */
    public static void newInstance(Context context, String url, String title) {
        if (!FastClick.isFastClick()) return;
        Bundle mActivityBundle = new Bundle();
        mActivityBundle.putString("Url", url);
        mActivityBundle.putString("title", title);
        Intent mIntent = new Intent(context, Activity_WebView_YuanSheng.class);
        mIntent.putExtras(mActivityBundle);
        context.startActivity(mIntent);
    }


    public void init() {
        x5WebView.addJavascriptInterface(new JsObject(), "android");//js调用androdid必须声明
        // The platform WebView has JavaScript turned off by default, so without this line the
        // page's scripts, including calls to "android", would not run.
        x5WebView.getSettings().setJavaScriptEnabled(true);//加载后，可直接对网页上js按钮进行操作
        if (getIntent() != null) {
            url = getIntent().getStringExtra("Url");
            title  = getIntent().getStringExtra("title");
            LogE.LogCs("url "+url);
            // If the extras are absent, null becomes the text "null": the title shows null and
            // loadUrl("null") is attempted.
            homt_title.setText(""+title);
            x5WebView.loadUrl("" + url);

        }
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        // ViewUtils.topMaragin adjusts the toolbar after ImmersionBar has set a light status bar
        // with dark icons.
        ViewUtils.topMaragin(this, toolbar);
        init();
        data();
    }

    @Override
    protected void onDestroy() {
        // Reloads the page and clears the cache (including disk files, since true is passed) and
        // form data. destroy() is called last, still before super.onDestroy().
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // WebView.onPause runs after the activity pauses, and WebView.onResume after it resumes.
        x5WebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        x5WebView.onResume();
    }

    @OnClick({R.id.click_back})
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.click_back:
                 finish();
                break;

        }
    }

    public void data() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_no_title_webview;
    }


    class JsObject {
        @JavascriptInterface
        public void navigateTo(String url) {

        }
    }
}

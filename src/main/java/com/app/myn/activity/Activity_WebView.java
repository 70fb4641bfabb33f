/*
 * Shows a web page with a toolbar title in a TBSWebView. newInstance puts the URL and title into
 * the Intent that starts the activity, and init reads them back, registers a JsObject under the
 * name "android" and loads the page. initView sets up the status bar and toolbar and then calls
 * init and data in that order. The lifecycle callbacks pass pause and resume on to the web view
 * and shut it down on destroy.
 */
package com.app.myn.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.utils.FastClick;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.view.TBSWebView;
import com.gyf.immersionbar.ImmersionBar;

public class Activity_WebView extends BaseActivity {


    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    @BindView(R.id.homt_title)
    TextView homt_title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    private String url;
    private String title;

    /**
     * Does nothing unless FastClick.isFastClick() returns true. The keys "Url" and "title" must
     * match the keys init reads, or the page gets no values.
     */
    public static void newInstance(Context context, String url, String title) {
        if (!FastClick.isFastClick()) return;
        Bundle mActivityBundle = new Bundle();
        mActivityBundle.putString("Url", url);
        mActivityBundle.putString("title", title);
        Intent mIntent = new Intent(context, Activity_WebView.class);
        mIntent.putExtras(mActivityBundle);
        context.startActivity(mIntent);
    }


    public void init() {
        // The interface is added before loadUrl so it is in place when the page's scripts first
        // run.
        x5WebView.addJavascriptInterface(new JsObject(), "android");
        if (getIntent() != null) {
            url = getIntent().getStringExtra("Url");
            title  = getIntent().getStringExtra("title");
            LogE.LogCs("url "+url);
            // A missing extra comes back from getStringExtra as null, and the concatenation turns
            // it into the text "null". Then the title shows null and loadUrl receives "null".
            homt_title.setText(""+title);
            x5WebView.loadUrl("" + url);

        }
    }

    @Override
    public void initView() {
        // Status bar colour and dark icons come first, then the toolbar margin, and only then does
        // init fill the bound views.
        ImmersionBar.with(this).statusBarColor(R.color.cF7F7F7).statusBarDarkFont(true).init();
        ViewUtils.topMaragin(this, toolbar);
        init();
        data();
    }

    @Override
    protected void onDestroy() {
        // Web view cleanup runs before super.onDestroy(). destroy() is the last call made on
        // x5WebView.
        x5WebView.reload();
        x5WebView.clearCache(true);
        x5WebView.clearFormData();
        x5WebView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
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
        return R.layout.activity_tx_x5webview;
    }


    class JsObject {
        @JavascriptInterface
        public void navigateTo(String url) {

        }
    }
}

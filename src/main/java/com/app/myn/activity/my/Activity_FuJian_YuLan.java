/*
 * Shows a web page in a WebView. newInstance passes a url and a title as extras, and initView
 * reads them and calls init. init turns on window hardware acceleration, applies the WebView
 * settings and client, and only then loads the url. The back button finishes the activity.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

public class Activity_FuJian_YuLan extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fj_yulan_web)
    WebView webView;

    /**
     * Both are replaced by the intent extras in initView, before init reads url.
     */
    String url = "", title = "";

    //加速WebView，提高浏览速度
    private void initHardwareAccelerate() {
        // Build.VERSION.SDK is a string, so it is parsed here. Any exception from the parse or
        // from setFlags is swallowed, which leaves the window flags unchanged.
        try {
            if (Integer.parseInt(Build.VERSION.SDK) >= 11) {
                // Passing the same flag as value and mask sets only that bit and leaves the other
                // window flags as they are.
                getWindow().setFlags(
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {
        }
    }

    public static void newInstance(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(context, Activity_FuJian_YuLan.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    private void setAttribute(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setSavePassword(false);//不保存密码
        settings.setSaveFormData(false);//不保存表单数据
        settings.setJavaScriptEnabled(true);//打开JavaScript交互

        settings.setSupportZoom(false);//不支持缩放
        // LOAD_NO_CACHE fetches each load from the network instead of using cached copies.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓存模式
        settings.setDomStorageEnabled(true);//开启DOM缓存存储
        settings.setGeolocationEnabled(true);//开启地址定位
        settings.setDatabaseEnabled(true);
        // Geolocation data is kept in the app-private "database" directory, which getDir creates
        // if it does not exist.
        settings.setGeolocationDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());//地址缓存路径
        // The page is laid out at its own viewport width and, with overview mode, zoomed out so
        // its full width fits the screen.
        settings.setUseWideViewPort(true);//侧重页面自适应
        settings.setLoadWithOverviewMode(true);
        settings.setAppCacheEnabled(true);//开启缓存
        // Installing a WebViewClient keeps link navigation inside this WebView;
        // shouldOverrideUrlLoading returns the default, so the WebView loads each link itself.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                LogE.LogCs(" 页面加载完成   ");
                LogE.LogCs(" 页面加载完成   "+view.getUrl()+"   "+url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                return super.shouldOverrideUrlLoading(view, url);
            }

        });
    }

    /**
     * Settings and the client are applied before loadUrl, so the first load already uses them.
     */
    public void init() {
        LogE.LogCs("webUrl" + url);
        initHardwareAccelerate();
        setAttribute(webView);
        webView.loadUrl(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fujian_yulan;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarColor(com.app.myn.R.color.cffffff)
                .statusBarDarkFont(true).
                init();
        ViewUtils.topMaragin(this, toolbar);
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            title = getIntent().getStringExtra("title");
            init();
        }
        data();
    }

    /**
     * The only handled click is back, which closes the screen.
     */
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

/*
 * Shows a document in an X5 web view. The URL and title arrive as intent extras, and init appends
 * the URL to a fixed remote address and loads the result, exposing a JavaScript bridge named
 * android to the page. A handler loads the raw URL when it receives message 1001. openFile can
 * instead pass a local file to a TbsReaderView, taking the format from the file extension.
 * Lifecycle callbacks pause and resume the web view, and onDestroy clears its cache and form data
 * before destroying it.
 */
package com.app.myn.activity.my;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.myn.R;
import com.app.myn.base.BaseActivity;
import com.app.myn.utils.LogE;
import com.app.myn.utils.ViewUtils;
import com.app.myn.view.TBSWebView;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

public class Activity_TX_X5_WebView extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Both are filled from the extras "Url" and "title" in init.
     */
    private String url;
    private String title;
    private boolean isOpenFile = true;
    @BindView(R.id.x5WebView)
    TBSWebView x5WebView;
    TbsReaderView readerView;

    TbsReaderView.ReaderCallback readerCallback = new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer integer, Object o, Object o1) {

        }
    };

    /**
     * Stores the values under the keys "Url" and "title", which init reads back; the keys are
     * case-sensitive.
     */
    public static void newInstance(Context context, String url, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("Url", url);
        bundle.putString("title", title);
        Intent intent = new Intent(context, Activity_TX_X5_WebView.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    private void openFile() {
        File pdfFile = new File(url);
        if (!pdfFile.exists()) {
            Toast.makeText(Activity_TX_X5_WebView.this, "文件不存在", Toast.LENGTH_LONG).show();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", url);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        // For /sdcard/a/report.pdf, parseName gives report.pdf and parseFormat gives pdf; openFile
        // is called only when preOpen returns true.
        boolean result = readerView.preOpen(parseFormat(parseName(url)), false);
        if (result) {
            readerView.openFile(bundle);
        }
    }

    /**
     * Takes the text after the last dot; with no dot, lastIndexOf returns -1, so the whole name
     * comes back, e.g. README stays README.
     */
    private String parseFormat(String fileName) {
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Takes the text after the last slash; if that is empty, e.g. for a path ending in "/", the
     * current time in milliseconds becomes the name. A null path still throws, because the finally
     * block runs but there is no catch.
     */
    private String parseName(String filePath) {
        String fileName = null;
        try {
            fileName = filePath.substring(filePath.lastIndexOf("/") + 1);
        } finally {
            fileName = TextUtils.isEmpty(fileName) ?
                    String.valueOf(System.currentTimeMillis()) : fileName;
        }
        return fileName;
    }


    public void data() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tx_x5webview;
    }

    @OnClick({R.id.click_back})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.click_back:
                finish();
                break;
        }
    }

    /**
     * Message 1001 loads the raw URL directly; returning false lets the Handler's own
     * handleMessage run as well.
     */
    android.os.Handler loadHandler = new android.os.Handler(new android.os.Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if(message.what == 1001){
                x5WebView.loadUrl(url);
            }
            return false;
        }
    });

    public void init() {
        isOpenFile =true;
        //添加Js接口
        x5WebView.addJavascriptInterface(new JsObject(), "android");
        if (getIntent() != null) {
            url = getIntent().getStringExtra("Url");
            title = getIntent().getStringExtra("title");
            LogE.LogCs("url " + url);
        }
        // The URL from the extras is appended as it stands to a fixed remote address, so the page
        // shown is whatever that address returns for it.
        x5WebView.loadUrl("http://www.xdocin.com/xdoc?_func=to&_format=html&_cache=true&_xdoc=" +url);
    }


    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Pending 1001 messages are removed first so none can reach the web view after it is
        // destroyed.
        loadHandler.removeMessages(1001);
        loadHandler = null;

        x5WebView.reload();
        //清除缓存
        x5WebView.clearCache(true);

        //清除表单数据
        x5WebView.clearFormData();

        x5WebView.destroy();
        if (readerView != null) {
            readerView.onStop();
        }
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

    /**
     * Exposed to page scripts as window.android; navigateTo can be called from JavaScript but does
     * nothing.
     */
    class JsObject {
        @JavascriptInterface
        public void navigateTo(String url) {
        }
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

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }


}

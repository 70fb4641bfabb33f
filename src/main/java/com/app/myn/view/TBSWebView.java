/*
 * Configured once, in the two-argument constructor that layout inflation calls; DOM storage gives
 * pages localStorage and sessionStorage.
 */
package com.app.myn.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * The X5 (TBS) web view of the app's pages: JavaScript on, links open inside the view.
 */
public class TBSWebView extends WebView {
    public TBSWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}

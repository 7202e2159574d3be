/*
 * Shows the page named by the intent's url extra in a full-screen WebView with JavaScript on.
 */
package com.jalrirel.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 网页界面：显示 intent 中 "url" 的页面（公告、社区、悬浮窗、收银台）
 */
public class GxlUserinfoActivity extends Activity {
    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView.
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the page now loaded when the
        // activity is reused.
        setIntent(intent);
        mWebView.loadUrl(intent.getStringExtra("url"));
    }
}

/*
 * Full-screen web page screen on ActivityBase: launch packs the URL and title into the intent,
 * init reads them back, sets up the toolbar and the WebView and loads the page, and back presses
 * walk the page history before the screen closes.
 */
package com.ralnedor.pms.ralnedor_module.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.ActivityBase;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

/**
 * Shows a web page: the URL comes in the extra "code" and the bar title in "title" (an empty
 * title shows the page's own title). Back goes back in the page history first.
 */
public class WebViewActivity extends ActivityBase {

    public static final String EXTRA_URL = "code";
    public static final String EXTRA_TITLE = "title";

    private WebView mWebView;
    private CustomTool customTool;
    private String mTitle;

    public static void launch(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity, such as the application
            // context, needs FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web_view;
    }

    @Override
    public void init() {
        customTool = findViewById(R.id.customTool);
        mWebView = findViewById(R.id.webView);
        mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        // A null title becomes an empty bar title; because mTitle stays null or empty,
        // onReceivedTitle below then puts the page's own title in the bar.
        customTool.setAppTitle(mTitle == null ? "" : mTitle);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The toolbar's back button goes through onBackPressed, so it also steps back in
                // the page history first.
                onBackPressed();
            }
        });

        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays the page out at its own viewport width
        // and then zooms it out to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only web pages stay in this view; other schemes (tel:, app links) are left to
                // the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Returning false lets the WebView load http and https links itself.
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(mTitle) && title != null) {
                    customTool.setAppTitle(title);
                }
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // With no URL extra nothing is loaded and the view stays blank.
        if (!TextUtils.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Destroying the WebView when the screen goes away releases its resources.
            mWebView.destroy();
        }
        super.onDestroy();
    }
}

/*
 * Shows the about-us page as a web page whose address comes from a banner request, not from the
 * caller. Once the views are found, initData sets up the WebView and then asks for the banner list
 * with fixed app, banner and terminal codes. A 200 answer with at least one entry loads that first
 * entry's link and shows its name as the toolbar title. An empty list or any other status shows
 * the empty view, and a failed request shows the network error view; both use a status layout
 * built on first need, whose retry repeats the same request. Page-view analytics start in onResume
 * and end in onPause.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.status.OnRetryListener;
import com.ralnedor.pms.ralnedor_module.widget.status.StatusLayoutManager;
import com.lzy.okgo.model.Response;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

/**
 * 关于我们 H5 页面
 */
public class AboutUsActivity2 extends BaseActivity {

    private CustomTool customTool;
    private ProgressBar mProgressBar;
    private WebView mWebView;
    /**
     * Stays null until the first empty or failed answer, so a first load that succeeds never
     * creates it.
     */
    private StatusLayoutManager mStatusLayoutManager;
    /**
     * Wraps the given view so the manager can swap it for the error, empty or content view.
     * Callers must run this before they use mStatusLayoutManager.
     */
    protected void initStatusPage(View view) {

        // Built once, at the first failure: a second build would wrap the page again and leave
        // the first error view over it. The retry button repeats the banner request.
        if (mStatusLayoutManager != null) {
            return;
        }
        mStatusLayoutManager = StatusLayoutManager.newBuilder(this)
                .contentView(view)
                .retryViewId(R.id.reload)
                .setEVClickEnable(false)
                .onRetryListener(new OnRetryListener() {
                    @Override
                    public void onRetry(int retryType) {
                        reqData();
                    }
                }).build();
    }
    /**
     * Root layout handed to the status manager as the content view that its error and empty views
     * cover.
     */
    private LinearLayout rootview;
    @Override
    public int getLayou() {
        return R.layout.activity_about_us2;
    }

    @Override
    public void initView() {
        // Must run before initData and initToolBar, which use these views without null checks.
        customTool = (CustomTool) findViewById(R.id.customTool);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_progress);
        mWebView = (WebView) findViewById(R.id.web_tendecy_view);
        rootview = (LinearLayout) findViewById(R.id.rootview);
    }
    public static void launch(Context context, String title, String url) {
        Intent it = new Intent(context, AboutUsActivity2.class);
        // Starting an activity from a context that is not an activity, such as an application or
        // service context, needs the new-task flag.
        if (!(context instanceof Activity)) {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        it.putExtra("title", title);
        it.putExtra("url", url);
        context.startActivity(it);
    }
    @Override
    protected void onPause() {
        super.onPause();
        // The page name must match the one passed to onPageStart in onResume so the analytics
        // session for this page is paired.
        MobclickAgent.onPageEnd("APP_MY_ABOUT_US_SHOW--关于我们页面");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_ABOUT_US_SHOW--关于我们页面");
    }

    @Override
    public void initData() {
        // The WebView must be set up before reqData can load a URL into it.
        initWebView();
        reqData();
    }

    /**
     * 轮播接口
     */
    private void reqData() {
        // These fixed values pick the about-us banner for the app terminal; the answer's first
        // entry supplies the page link and title.
        HashMap<String, Object> map = new HashMap<>();
        map.put("appId", "app-harbour");
        map.put("bannerCode", "wlmobile-about-us");
        map.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(this,map,new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                // After the callback's own error handling, the network error view is shown, and
                // its retry button calls reqData again.
                super.onError(response);
                initStatusPage(rootview);
                mStatusLayoutManager.showNetworkErrorView();
            }
        });
    }
    private void doLoadBannerResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        // Only status 200 is treated as a usable answer; any other status falls through to the
        // empty view.
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> bannerList = response.body().getData();
            // A null or empty content list counts as no page to show.
            if (bannerList.getContent() == null || bannerList.getContent().size() <= 0) {
                initStatusPage(rootview);
                mStatusLayoutManager.showEmptyView();
            } else {
                // Only the first banner is used, for both the URL and the title; further entries
                // are ignored.
                String webUrl = bannerList.getContent().get(0).getAdvHref();
                customTool.setAppTitle(bannerList.getContent().get(0).getAdvName());
                mWebView.loadUrl(webUrl);
                // A retry that succeeds takes away the error or empty view of an earlier answer.
                if (mStatusLayoutManager != null) {
                    mStatusLayoutManager.showContentView();
                }
            }
        } else {
            initStatusPage(rootview);
            mStatusLayoutManager.showEmptyView();
        }
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, true, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        // The back icon just closes this activity.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View leftIcon) {
                AboutUsActivity2.this.finish();
            }
        });
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }


    public void initWebView() {
        // JavaScript and DOM storage are turned on for the H5 page, and the wide viewport with
        // overview mode fits the page width to the screen.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);// 关键点
        webSettings.setLoadWithOverviewMode(true);
        // The user agent is read and written back unchanged, so the default string stays in use.
        String userAgent = webSettings.getUserAgentString();
        // 设置UA
        webSettings.setUserAgentString(userAgent);
        // 开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        // getDir makes the app-private directory if it is missing, and the same path serves both
        // web databases and geolocation data.
        String cacheDirPath = getDir("database", Context.MODE_PRIVATE)
                .getPath();
        webSettings.setDatabasePath(cacheDirPath);
        webSettings.setGeolocationDatabasePath(cacheDirPath);

        webSettings.setAppCacheEnabled(true);

        // A second private directory holds the application cache, kept apart from the database
        // directory.
        String appCachePath = getDir("cache", Context.MODE_PRIVATE).getPath();
        webSettings.setAppCachePath(appCachePath);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置 Application Caches 缓存大小
        webSettings.setAppCacheMaxSize(1024 * 1024 * 10);
        webSettings.setAllowFileAccess(true);

        // 设置 WebView 渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

        // 允许JS打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);

        webSettings.setBuiltInZoomControls(false); // 是否支持缩放
        webSettings.setSupportZoom(false);         //开启或关闭缩放
        webSettings.setDisplayZoomControls(false);   //不显示webview缩放按钮
        webSettings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Once a page finishes, network image loading is switched on.
                mWebView.getSettings().setBlockNetworkImage(false);
                super.onPageFinished(view, url);
            }

        });

        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar is hidden; any lower value just moves the bar to that percent.
                if (newProgress == 100) {
                    mProgressBar.setVisibility(View.GONE);
                } else {
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }
        });

    }

}

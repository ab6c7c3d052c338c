/*
 * Shows the self-help check-in success page in a bridge-enabled WebView and turns messages from
 * that page into native screens. onCreate sets up the immersion status bar and then loads the page
 * URL into the WebView that initViews looked up and configured, so initViews must already have run
 * by then. initWebView registers this activity under three handler names. onHandleJSMessage picks
 * an action by handler name: a home screen, the contract list, or an activity page whose title and
 * link come from the message's JSON data.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.H5Util;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class SelfHelpCheckInSignSuccessActivity extends BaseActivity implements OnJSMessageHandler {
    private BridgeWebView mWebView;
    protected ImmersionBar mImmersionBar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is created before setWhitetStatusBar so that method's null check passes, and
        // onDestroy releases it.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
        loadUrl();
    }

    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            // Requests dark status-bar text, keyboard handling and a white navigation bar, and
            // none of the chained settings take effect until the final init().
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.selfhelpcheckin_wv);
        initWebView();
    }

    private void initWebView() {
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        // The same client instance is also handed to VdsAgent, which matches the VdsAgent calls
        // made inside MyWebChromeClient.onProgressChanged.
        VdsAgent.setWebChromeClient((WebView) mWebView, chromeClient);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);


        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // setMediaPlaybackRequiresUserGesture only exists from API 17, hence the guard, and with
        // it off, page media can start without a tap.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);

        mWebView.setDefaultHandler(new DefaultHandler());



        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);

        // From API 21 WebView blocks mixed content by default, and compatibility mode lets an
        // HTTPS page load some HTTP resources, while the method is absent on older versions.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // All three names route to onHandleJSMessage on this activity, so each must match the
        // string compared there exactly, including the spelling toActivty.
        mWebView.registerHandler("toUserCenter", this);
        mWebView.registerHandler("toContractList", this);
        mWebView.registerHandler("toActivty", this);

        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
                System.out.println("a+b=" + s);
            }
        });
    }

    private void loadUrl() {
        // Uses mWebView, so it throws if initViews has not assigned it first, and the URL itself
        // comes from CommonUtil.
        mWebView.loadUrl(CommonUtil.getSelfHelpCheckInSuccessH5Url(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_help_check_in;
    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void initData() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener listener) {
        // Any exception, such as malformed or null JSON data for toActivty, is caught and printed,
        // so a bad message is dropped instead of crashing the activity.
        try {
            if ("toUserCenter".equals(message.getHandlerName())) {
                Log.e("eeee_success", "前往个人中心");
                gotoBack();

            } else if ("toContractList".equals(message.getHandlerName())) {
                Log.e("eeee_success", "用户合同列表" + message.getData());
                Intent intent = new Intent(this, MyContractActivity.class);
                startActivity(intent);
            } else if ("toActivty".equals(message.getHandlerName())) {
                Log.e("eeee_success", "活动页面" + message.getData());
                // Data must be a JSON object with advName as the title and advHref as the link;
                // e.g. {"advName":"Spring","advHref":"h"} opens page h titled Spring.
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String title = jsonObject.getString("advName");
                String url = jsonObject.getString("advHref");
                gotoActivity(url, title);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void gotoActivity(String url, String title) {
        // Nothing opens unless both link and title are non-empty; links H5Util recognises open
        // through its own launcher, and anything else opens in WebViewActivity.
        if (EmptyUtils.isNotEmpty(url) && !TextUtils.isEmpty(title)) {
            if (H5Util.checkIsAactivityLandingH5(url)) {
                H5Util.openActivityLandingH5(this, url, title);
            } else {
                WebViewActivity.launch(this, url, title);
            }
        }
    }


    private void gotoBack() {
        // Starts whatever activity handles this implicit action, passing mainShowPosition 3; this
        // activity is not finished, so it stays on the back stack.
        Intent intent = new Intent("com.miderex.home");
        intent.putExtra("mainShowPosition", 3);
        startActivity(intent);
    }


    /**
     * Chrome client that only brackets progress updates with VdsAgent start and end calls, while
     * console messages keep the default handling.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }

    }


}

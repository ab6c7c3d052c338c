/*
 * Hosts a bridge-enabled WebView that shows the page from the "url" extra and answers named
 * JavaScript bridge messages from that page. onCreate builds the view once, and initView registers
 * this activity for seven message names, so every call from the page comes back through
 * onHandleJSMessage. The page is reloaded with a fresh time parameter on creation, on every resume
 * and on every new intent, unless isAction is set. Each message either reloads the WebView with a
 * URL from the page's JSON payload, closes the screen, or starts another screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class H5Test2Activity extends AppCompatActivity implements OnJSMessageHandler {
    private BridgeWebView webView;
    private String webUrl;
    protected ImmersionBar mImmersionBar;
    /**
     * True only after a toActivty message; while set, onResume and onNewIntent skip the reload, so
     * coming back from the opened page keeps the current page. The next bridge message of any
     * other kind clears it again.
     */
    private boolean isAction = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_test);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
        // initView must run after this assignment, because it loads webUrl straight away.
        webUrl = getIntent().getStringExtra("url");
        initView();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The new URL is stored even while isAction blocks the reload, so the first load after the
        // flag clears uses it.
        webUrl = intent.getStringExtra("url");
        if (!isAction) {
            // The time parameter is joined with '&', so webUrl is expected to already hold a query
            // string. The current millisecond value makes each request URL distinct, for example
            // "...&time=123456".
            webView.loadUrl(webUrl + "&time=" + System.currentTimeMillis());
        }

    }



    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs after onCreate and on each return to the screen, so the page is reloaded
        // from webUrl whenever the activity becomes visible, except while isAction holds.
        if (!isAction) {
            webView.loadUrl(webUrl + "&time=" + System.currentTimeMillis());

        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

    /**
     * Works on the ImmersionBar created in onCreate: it sets dark status-bar text, keyboard-aware
     * layout and a white navigation bar. It does nothing while that field is null, so it has to
     * run after ImmersionBar.with(this).
     */
    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar
                    .statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }


    @SuppressLint("WrongViewCast")
    private void initView() {
        // The cast relies on R.id.h5test_webview in activity_h5_test being a BridgeWebView; the
        // lint warning is suppressed on the method.
        webView = (BridgeWebView) findViewById(R.id.h5test_webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webView.requestFocusFromTouch();
        webView.setDrawingCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false);//取消垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollbarOverlay(false);
        webView.loadUrl(webUrl + "&time=" + System.currentTimeMillis());
        // Each name registered here matches one branch of onHandleJSMessage; a registered name
        // without a branch reaches the handler but does nothing.
        webView.registerHandler("appBack",this);
        webView.registerHandler("toCheckInSign",this);
        webView.registerHandler("selfCheckInFail",this);
        webView.registerHandler("selfCheckInSuccess",this);
        webView.registerHandler("toUserCenter",this);
        webView.registerHandler("toContractList",this);
        webView.registerHandler("toActivty",this);
        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient((WebView) webView, client);

    }

    /**
     * Starts whatever activity answers the implicit action com.miderex.home and passes 3 as
     * mainShowPosition. This activity is not finished, so it stays on the back stack.
     */
    private void gotoBack() {
        Intent intent = new Intent("com.miderex.home");
        intent.putExtra("mainShowPosition", 3);
        startActivity(intent);
    }
    private boolean isPageHostUrl(String url) {
        if (TextUtils.isEmpty(webUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(webUrl);
        Uri target = Uri.parse(url);
        String scheme = target.getScheme();
        return base.getHost() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && ("https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme));
    }

    /**
     * Does nothing unless both url and title are non-empty. URLs for which
     * H5Util.checkIsAactivityLandingH5 returns true open through H5Util.openActivityLandingH5; all
     * others open in WebViewActivity with the title.
     */
    private void gotoActivity(String url, String title) {
        if (EmptyUtils.isNotEmpty(url) && !TextUtils.isEmpty(title)) {
            if (H5Util.checkIsAactivityLandingH5(url)) {
                H5Util.openActivityLandingH5(this, url, title);
            } else {
                WebViewActivity.launch(H5Test2Activity.this, url, title);
            }
        }
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener onJSMessageFeedBackListener) {
        try{
            // Clearing the flag first means that only the toActivty branch leaves it set when the
            // method returns.
            isAction = false;
            if ("appBack".equals(message.getHandlerName())){
                finish();
            }else if ("toCheckInSign".equals(message.getHandlerName())){
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                // Only URLs that pass isPageHostUrl are loaded in place; any other URL is dropped
                // without notice.
                if (!TextUtils.isEmpty(url) && isPageHostUrl(url)){
                    webView.loadUrl(url + "&time=" + System.currentTimeMillis());

                }

            }else if ("selfCheckInFail".equals(message.getHandlerName())){
                Log.e("eeee_sign","签字失败 " + message.getData());

                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url) && isPageHostUrl(url)){
                    // Appends the user id, the app version name, the status bar height converted
                    // from px to dp, the time, and the jwt from MySharedPreferences, all joined
                    // with '&'. The page's url must therefore already carry a query string.
                    url = url + "&userId=" + MySharedPreferences.getInstance().getUserId() + "&version="+ DeviceInfoUtils.getVersionName() + "&height="+UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(this)) + "&time=" + System.currentTimeMillis() + "&jwt=" + MySharedPreferences.getInstance().getJwt();
                    webView.loadUrl(url);
                }

            }else if ("selfCheckInSuccess".equals(message.getHandlerName())){
                Log.e("eeee_sign","签字成功" + message.getData());

                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url) && isPageHostUrl(url)){
                    // Builds the same URL as the failure branch; the two branches differ only in
                    // their log text.
                    url = url + "&userId=" + MySharedPreferences.getInstance().getUserId() + "&version="+ DeviceInfoUtils.getVersionName() + "&height="+UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(this)) + "&time=" + System.currentTimeMillis()+ "&jwt=" + MySharedPreferences.getInstance().getJwt();

                    webView.loadUrl(url);
                }

            }else if ("toUserCenter".equals(message.getHandlerName())){
                Log.e("eeee_fail","前往用户个人中心");
                gotoBack();

            }else if ("toContractList".equals(message.getHandlerName())){
                Log.e("eeee_success","用户合同列表" + message.getData());
                // Opens the contract list without using the message payload.
                startActivity(new Intent(H5Test2Activity.this,MyContractActivity.class));
            }else if("toActivty".equals(message.getHandlerName())) {
                // The flag is set before parsing, so if parsing throws, the flag still stays true
                // and the next resume skips the reload.
                isAction = true;
                Log.e("eeee_success","活动页面" + message.getData());
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String advName = jsonObject.getString("advName");
                String advHref = jsonObject.getString("advHref");
                // advHref is the target and advName the title. If either is empty, gotoActivity
                // opens nothing, but isAction still remains true.
                gotoActivity(advHref, advName);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}

/*
 * Shows a self-service check-in signing page in a bridge-enabled WebView; the page address comes
 * from the launching intent's "url" extra. initViews sets up the WebView, registers the bridge
 * names the page may call and loads the page, and onResume and onNewIntent load it again, each
 * time with a fresh time parameter. Page messages go to onHandleJSMessage, which can close the
 * screen, load another page, load a result page with added query parameters, or open the contract
 * list, the home screen or a promotion page. The weburl field is both the page that loadUrl opens
 * and the origin that decides whether user credentials are added to result pages.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.net.Uri;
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
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

/**
 * 类描述：自助入住签约入口
 */
public class SelfHelpCheckInActivity extends BaseActivity implements OnJSMessageHandler {
    private BridgeWebView mWebView;
    /**
     * Set from the "url" extra in initViews and replaced on each onNewIntent; loadUrl reloads it
     * and isSameOrigin compares result pages against it.
     */
    private String weburl;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
    }

    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            // Sets dark status-bar text with a white navigation bar and keyboard-aware layout on
            // the bar created in onCreate, then applies the settings with init.
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void initViews() {
        mWebView = findViewById(R.id.selfhelpcheckin_wv);
        weburl = getIntent().getStringExtra("url");
        initWebView();
        loadUrl();
    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads weburl, so coming back from another screen returns the WebView to
        // the starting page and drops any page loaded through the bridge.
        loadUrl();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Replacing weburl here means later resumes and same-origin checks use the new address.
        weburl = intent.getStringExtra("url");
        loadUrl();
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        MyWebChromeClient client = new MyWebChromeClient();
        mWebView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient((WebView) mWebView, client);
        WebSettings settings = mWebView.getSettings();
        settings.setSavePassword(false);
        settings.setSaveFormData(false);
        // 设置与Js交互的权限
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(false);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        // Lets page media start without a tap; the version check keeps this call off API levels
        // below 17.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }

        settings.setUseWideViewPort(true);
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets a secure page load some insecure subresources; the setting
            // exists only from API 21.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //注册js交互
        mWebView.registerHandler("appBack", this);
        // Each registered name is dispatched by onHandleJSMessage on its handler name, so a new
        // page action needs both a registration here and a branch there.
        mWebView.registerHandler("toCheckInSign", this);
        mWebView.registerHandler("selfCheckInFail", this);
        mWebView.registerHandler("selfCheckInSuccess", this);
        mWebView.registerHandler("toUserCenter", this);
        mWebView.registerHandler("toContractList", this);
        mWebView.registerHandler("toActivty", this);

        //和js通信
        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                // The value returned by the page's add() function is only printed.
                System.out.println("a+b=" + result);

            }
        });
    }

    /**
     * 加载url
     */
    private void loadUrl() {
        mWebView.loadUrl(weburl + "&time=" + System.currentTimeMillis());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_help_check_in;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }


    @Override
    public void onHandleJSMessage(BridgeMessage message, final OnJSMessageFeedBackListener listener) {
        // Any failure, such as absent or malformed JSON data making parseObject fail or return
        // null, is caught and printed, leaving the current page unchanged.
        try {
            if ("appBack".equals(message.getHandlerName())) {
                //appBack
                finish();
            } else if ("toCheckInSign".equals(message.getHandlerName())) {
                String data = message.getData();
                JSONObject jsonObject = JSON.parseObject(data);
                String newUrl = jsonObject.getString("url");
                if (!TextUtils.isEmpty(newUrl)) {
                    // The sign page gets only the time parameter, with no user id or token, unlike
                    // result pages.
                    mWebView.loadUrl(newUrl+"&time=" + System.currentTimeMillis());
                }

            } else if ("selfCheckInFail".equals(message.getHandlerName())) {
                Log.e("eeee_sign", "签字失败 " + message.getData());
                String data = message.getData();
                JSONObject jsonObject = JSON.parseObject(data);
                String newUrl = jsonObject.getString("url");
                if (!TextUtils.isEmpty(newUrl)) {
                    // Failure and success results both go through loadResultUrl so the result page
                    // receives the device and, for the same origin, user parameters.
                    loadResultUrl(newUrl);
                }
            } else if ("selfCheckInSuccess".equals(message.getHandlerName())) {
                Log.e("eeee_sign", "签字成功" + message.getData());
                String data = message.getData();
                JSONObject jsonObject = JSON.parseObject(data);
                String newUrl = jsonObject.getString("url");
                if (!TextUtils.isEmpty(newUrl)) {
                    loadResultUrl(newUrl);
                }
            } else if ("toUserCenter".equals(message.getHandlerName())) {
                Log.e("eeee_fail", "前往用户个人中心");
                gotoBack();
            } else if ("toContractList".equals(message.getHandlerName())) {
                Log.e("eeee_success", "用户合同列表" + message.getData());
                // This activity stays on the back stack, so returning from the contract list
                // triggers onResume and reloads weburl.
                startActivity(new Intent(this, MyContractActivity.class));
            } else if ("toActivty".equals(message.getHandlerName())) {
                Log.e("eeee_success", "活动页面" + message.getData());
                String data = message.getData();
                JSONObject jsonObject = JSON.parseObject(data);
                String titles = jsonObject.getString("advName");
                // Nothing opens unless both advHref and advName are non-empty, as checked in
                // gotoActivity.
                gotoActivity(jsonObject.getString("advHref"), titles);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadResultUrl(String newUrl) {
        boolean sameOrigin = isSameOrigin(weburl, newUrl);
        StringBuilder url = new StringBuilder(newUrl);
        if (sameOrigin) {
            url.append("&userId=").append(MySharedPreferences.getInstance().getUserId());
        }
        url.append("&version=").append(DeviceInfoUtils.getVersionName())
                .append("&height=").append(UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(this)))
                .append("&time=").append(System.currentTimeMillis());
        if (sameOrigin) {
            url.append("&jwt=").append(MySharedPreferences.getInstance().getJwt());
        }
        mWebView.loadUrl(url.toString());
    }

    /** Whether url has the scheme and host of baseUrl, the page that the app opened. */
    public static boolean isSameOrigin(String baseUrl, String url) {
        // An empty base or target counts as a different origin, so user credentials are withheld.
        if (TextUtils.isEmpty(baseUrl) || TextUtils.isEmpty(url)) {
            return false;
        }
        Uri base = Uri.parse(baseUrl);
        Uri target = Uri.parse(url);
        return base.getHost() != null && base.getScheme() != null
                && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme().equalsIgnoreCase(target.getScheme());
    }

    /*
    回跳首页
     */
    private void gotoBack() {
        // Opens whatever screen handles this action through an implicit intent; the receiver
        // decides what mainShowPosition 3 selects.
        Intent intent = new Intent("com.miderex.home");
        intent.putExtra("mainShowPosition", 3);
        startActivity(intent);
    }

    /**
     * Leaves console messages to the default handling and wraps each progress update with VdsAgent
     * start and end calls.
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


    private void gotoActivity(String advHref, String titles) {
        if (EmptyUtils.isNotEmpty(advHref) && !TextUtils.isEmpty(titles)) {
            // Addresses recognised by H5Util open in its landing-page screen; all others open in
            // the generic WebViewActivity with the given title.
            if (H5Util.checkIsAactivityLandingH5(advHref)) {
                H5Util.openActivityLandingH5(this, advHref, titles);
            } else {
                WebViewActivity.launch(this, advHref, titles);
            }
        }
    }
}

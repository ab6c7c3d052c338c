/*
 * Shows a web page in a bridge-enabled WebView, with its address taken from the "url" intent
 * extra, and turns the page's bridge messages into app actions. onNewIntent replaces the stored
 * address. Each onResume clears the WebView's cache, history and form data, reapplies settings and
 * handler registrations, then loads the page again. The page can close the screen, ask for a
 * reload, or open one of two other screens with a url from its JSON payload, passing the current
 * address along as "id". Status bar styling is set up in onCreate and released in onDestroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test3Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5TestActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

/**
 * As OnJSMessageHandler, it receives every message sent to the four handler names registered in
 * initWebView, all in onHandleJSMessage.
 */
public class ContractInfoActivity extends BaseActivity implements OnJSMessageHandler {
    protected ImmersionBar mImmersionBar;
    private BridgeWebView mWebView;
    /**
     * loadUrl appends parameters with "&", so this value is expected to carry its own query string
     * already.
     */
    private String infoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
    }

    // 设置状态栏白底黑字
    public void setWhitetStatusBar() {
        // The null check covers calls made before onCreate has built the bar.
        if (mImmersionBar != null) {
            // 设置状态栏黑色字体
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true).navigationBarColor(R.color.white).init();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void initViews() {
        mWebView = findViewById(R.id.selfhelpcheckin_wv);
        // Read once here; onNewIntent overwrites it, and the next onResume loads the new value.
        infoUrl = getIntent().getStringExtra("url");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //清除WebView缓存数据
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.clearFormData();

        // initWebView runs from here, not once at creation, so settings and handlers are reapplied
        // on every resume.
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
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only stored here; Android calls onResume after onNewIntent, and that call loads the new
        // address.
        infoUrl = intent.getStringExtra("url");
    }

    /**
     * Wraps the default progress handling in VdsAgent start and end hooks; console messages take
     * the default path.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }
    }

    private void initWebView() {
        MyWebChromeClient client = new MyWebChromeClient();
        mWebView.setWebChromeClient(client);
        // Also hands the client to VdsAgent, so its instrumentation sees the same client the
        // WebView uses.
        VdsAgent.setWebChromeClient((WebView) mWebView, client);
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSavePassword(false);

        webSettings.setSaveFormData(false);// 不保存表单数据
        webSettings.setJavaScriptEnabled(true);// 启用JS脚本
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);// 不支持缩放
        webSettings.setBuiltInZoomControls(false);
        // This setting exists from API 17; false lets the page start media without a tap.
        if (Build.VERSION.SDK_INT >= 17) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);// user gesture
        }
        webSettings.setUseWideViewPort(true);

        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.requestFocusFromTouch();


        mWebView.setDrawingCacheEnabled(true);// 开启绘制缓存


        mWebView.setVerticalScrollBarEnabled(false);// 取消垂直线条

        mWebView.setHorizontalScrollBarEnabled(false);// 取消水平线条

        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);

        // Mixed content mode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        // Each name must match what the page sends; onHandleJSMessage dispatches on these same
        // strings.
        mWebView.registerHandler("appBack", this);
        mWebView.registerHandler("toCheckOutReason", this);
        mWebView.registerHandler("toCheckOutProcess", this);
        mWebView.registerHandler("appReload", this);

        // Runs add() in whatever page is loaded at this point, before loadUrl; the returned string
        // is only printed.
        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                System.out.println("a+b=" + value);
            }
        });
    }

    private void loadUrl() {
        // The logged address leaves out the jwt parameter added below.
        Log.e("contractInfoActivity", infoUrl + "&time=" + System.currentTimeMillis());
        // Adds the token from MySharedPreferences and the current time in milliseconds as query
        // parameters; the time makes each request address distinct.
        mWebView.loadUrl(infoUrl + "&jwt=" + MySharedPreferences.getInstance().getJwt() + "&time=" + System.currentTimeMillis());
        // Then asks the page to reload itself through a javascript: URL.
        mWebView.loadUrl("javascript:window.location.reload( true )");
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain selfhelpcheckin_wv, which initViews looks up.
        return R.layout.activity_contractinfo_h5;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar created in onCreate.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener feedbackListener) {
        // Any exception, such as one from parsing data that isn't JSON, is printed instead of
        // propagating out of the bridge callback.
        try {
            Log.e("eeee_message", message.getData());
            if ("appBack".equals(message.getHandlerName())) {
                finish();
            } else if ("toCheckOutReason".equals(message.getHandlerName())) {
                // Example: data {"url":"x"} opens H5TestActivity with url "x" and id set to the
                // current infoUrl; a missing or empty url opens nothing.
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(this, H5TestActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id", infoUrl);
                    startActivity(intent);
                }
            } else if ("toCheckOutProcess".equals(message.getHandlerName())) {
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)) {
                    // Same payload rule as above, but it opens H5Test3Activity.
                    Intent intent = new Intent(this, H5Test3Activity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id", infoUrl);
                    startActivity(intent);
                }
            }else if("appReload".equals(message.getHandlerName())){
                // Reloads with a fresh jwt and time parameter but skips the cache clearing and
                // setup that onResume does.
                loadUrl();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

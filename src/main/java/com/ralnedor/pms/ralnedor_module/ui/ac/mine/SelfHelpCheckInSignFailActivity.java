/*
 * Shows the signing-failed H5 page at a URL built by CommonUtil, using no extras from the
 * launching intent. The page can call two bridge handlers. toUserCenter sends an implicit home
 * intent, and toCheckInSign starts SelfHelpCheckInSignActivity with the supplied url as its "url"
 * extra. Configuring the WebView in initViews has to happen before loadUrl in onCreate, because
 * loading uses mWebView.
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
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

/**
 * 类描述：自助入住签字失败页
 */
public class SelfHelpCheckInSignFailActivity extends BaseActivity implements OnJSMessageHandler {
    private BridgeWebView mWebView;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
        // Relies on initViews having assigned mWebView during super.onCreate; the page loads once,
        // with no reload on resume.
        loadUrl();
    }

    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void initViews() {
        mWebView = findViewById(R.id.selfhelpcheckin_wv);
        // Sets up the WebView and registers the bridge handlers before the first load.
        initWebView();

    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void initData() {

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
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //注册js交互
        mWebView.registerHandler("toUserCenter", this);
        // Only toUserCenter and toCheckInSign reach onHandleJSMessage; a new name needs a branch
        // there too.
        mWebView.registerHandler("toCheckInSign", this);
        //和js通信
        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String result) {
                // Only prints the string result of the page's add() script to stdout.
                System.out.println("a+b=" + result);

            }
        });
    }

    /**
     * 加载url
     */
    private void loadUrl() {
        // CommonUtil builds the failure page URL from this context; no time stamp is appended.
        mWebView.loadUrl(CommonUtil.getSelfHelpCheckInFailH5Url(this));
    }

    @Override
    protected int getLayoutId() {
        // Shares the entry screen's layout and WebView id.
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
        try {
            if ("toUserCenter".equals(message.getHandlerName())) {
                Log.e("eeee_fail", "前往用户个人中心");
                gotoBack();
            } else if ("toCheckInSign".equals(message.getHandlerName())) {
                Log.e("eeee_fail", "自助入住签字 " + message.getData());
                // A parse failure is caught here and discarded: e.getMessage only reads the
                // message, so nothing is logged for a bad payload and the outer catch never sees
                // it.
                try {
                    String data = message.getData();
                    JSONObject jsonObject = JSON.parseObject(data);
                    String newUrl = jsonObject.getString("url");
                    if (!TextUtils.isEmpty(newUrl)) {
                        // The url goes in the "url" extra, which SelfHelpCheckInSignActivity reads
                        // in onCreate. This failure screen stays underneath it in the back stack.
                        Intent intent = new Intent(this, SelfHelpCheckInSignActivity.class);
                        intent.putExtra("url", newUrl);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    回跳首页
     */
    private void gotoBack() {
        // Implicit intent resolved by whichever activity declares this action. It carries
        // mainShowPosition 3, and this screen is not finished.
        Intent intent = new Intent("com.miderex.home");
        intent.putExtra("mainShowPosition", 3);
        startActivity(intent);
    }


    /**
     * Passes console messages through unchanged and brackets each progress update with the
     * GrowingIO start and end calls.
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

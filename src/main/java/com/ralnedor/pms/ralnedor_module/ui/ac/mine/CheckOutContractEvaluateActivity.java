/*
 * Shows the web page named by the "url" extra in a BridgeWebView, with the same layout, WebView
 * setup, status-bar handling and timestamped reloads as CheckOutContractActivity. The contract id
 * from the "id" extra is read once and kept; onNewIntent replaces only the URL. The page can send
 * "appBack" to close the screen, or "toCheckOutEvaluateFinish" with a URL. The latter opens
 * CheckOutContractEvaluateSuccessActivity with that URL and the stored contract id.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class CheckOutContractEvaluateActivity extends BaseActivity implements OnJSMessageHandler {

    private String webUrl;
    private BridgeWebView mWebView;
    /**
     * Read once in initViews from the "id" extra and not refreshed by onNewIntent, so later
     * intents keep the first id.
     */
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is initialised with defaults, then again by setWhitetStatusBar with dark
        // status-bar icons and a white navigation bar.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
    }

    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    /**
     * Assigned in onCreate; setWhitetStatusBar and onDestroy only use it when it is not null.
     */
    protected ImmersionBar mImmersionBar;

    @Override
    protected void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.selfhelpcheckin_wv);
        contractId = getIntent().getStringExtra("id");
        webUrl = getIntent().getStringExtra("url");
        initWebView();
        loadUrl();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // Only the URL is replaced here; contractId keeps the value from the launching intent.
        webUrl = intent.getStringExtra("url");
        loadUrl();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the page is fetched again each time the screen returns to the
        // foreground.
        loadUrl();
    }

    /**
     * 初始化mainWebView
     */
    private void initWebView() {
        MyWebChromeClient client = new MyWebChromeClient();
        mWebView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient((WebView) mWebView, client);
        WebSettings mWebSettings = mWebView.getSettings();
        //不保存密码和表单数据
        mWebSettings.setSavePassword(false);
        mWebSettings.setSaveFormData(false);
        mWebSettings.setJavaScriptEnabled(true);
        //禁用掉了浏览器中的放大和缩小
        mWebSettings.setSupportZoom(false);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
        mWebSettings.setDomStorageEnabled(true);// 开启 DOM storage 功能
        mWebSettings.setDatabaseEnabled(true);   //开启 database storage 功能
        mWebSettings.setAppCacheEnabled(false);//H5（APPCache）缓存
        mWebSettings.setAllowFileAccess(true); //可以读取文件缓存(manifest生效)
        mWebSettings.setSavePassword(true);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            //允许自动播放视频
            mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        //将图片调整到适合WebView的大小
        mWebSettings.setUseWideViewPort(true);
        mWebView.setDefaultHandler(new DefaultHandler());

        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        // A secure page keeps its non-secure pictures but loads no non-secure scripts
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(mWebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.registerHandler("appBack", this);
        // Each name routes page messages to onHandleJSMessage, which checks the same strings; a
        // new name needs a matching branch there.
        mWebView.registerHandler("toCheckOutEvaluateFinish", this);
        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                System.out.println("a+b="+value);
            }
        });
    }

    private void loadUrl() {
        // The timestamp is appended with "&", so webUrl must already carry a query string. Because
        // the value differs per call, every load requests a distinct URL.
        mWebView.loadUrl(webUrl + "&time=" + System.currentTimeMillis());
    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_help_check_in;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    /**
     * Web视图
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


    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener feedBackListener) {
        // feedBackListener is never called, so the page gets no reply; any exception is only
        // printed.
        try {
            //接受h5传递过来的数据的逻辑
            if ("appBack".equals(message.getHandlerName())) {
                finish();
            } else if ("toCheckOutEvaluateFinish".equals(message.getHandlerName())) {
                // The data must be a JSON object with a "url" string. An empty or missing url does
                // nothing, and data that is not JSON ends in the catch.
                String url = JSON.parseObject(message.getData()).getString("url");
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(this, CheckOutContractEvaluateSuccessActivity.class);
                    // The success screen receives the id from the launching intent together with
                    // the URL sent by the page.
                    intent.putExtra("id", contractId);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}

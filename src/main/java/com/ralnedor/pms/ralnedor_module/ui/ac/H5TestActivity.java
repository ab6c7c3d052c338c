/*
 * Shows the contract page from the "url" extra in a bridge WebView and forwards the page's
 * toCheckOutProcess message to H5Test3Activity, together with the contract id from the "id" extra.
 * The extras are read in onCreate and again in onNewIntent. initView configures the WebView,
 * registers the two handlers and loads the page with a fresh time parameter; it runs on every
 * resume and every new intent. appBack closes the screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class H5TestActivity extends AppCompatActivity implements OnJSMessageHandler {
    private BridgeWebView webView;
    private String webUrl;
    protected ImmersionBar mImmersionBar;
    /**
     * Not used by this screen itself; it is only passed on as the "id" extra to H5Test3Activity.
     */
    private String contractId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_test);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
        contractId = getIntent().getStringExtra("id");
        webUrl = getIntent().getStringExtra("url");
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        contractId = intent.getStringExtra("id");
        // Both fields are replaced before initView, so the load uses the new page and later
        // messages pass on the new id.
        webUrl = intent.getStringExtra("url");

        initView();



    }



    @Override
    protected void onResume() {
        super.onResume();
        Log.e("eeee_h5test","resume "+ webUrl + "&time=" + System.currentTimeMillis());
        // All setup lives in initView, so each resume reloads the page from webUrl with a new time
        // parameter.
        initView();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null)
            mImmersionBar.destroy();
    }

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
        webView = (BridgeWebView) findViewById(R.id.h5test_webview);
        MyWebChromeClient client = new MyWebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient((WebView) webView, client);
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

        // setMediaPlaybackRequiresUserGesture exists from API 17, hence the check. The value false
        // lets media start without a tap.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }

        webSettings.setUseWideViewPort(true);

        webView.setDefaultHandler(new DefaultHandler());

        webView.requestFocusFromTouch();
        webView.setDrawingCacheEnabled(true);
        webView.setVerticalScrollBarEnabled(false);//取消垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollbarOverlay(false);

        // MIXED_CONTENT_COMPATIBILITY_MODE exists from API 21; it lets some insecure subresources
        // load inside a secure page.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        webView.registerHandler("appBack", this);
        webView.registerHandler("toCheckOutProcess", this);
        Log.e("eeee_h5test","init "+ webUrl + "&time=" + System.currentTimeMillis());

        // The load comes last, after both handlers are registered and all settings are applied.
        // Like the other screens, it needs webUrl to already contain a query string.
        webView.loadUrl(webUrl + "&time=" + System.currentTimeMillis());
    }


    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener onJSMessageFeedBackListener) {
        try{
            if ("appBack".equals(message.getHandlerName())){
                finish();
            }else if ("toCheckOutProcess".equals(message.getHandlerName())){
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)){

                    Intent intent = new Intent(this, H5Test3Activity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("id", contractId);
                    startActivity(intent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Leaves console messages to the default handling and wraps each progress update in VdsAgent
     * start and end calls around the default behaviour.
     */
    class MyWebChromeClient extends WebChromeClient{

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

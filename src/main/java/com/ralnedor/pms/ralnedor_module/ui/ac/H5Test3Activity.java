/*
 * Hosts a JavaScript-bridge WebView that shows a contract page and turns calls from the page into
 * native screens. onCreate reads the page URL and contract id from the launching intent, and
 * onResume builds the view from those fields and loads the page, so the fields must be set first.
 * Messages from the page are routed by handler name to the contract-info screen, the check-out
 * reason and evaluation screens, or a phone call. Pull-to-refresh reloads the same URL, and the
 * end of each page load closes the refresh spinner.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.H5Util;
import com.cn.sj.widget.SmartRefreshLayoutByLoadAnimation;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.CheckOutContractEvaluateActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.ContractInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.jsbridge.view.BridgeWebViewClient;

public class H5Test3Activity extends AppCompatActivity implements OnJSMessageHandler, OnRefreshListener {
    private BridgeWebView webView;
    private String webUrl;
    protected ImmersionBar mImmersionBar;
    private String contractId;
    private SmartRefreshLayoutByLoadAnimation mSmartRefreshLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5_test_refresh);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();
        // Forwarded as "id" to the check-out screens and as "url" to the contract-info screen.
        contractId = getIntent().getStringExtra("id");
        // Loads append "&time=", so this URL is expected to carry a query string already.
        webUrl = getIntent().getStringExtra("url");
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The new intent's extras are not read, so webUrl and contractId keep the values from the
        // first launch.
        Log.e("eeee_3_newin",webUrl+ "&time=" + System.currentTimeMillis());
    }



    @Override
    protected void onResume() {
        super.onResume();
        Log.e("eeee_3_resume",webUrl + "&time=" + System.currentTimeMillis());
        // Runs on every resume, so coming back from a child screen reloads the page with a fresh
        // timestamp.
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
            // Dark status-bar icons and a white navigation bar; keyboardEnable lets the bar
            // library adjust the layout when the soft keyboard opens.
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
        mSmartRefreshLayout = (SmartRefreshLayoutByLoadAnimation) findViewById(R.id.smartRefreshLayout);
        mSmartRefreshLayout.setOnRefreshListener(this);
        // Only the pull-down gesture is used; there is no load-more at the bottom.
        mSmartRefreshLayout.setEnableLoadMore(false);
        // These names must match the string checks in onHandleJSMessage, which handles all of
        // them.
        webView.registerHandler("appBack", this);
        webView.registerHandler("appBackTwo", this);
        webView.registerHandler("toCheckOutReason", this);
        webView.registerHandler("appCallPhone", this);
        webView.registerHandler("toCheckOutEvaluate", this);



        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webView.requestFocusFromTouch();
        webView.setDrawingCacheEnabled(false);
        webView.setVerticalScrollBarEnabled(false);//取消垂直滚动条
        webView.setHorizontalScrollBarEnabled(false);//取消水平滚动条
        webView.setVerticalScrollbarOverlay(false);
        webView.setHorizontalScrollbarOverlay(false);
        // The timestamp makes each URL distinct, for example webUrl + "&time=" + a millisecond
        // count, so a copy cached for an earlier load is not reused; the javascript: call then
        // asks the page to reload itself.
        webView.loadUrl(webUrl + "&time=" + System.currentTimeMillis());
        webView.loadUrl("javascript:window.location.reload( true )");

        WebChromeClient client = new WebChromeClient();
        webView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient((WebView) webView, client);
        // Extends the bridge client so its handling stays in place through super, then ends any
        // refresh in progress once the page finishes.
        webView.setWebViewClient(new BridgeWebViewClient(webView){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                closeRefres();
            }
        });
    }

    private void gotoBack() {
        // Starts whatever activity filters this action and passes 3 as "mainShowPosition".
        Intent intent = new Intent("com.miderex.home");
        intent.putExtra("mainShowPosition", 3);
        startActivity(intent);
    }
    private void gotoActivity(String url, String title) {
        // Does nothing unless both url and title are non-empty; H5Util decides whether the URL
        // opens its landing page or the generic WebViewActivity.
        if (EmptyUtils.isNotEmpty(url) && !TextUtils.isEmpty(title)) {
            if (H5Util.checkIsAactivityLandingH5(url)) {
                H5Util.openActivityLandingH5(this, url, title);
            } else {
                WebViewActivity.launch(H5Test3Activity.this, url, title);
            }
        }
    }



    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The superclass handler is never called, so the default back behaviour does not run; back
        // opens contract info and closes this screen, and other keys are reported as unhandled.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //不执行父类点击事件
            gotoContractInfo();
            finish();
            return false;
        } else {

            return false;
        }
    }


    public void callPhone(String phone){
        BaseUtil.callPhone(this,phone);
    }

    private void gotoContractInfo(){
        Intent intent = new Intent(this, ContractInfoActivity.class);
        // The contract id is sent under the key "url", not "id".
        intent.putExtra("url",contractId);
        startActivity(intent);
    }
    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener onJSMessageFeedBackListener) {
        // Any exception, such as getData() not holding a JSON object, is printed and the message
        // is dropped; the feedback listener is not called on any path.
        try{
            // Both back handlers open contract info but leave this activity open, unlike the
            // hardware back key.
            if ("appBack".equals(message.getHandlerName())){
                gotoContractInfo();
            }else if ("appBackTwo".equals(message.getHandlerName())){
                gotoContractInfo();
            }else if ("toCheckOutReason".equals(message.getHandlerName())){
                // Expects data shaped like {"url": ...}; with an empty url nothing is opened.
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)){

                    Intent intent = new Intent(this, H5TestActivity.class);
                    intent.putExtra("id", contractId);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }

            }else if ("appCallPhone".equals(message.getHandlerName())){

                JSONObject jsonObject = JSON.parseObject(message.getData());
                // A missing "phone" key gives null, which TextUtils.isEmpty treats as empty, so
                // the toast path runs.
                String phone = jsonObject.getString("phone");
                if (!TextUtils.isEmpty(phone)){
                    callPhone(phone);
                }else{
                    // Toast text saying the phone number is empty.
                    ToastUtil.getInstance().toastCentent("号码为空");
                }

            }else if ("toCheckOutEvaluate".equals(message.getHandlerName())){
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String url = jsonObject.getString("url");
                if (!TextUtils.isEmpty(url)){

                    Intent intent = new Intent(this, CheckOutContractEvaluateActivity.class);
                    intent.putExtra("id", contractId);
                    intent.putExtra("url", url);
                    startActivity(intent);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Schedules the spinner to close after 60000 ms as a fallback; onPageFinished usually
        // closes it sooner through closeRefres.
        mSmartRefreshLayout.finishRefresh(1000 * 60);
        webView.loadUrl(webUrl+"&time="+System.currentTimeMillis());
        webView.loadUrl("javascript:window.location.reload( true )");
    }
    public void closeRefres() {
        // The layout is only assigned in initView, so this check covers a call before the view is
        // built.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }
}

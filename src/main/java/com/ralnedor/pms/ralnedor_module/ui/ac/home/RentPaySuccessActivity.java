/*
 * Shows the web page that follows a rent payment in a bridge-enabled WebView and turns the page's
 * bridge messages into native navigation. initViews reads the lease id and room text from the
 * launching Intent, configures the WebView, then loads a URL built from those two values, so the
 * extras must be read before loadUrl runs. The page can send three handler names, all routed to
 * onHandleJSMessage, which either closes the screen, opens self check-in behind a login check, or
 * opens an activity or web page. The status-bar helper is created in onCreate and released in
 * onDestroy.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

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
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.SelfHelpCheckInActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class RentPaySuccessActivity extends BaseActivity implements OnJSMessageHandler {
    protected ImmersionBar mImmersionBar;
    private BridgeWebView mWebView;
    /**
     * Lease id taken from the "chengzuId" Intent extra; it is used only to build the page URL.
     */
    private String chengzuId;
    /**
     * Room text taken from the "roominfo" Intent extra; it is used only to build the page URL.
     */
    private String roomAddressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化沉浸式状态栏
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        // Restyles the bar that was just initialised, so this call must come after init().
        setWhitetStatusBar();
    }

    //黑色的状态栏(修改状态栏的为白色，图标的颜色黑色)
    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            // Sets dark status-bar icons, keyboard-aware layout and a white navigation bar, then
            // applies them with init().
            mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.white).init();
        }
    }

    @Override
    protected void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.selfhelpcheckin_wv);
        // Both extras may be null when absent, and that null is passed straight into the URL
        // builder.
        roomAddressInfo = getIntent().getStringExtra("roominfo");
        chengzuId = getIntent().getStringExtra("chengzuId");
        initWebView();
        loadUrl();
    }

    private void initWebView() {
        BridgeWebView bridgeWebView = mWebView;
        WebChromeClient myWebChromeClient = new MyWebChromeClient();
        bridgeWebView.setWebChromeClient(myWebChromeClient);
        // The GrowingIO agent is given the same client instance the view uses.
        VdsAgent.setWebChromeClient(bridgeWebView, myWebChromeClient);
        WebSettings ws = mWebView.getSettings();
        ws.setSavePassword(false); // 保存密码
        ws.setSaveFormData(false); // 保存表单数据
        ws.setJavaScriptEnabled(true);//设置webview支持javascript脚本
        ws.setSupportZoom(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);

        ws.setDomStorageEnabled(true);  //设置适应Html5的一些方法
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(false); //设置缓存

        ws.setAllowFileAccess(true);
        ws.setSavePassword(true);
        ws.setSupportZoom(false);// 支持缩放
        ws.setBuiltInZoomControls(false); // 设置出现缩放工具
        if(Build.VERSION.SDK_INT >= 17){
            ws.setMediaPlaybackRequiresUserGesture(false); //不限制媒体自动播放
        }
        ws.setUseWideViewPort(true);

        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.requestFocusFromTouch();//激活webview对item中的“click”、"focus"等事件的响应
        mWebView.setDrawingCacheEnabled(true);//设置是否生成webview截屏图片
        mWebView.setVerticalScrollBarEnabled(false);//设置Webview是否显示垂直滚动条
        mWebView.setHorizontalScrollBarEnabled(false);//设置Webview是否显示水平滚动条
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        // android 5.0+: A secure page keeps its non-secure pictures but loads no non-secure scripts
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //注册handler
        mWebView.registerHandler("appBack", this);
        mWebView.registerHandler("toSelfCheckIn", this);
        mWebView.registerHandler("toActivty", this);

        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String received) {
                System.out.println("a+b=" + received);
            }
        });
    }


    private void loadUrl() {
        // The page URL is derived from the two extras, so this must run after they are read in
        // initViews.
        mWebView.loadUrl(CommonUtil.getRentPaySuccessH5Url(this, chengzuId, roomAddressInfo));
    }

    /**
     * Progress changes are wrapped in GrowingIO start and end hooks around the default handling.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage cm) {
            return super.onConsoleMessage(cm);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view,newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }

    @Override
    protected void addListeners() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayoutId() {
        // Reuses the self-help check-in layout, which must contain a view with the id
        // selfhelpcheckin_wv.
        return R.layout.activity_self_help_check_in;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener callback) {
        // Malformed JSON or missing data throws inside this block and is only printed, so a bad
        // page message cannot crash the screen. The feedback callback is never called, so the page
        // gets no reply.
        try {
            if ("appBack".equals(message.getHandlerName())) {
                finish();
            } else if ("toSelfCheckIn".equals(message.getHandlerName())) {
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String checkInUrl = jsonObject.getString("url");
                if (!TextUtils.isEmpty(checkInUrl)) {
                    jumpToSelfHelpCheckIn(SelfHelpCheckInActivity.isSameOrigin(UrlPath.RENT_PAY_SUCCESS_H5_URL, checkInUrl)
                            ? checkInUrl + "&jwt=" + MySharedPreferences.getInstance().getJwt() : checkInUrl);
                }
            } else if("toActivty".equals(message.getHandlerName())){//h5打开网页的控制
                JSONObject jsonObject = JSON.parseObject(message.getData());
                String advName=jsonObject.getString("advName");
                String advHref=jsonObject.getString("advHref");
                // A missing key yields null, which gotoActivity treats as empty, so nothing opens.
                gotoActivity(advHref,advName);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void jumpToSelfHelpCheckIn(String url) {
        Intent intent;
        // A logged-in user opens the check-in page. Anyone else is sent to login, and the URL is
        // not carried along.
        if (MySharedPreferences.getInstance(this).isLogin()) {
            intent = new Intent(this, H5Test2Activity.class);
            intent.putExtra("url", url);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        startActivity(intent);
    }

    /**
     * 去活动页
     * @param advHref
     * @param advTitle
     */
    private void gotoActivity(String advHref, String advTitle) {
        // Both the link and the title must be non-empty, otherwise the message is ignored.
        if (EmptyUtils.isNotEmpty(advHref)&& !TextUtils.isEmpty(advTitle)) {
            // Links that H5Util recognises as activity landing pages open through H5Util. All
            // other links open in the generic WebViewActivity.
            if(H5Util.checkIsAactivityLandingH5(advHref)){
                H5Util.openActivityLandingH5(this,advHref,advTitle);
            }else {
                WebViewActivity.launch(this,advHref,advTitle );
            }
        }
    }

}

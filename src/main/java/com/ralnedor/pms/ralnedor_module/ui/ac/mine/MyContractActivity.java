/*
 * Shows the user's contract list as a web page in a BridgeWebView and turns the page's bridge
 * messages into navigation to native screens. onCreate applies the ImmersionBar status-bar style.
 * initViews configures the WebView, registers six handler names that all route to
 * onHandleJSMessage, and loads the page. The page loads again on every onResume and onNewIntent.
 * onHandleJSMessage parses each message's data as JSON and builds the Intent extras for the target
 * screen. The Back key is redirected to an implicit home intent.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.CityUtil;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaymentActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.FillTenantInformationBySignActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.SigningContractActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

public class MyContractActivity extends BaseActivity implements OnJSMessageHandler {

    private BridgeWebView mWebView;
    /**
     * Created in onCreate and released in onDestroy; the null checks keep both style and release
     * calls from failing if it was never created.
     */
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
            // The chained settings take effect only after the final init(), which runs again on
            // top of the first init() in onCreate.
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void initViews() {
        // The view id and the layout from getLayoutId come from the self-help check-in screen;
        // both must stay in step.
        mWebView = (BridgeWebView) findViewById(R.id.selfhelpcheckin_wv);
        initWebView();
        // Because onResume also calls loadUrl, the contract list refreshes each time the user
        // returns from a screen launched here.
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
        // The page name must equal the one passed to onPageEnd in onPause so the start and end
        // events pair up.
        MobclickAgent.onPageStart("APP_MY_CONTRACT_SHOW--我的合约页面");
        loadUrl();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        // The new Intent's extras are not read; it only triggers a reload of the same URL.
        loadUrl();
    }

    @Override
    protected void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_CONTRACT_SHOW--我的合约页面");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
            // For the Back key, super.onKeyDown is not called, so the default back handling is
            // replaced by gotoBack.
            if (keyCode == KeyEvent.KEYCODE_BACK) {//KEYCODE_BACK表示返回键
                gotoBack();
            }
        return false;
    }

    private void gotoBack() {
        // Implicit intent resolved by the action "com.miderex.home". It carries mainShowPosition 3
        // for the activity that handles that action.
        Intent intent = new Intent("com.miderex.home");
        intent.putExtra("mainShowPosition", 3);
        startActivity(intent);
    }

    private void initWebView() {
        // The custom client passes page progress through the VdsAgent start and end hooks and
        // keeps the default console handling.
        MyWebChromeClient client = new MyWebChromeClient();
        mWebView.setWebChromeClient(client);
        VdsAgent.setWebChromeClient((WebView) mWebView, client);
        WebSettings webSettings = mWebView.getSettings();
        // 不保存密码
        webSettings.setSavePassword(false);
        // 不保存表单数据
        webSettings.setSaveFormData(false);
        // 设置 WebView 支持 JavaScript
        webSettings.setJavaScriptEnabled(true);
        // 缩放
        webSettings.setSupportZoom(false);
        // 缓存
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //支持localStore
        webSettings.setDomStorageEnabled(true);
        //设置可以访问数据库
        webSettings.setDatabaseEnabled(true);
        //关闭应用缓存
        webSettings.setAppCacheEnabled(false);
        //文件访问
        webSettings.setAllowFileAccess(true);
        webSettings.setSavePassword(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        //播放音频，多媒体需要用户手动？设置为false为可自动播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version
            // guard.
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);

        mWebView.setDefaultHandler(new DefaultHandler());
        // 触摸焦点起作用
        mWebView.requestFocusFromTouch();
        // 开启绘图缓存
        mWebView.setDrawingCacheEnabled(true);
        // 去除滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);


        if (android.os.Build.VERSION.SDK_INT >= 21) {
            // This setting exists only from API 21. Compatibility mode lets an HTTPS page load
            // some HTTP content.
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Every name is routed to this activity. onHandleJSMessage dispatches by
        // msg.getHandlerName(), so a new name needs both a registerHandler call here and a
        // matching branch there.
        mWebView.registerHandler("toUserCenter", this);
        mWebView.registerHandler("toCheckOutContact", this);
        mWebView.registerHandler("toCommunity", this);
        mWebView.registerHandler("toContactInfo", this);
        mWebView.registerHandler("toAppSignUp", this);
        mWebView.registerHandler("toAppPay", this);


        // This runs before loadUrl in initViews, and the returned value is only printed to
        // standard output.
        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                System.out.println("a+b=" + value);
            }
        });
    }


    //添加接口
    class MyWebChromeClient extends WebChromeClient{
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The default progress handling is bracketed by the analytics start and end hooks.
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }

    private void loadUrl() {
        // The URL is built twice, once to log it and once to load it, by the same CommonUtil call.
        Log.e("mycontractactivity",CommonUtil.getMyContactListH5Url(MyContractActivity.this));
        mWebView.loadUrl(CommonUtil.getMyContactListH5Url(MyContractActivity.this));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_self_help_check_in;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mImmersionBar != null){
            mImmersionBar.destroy();
        }
    }

    @Override
    public void onHandleJSMessage(BridgeMessage msg, OnJSMessageFeedBackListener feedBackListener) {
        // Any exception, such as invalid JSON, a missing field or Integer.parseInt on a null or
        // non-numeric value, is caught at the bottom. The message is then dropped with no screen
        // opened, and feedBackListener is never called.
        try {
            Log.e("eeee_contractlist",msg.getData());

            if ("toUserCenter".equals(msg.getHandlerName())) {
                gotoBack();
            } else if ("toCheckOutContact".equals(msg.getHandlerName())) {
                JSONObject json = JSON.parseObject(msg.getData());
                String url = json.getString("url");//跳转对应的页面
                // A missing or empty url stops here without navigating. The same check guards the
                // toContactInfo branch.
                if(TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(MyContractActivity.this, CheckOutContractActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else if ("toCommunity".equals(msg.getHandlerName())) {
                Intent intent = new Intent(getApplicationContext(), FastLookingForRoomActivity2.class);
                // The target screen receives the current city's name and id from CityUtil.
                intent.putExtra("currentCityName", CityUtil.getCurrentCityName(getApplicationContext()));
                intent.putExtra("cityId", CityUtil.getCurrentCityId(getApplicationContext()));
                startActivity(intent);
            } else if ("toContactInfo".equals(msg.getHandlerName())) {
                JSONObject json = JSON.parseObject(msg.getData());
                String url = json.getString("url");//跳转对应的页面
                if(TextUtils.isEmpty(url)){
                    return;
                }
                Intent intent = new Intent(MyContractActivity.this, ContractInfoActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
            } else if ("toAppSignUp".equals(msg.getHandlerName())) {
                JSONObject json = JSON.parseObject(msg.getData());
                int status=json.getIntValue("status");//status=20  小程序内签约 status=70  app内签约
                Intent intent =null;
                UmEventUtil.onEvent("APP_SIGNCONTRACT_ELECTRONIC-CONTRACT-SIGNING");
                // Only status 20 and 70 create an Intent. Any other status leaves intent null, so
                // nothing starts, though the analytics event above has already been sent.
                if(status==20){
                    //小程序内签约
                    String routingAddress =json.getString("shortLinksUrl");//跳转的地址
                    String surplusTime=json.getString("surplusTime");//服务时间倒计时
                    intent =new Intent(MyContractActivity.this, SigningContractActivity.class);
                    intent.putExtra("sign_contact_h5_url",routingAddress);
                    // surplusTime arrives as a string and is passed on as an int, so "90" becomes
                    // 90.
                    intent.putExtra("sign_surplus_time",Integer.parseInt(surplusTime));
                }else if(status==70){
                    //app内签约
                    String zhifuTypeId=json.getString("payTypeId");//zhifuTypeId
                    String startTime=json.getString("startTime");//startTime
                    String endTime=json.getString("endTime");//endTime
                    String houseId=json.getString("houseId");//houseId
                    String surplusTime=json.getString("surplusTime");//服务时间倒计时
                    String chengzuId=json.getString("contractid");//chengzuId
                    intent =new Intent(MyContractActivity.this, FillTenantInformationBySignActivity.class);
                    // Keys are renamed for the target screen: payTypeId becomes zhifuTypeId and
                    // contractid becomes chengzuId.
                    JSONObject params=new JSONObject();
                    params.put("zhifuTypeId",zhifuTypeId);
                    // Every slash becomes a hyphen, so "a/b/c" turns into "a-b-c". A null
                    // startTime or endTime throws here, and the exception is caught below.
                    params.put("startTime",startTime.replaceAll("/","-"));
                    params.put("endTime",endTime.replaceAll("/","-"));
                    params.put("chengzuId",chengzuId);
                    params.put("houseId",houseId);
                    params.put("surplusTime",Integer.parseInt(surplusTime));
                    // The parameters travel as one JSON string under "sign_params", not as
                    // separate extras.
                    intent.putExtra("sign_params",params.toJSONString());
                }
               if(intent!=null){
                   startActivity(intent);
               }
            } else if ("toAppPay".equals(msg.getHandlerName())) {
                JSONObject json = JSON.parseObject(msg.getData());
                String chengzuId=json.getString("chengzuId");//chengzuId
                String houseId=json.getString("houseId");//houseId
                UmEventUtil.onEvent("APP_USER_LIST_CONTRACT");
                Intent intent =new Intent(MyContractActivity.this, RentPaymentActivity.class);
                JSONObject params=new JSONObject();
                params.put("chengzuId",chengzuId);
                params.put("houseId",houseId);
                // isSignChange is always the string "0" from this screen.
                params.put("isSignChange","0");
                intent.putExtra("pay_params_json",params.toJSONString());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

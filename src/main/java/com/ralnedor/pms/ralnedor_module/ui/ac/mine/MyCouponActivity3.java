/*
 * Hosts an H5 coupon page in a BridgeWebView and turns the page's bridge calls into native
 * navigation. onCreate sets up the status bar, reads the "weburl" extra and loads it. loadUrl uses
 * mWebView, which initViews assigns, so initViews must have run during super.onCreate. Six handler
 * names are registered to this activity. Each message arrives at onHandleJSMessage, which branches
 * on the handler name: it opens another instance of this screen with a new URL, goes back, opens
 * the signing page, or acts on a coupon by its type. onDestroy takes the WebView apart and clears
 * all WebView cookies.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cn.account.util.CityUtil;
import com.cn.account.util.MySharedPreferences;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.sj.business.home2.util.EventItem;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

import org.simple.eventbus.EventBus;

/**
 * 功能描述：优惠券h5界面
 */
public class MyCouponActivity3 extends BaseActivity implements OnJSMessageHandler {

    private String webUrl;
    private BridgeWebView mWebView;
    protected ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bar is created before setWhitetStatusBar runs, because that method does nothing
        // while mImmersionBar is null.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        //修改状态栏颜色_白色
        setWhitetStatusBar();
        // Every instance started from the bridge handlers below passes its URL under this same
        // "weburl" key.
        webUrl = getIntent().getStringExtra("weburl");
        loadUrl();
    }


    @Override
    protected void initViews() {
        mWebView = findViewById(R.id.mycoupon_h5_wv_webview);
        initWebView();
        // A handler name reaches onHandleJSMessage only if it is registered here. A name that is
        // registered but has no branch there is silently ignored.
        mWebView.registerHandler("gobackFun", this);
        mWebView.registerHandler("goExplainFun", this);
        mWebView.registerHandler("goUseCoupon", this);
        mWebView.registerHandler("goCouponHistory", this);
        mWebView.registerHandler("goSignPage", this);
        mWebView.registerHandler("goUserCoupon", this);
    }

    @Override
    protected void addListeners() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_coupon2;
    }


    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            // This sets dark status bar text with 0.2f as its second argument, a white navigation
            // bar and keyboard handling, then reapplies the bar.
            mImmersionBar.statusBarDarkFont(true, 0.2f).keyboardEnable(true).navigationBarColor(R.color.white).init();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bridge fragment is detached and child views are removed before destroy. mWebView is
        // then nulled so the null check guards any later use.
        if (mWebView != null) {
            mWebView.setIBridgeFragment(null);
            mWebView.removeAllViews();
            mWebView.notifyDestroy();
            mWebView.destroy();
            mWebView = null;
        }
        // removeAllCookie clears every WebView cookie in the app, not only this page's.
        CookieManager.getInstance().removeAllCookie();
    }

    private void initWebView() {
        mWebView.setWebChromeClient(new MyWebChromeClient());

        WebSettings mSet = mWebView.getSettings();
        mSet.setSavePassword(false);//保存密码
        mSet.setSaveFormData(false);//保存表单数据
        // JavaScript must stay enabled or the page cannot send bridge messages.
        mSet.setJavaScriptEnabled(true);//可以执行JavaScript脚本
        mSet.setSupportZoom(false);//不适用缩放功能
        mSet.setCacheMode(WebSettings.LOAD_DEFAULT);
        mSet.setDomStorageEnabled(true);
        mSet.setDatabaseEnabled(true);//设置本地支持JS利用第三方库执行本地存储
        mSet.setAppCacheEnabled(false);
        mSet.setAllowFileAccess(true);
        mSet.setSavePassword(true);
        mSet.setSupportZoom(false);
        // 隐藏原声的缩放控件
        mSet.setBuiltInZoomControls(false);

        // setMediaPlaybackRequiresUserGesture exists only from API 17, hence the version check.
        if (Build.VERSION.SDK_INT >= 17) {
            mSet.setMediaPlaybackRequiresUserGesture(false);
        }
        mSet.setUseWideViewPort(true);
        // A DefaultHandler is installed for bridge messages, while the names registered in
        // initViews go to this activity.
        mWebView.setDefaultHandler(new DefaultHandler()); //js回调
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        // 隐藏滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);

        // A secure page keeps its non-secure pictures but loads no non-secure scripts
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void loadUrl() {
        Log.e("eeee11", webUrl);
        mWebView.loadUrl(webUrl);
    }


    @Override
    public void onHandleJSMessage(BridgeMessage bridgeMessage, OnJSMessageFeedBackListener onJSMessageFeedBackListener) {
        try {
            // goUserCoupon stacks a new instance of this activity on top of this one, loading the
            // coupon H5 URL from CommonUtil.
            if ("goUserCoupon".equals(bridgeMessage.getHandlerName())) {
                Intent mIntent = new Intent(this, MyCouponActivity3.class);
                mIntent.putExtra("weburl", CommonUtil.getMyCouponH5Url(this));
                startActivity(mIntent);
            }
            else if ("gobackFun".equals(bridgeMessage.getHandlerName())) {
                // gobackFun acts like the system back key, so it closes this page unless back is
                // handled elsewhere.
                onBackPressed();
            }
            else if ("goSignPage".equals(bridgeMessage.getHandlerName())) {
                Log.e("eeee22", bridgeMessage.getHandlerName() + "   " + bridgeMessage.getData());
                try {
                    // The data must be a JSON object with houseId, houseItemId, payId, lease and
                    // the key spelled avtivityId. The same sign URL is posted as the EventItem
                    // hint on tag "sign_refresh_new", the page is then opened, and this screen
                    // finishes.
                    JSONObject mJson = JSON.parseObject(bridgeMessage.getData());
                    EventItem mEventItem = new EventItem();
                    mEventItem.setHint(CommonUtil.getOpenSignH5Url(this
                            , mJson.getString("houseId")
                            , mJson.getString("houseItemId")
                            , "0"
                            , ""
                            , mJson.getString("payId")
                            , mJson.getString("lease")
                            , mJson.getString("avtivityId")));
                    EventBus.getDefault().post(mEventItem, "sign_refresh_new");
                    CommonUtil.openSignH5Url(this
                            , mJson.getString("houseId")
                            , mJson.getString("houseItemId")
                            , "0"
                            , ""
                            , mJson.getString("payId")
                            , mJson.getString("lease")
                            , mJson.getString("avtivityId"));
                    finish();
                } catch (Exception e) {
                    // If parsing fails, the exception is swallowed, so nothing opens and this page
                    // stays.
                    e.getMessage();
                }
            }
            else if ("goExplainFun".equals(bridgeMessage.getHandlerName())) {
                try {
                    // org.json's getString throws when "url" is missing, and the catch below
                    // swallows that. The status bar height is added with "?height=", so the given
                    // url is expected to have no query of its own.
                    org.json.JSONObject json = new org.json.JSONObject(bridgeMessage.getData());
                    Intent mIntent = new Intent(this, MyCouponActivity3.class);
                    mIntent.putExtra("weburl"
                            , json.getString("url") + "?height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(this)));
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            else if ("goUseCoupon".equals(bridgeMessage.getHandlerName())) {
                Log.e("eeee333", bridgeMessage.getData());
                try {
                    org.json.JSONObject json = new org.json.JSONObject(bridgeMessage.getData());
                    // optInt returns 0 when "type" is absent, and then no branch runs. Type 1
                    // opens room search for the current city, 2 opens the community page for
                    // houseItemId, and 3 opens the sign page with the same keys as goSignPage.
                    int type = json.optInt("type");
                    if (type == 1) {//去租房
                        Intent mIntent = new Intent(this, FastLookingForRoomActivity2.class);
                        mIntent.putExtra("currentCityName", CityUtil.getCurrentCityName(this));
                        mIntent.putExtra("cityId", CityUtil.getCurrentCityId(this));
                        startActivity(mIntent);
                    } else if (type == 2) {
                        CommunityInfoActivity2.launch(this, json.optString("houseItemId"), "");
                    } else if (type == 3) {//去签单
                        CommonUtil.openSignH5Url(this
                                , json.getString("houseId")
                                , json.getString("houseItemId")
                                , "0"
                                , ""
                                , json.getString("payId")
                                , json.getString("lease")
                                , json.getString("avtivityId"));
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            }
            else if ("goCouponHistory".equals(bridgeMessage.getHandlerName())) {
                try {
                    Intent mIntent = new Intent(this, MyCouponActivity3.class);
                    // The query is built in order: the optional userId (only when logged in),
                    // version, height, then timestamp. A logged-in user gets a URL of the form
                    // base?userId=<id>&version=<name>&height=<dp>&timestamp=<ms>. The timestamp
                    // makes every URL different.
                    String url = UrlPath.HISTORY_COUPON_H5_URL + "?";
                    if (MySharedPreferences.getInstance().isLogin()) {
                        url += "userId=" + MySharedPreferences.getInstance().getUserId() + "&";
                    }
                    url += "version=" + DeviceInfoUtils.getVersionName();
                    mIntent.putExtra("weburl"
                            , url + "&height=" + UiUtil.px2dp(DeviceInfoUtils.getStatusBarHeight(this))+"&timestamp="+System.currentTimeMillis());
                    startActivity(mIntent);
                } catch (Exception e) {
                    e.getMessage();
                }
            }

        } catch (Exception e) {
            // The outer catch logs anything thrown outside the inner try blocks, such as a null
            // bridge message.
            e.printStackTrace();
        }

    }

    /**
     * Both overrides only call WebChromeClient, so console messages and progress get the default
     * handling.
     */
    class MyWebChromeClient extends WebChromeClient {

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }
}

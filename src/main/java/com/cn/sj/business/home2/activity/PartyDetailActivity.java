/*
 * Shows an event page in a BridgeWebView, taking the URL and title from intent extras. On each
 * resume it writes jwt and uid cookies for the H5 server and reloads the page. For logged-in users
 * on an H5 host, it also adds both values to the URL. JS handlers let the page start sign-up, open
 * a location view, or supply the text used by the share button. A sign-up that returns RESULT_OK
 * finishes this screen with RESULT_OK. onDestroy tears down the WebView and removes every cookie.
 */
package com.cn.sj.business.home2.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mapapi.model.LatLng;
import com.cn.account.util.MySharedPreferences;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.utils.DipConvertUtils;
import com.cn.sj.lib.base.ui.activity.BaseAsyncActivity;
import com.cn.sj.lib.share.ShareHelper;
import com.galvalio.sj.business.home2.R;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

import org.json.JSONObject;

import java.util.Locale;

/**
 * 活动详情页
 */
public class PartyDetailActivity extends BaseAsyncActivity implements OnJSMessageHandler {

    View rootView;
    BridgeWebView mWebView;
    /**
     * Title from the "title" extra; shown with setTitle and also returned by getTitleText.
     */
    String PageTitle;
    String url;
    //分享参数
    String content, shareUrl, title, pic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_party_detail);

        mWebView = (BridgeWebView) findViewById(R.id.fragment_party_list);
        url = getIntent().getStringExtra("url");
        PageTitle = getIntent().getStringExtra("title");
        setTitle(PageTitle);
        init();
        // These three handler names must match the names checked in onHandleJSMessage.
        mWebView.registerHandler("submitFromWeb", this);
        mWebView.registerHandler("customShareTo", this);
        mWebView.registerHandler("webGoAddressDetail", this);

    }

    protected void onResume() {
        super.onResume();
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
        //添加jwt cookies
        String JwtCookie = "jwt=" + mySharedPreferences.getJwt() + ";Domain=.h5.app.example;Path=/";
        // syncCookie splits each string on ';', so each of its parts is passed to setCookie on its
        // own.
        syncCookie(NetConstants.getH5ServerUrl(), JwtCookie);

        //添加uid cookies
        String userIdCookie = "uid=" + mySharedPreferences.getUserId() + ";Domain=.h5.app.example;Path=/";
        syncCookie(NetConstants.getH5ServerUrl(), userIdCookie);

        // Loading happens on every resume, after the cookies are written, so the page is reloaded
        // each time the screen comes back.
        load();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mWebView) {
            mWebView.setIBridgeFragment(null);
            mWebView.removeAllViews();
            mWebView.notifyDestroy();
            mWebView.destroy();
            mWebView = null;
        }

        CookieManager cookieManager = CookieManager.getInstance();
        // removeAllCookie clears every WebView cookie in the app, not just the two written in
        // onResume.
        cookieManager.removeAllCookie();
    }

    /**
     * Example: "uid=42;Domain=...;Path=/" gives three setCookie calls for url. Returns true when
     * any cookie is stored for url afterwards.
     */
    public boolean syncCookie(String url, String cookieStr) {
        // Before Lollipop, CookieSyncManager has to be created before CookieManager is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //noinspection deprecation
            CookieSyncManager.createInstance(this);
        }
        CookieManager cookieManager = CookieManager.getInstance();
        String cookies[] = cookieStr.split(";");
        for (String cookie : cookies) {
            cookieManager.setCookie(url, cookie);
        }

        String newCookie = cookieManager.getCookie(url);
        return !TextUtils.isEmpty(newCookie);
    }

    private void init() {
        mWebView.setDefaultHandler(new DefaultHandler());

        mWebView.setWebChromeClient(new MyWebChromeClient());
        // Pages are always fetched from the network, never from the HTTP cache.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // A secure page keeps its non-secure pictures but loads no non-secure scripts.
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }


        ImageView shareImageView = new ImageView(this);
        shareImageView.setImageResource(R.drawable.home2_blog_share);
        shareImageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                share();
            }
        });
        // The share icon is 27 by 17 dp with 5 dp side margins; the vertical margins of 3 are raw
        // pixels, not dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DipConvertUtils.dip2px(this, 27), DipConvertUtils.dip2px(this, 17));
        params.setMargins(DipConvertUtils.dip2px(this, 5), 3, DipConvertUtils.dip2px(this, 5), 3);
        setRightTitleView(shareImageView, params);
    }

    /**
     * Both overrides only call super and change no behavior.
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


    @Override
    public void onHandleJSMessage(BridgeMessage msg, OnJSMessageFeedBackListener callback) {
        // Any JSON error, such as a missing key, is caught and printed; the callback is never
        // called on any path.
        try {
            if ("submitFromWeb".equals(msg.getHandlerName())) {
                //提交报名
                if (isLogin()) {
                    String data = msg.getData();
                    JSONObject jsonObject = new JSONObject(data);
                    String productId = jsonObject.getString("productId");
                    String activityId = jsonObject.getString("activityId");

                    jumpDetail(productId, activityId);
                } else {
                    Intent intent = new Intent("com.miderex.login");
                    startActivity(intent);
                }

            } else if ("webGoAddressDetail".equals(msg.getHandlerName())) {
                String data = msg.getData();
                JSONObject jsonObject = new JSONObject(data);
                //跳转详情
                if (jsonObject.has("lat") && jsonObject.has("lng") && jsonObject.has("hiDetailedAddress")) {
                    double wdLat = jsonObject.getDouble("lat");
                    double wdLng = jsonObject.getDouble("lng");
                    LatLng latLng = new LatLng(wdLat, wdLng);
                    String address = jsonObject.getString("hiDetailedAddress");
                    Intent intent = new Intent("com.miderex.event_nearby_service");
                    intent.putExtra("LatLng", latLng);
                    intent.putExtra("currentAddress", address);

                    if (jsonObject.has("brand")) {
                        String brand = jsonObject.getString("brand");
                        intent.putExtra("brand_url", brand);
                    }
                    startActivity(intent);
                }
            } else if ("customShareTo".equals(msg.getHandlerName())) {
                // The keys are read in order, so if "title" is missing, content and shareUrl are
                // already updated while title and pic keep their old values.
                String data = msg.getData();
                JSONObject jsonObject = new JSONObject(data);
                //分享内容
                content = jsonObject.getString("content");
                //分享跳转地址
                shareUrl = jsonObject.getString("url");
                //分享标题
                title = jsonObject.getString("title");
                //分享图片
                pic = jsonObject.getString("pic");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private boolean isLogin() {
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
        return mySharedPreferences.isLogin();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001 is the request code jumpDetail uses for the order screen.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    private void jumpDetail(String productId, String activityId) {
        Intent intent = new Intent(getContext(), PartyOrderActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("activityId", activityId);
        startActivityForResult(intent, 1001);
    }

    @Override
    public boolean showActionBar() {
        return true;
    }

    @Override
    public boolean showTopSpace() {
        return false;
    }

    protected String getTitleText() {
        return PageTitle;
    }


    private void share() {
        // The button does nothing until a customShareTo message has supplied non-empty content.
        if (!TextUtils.isEmpty(content)) {
            ShareHelper.shareWebPage(this, content, shareUrl, title, pic, pic);
        }
    }

    private void load() {
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
        if (mySharedPreferences.isLogin() && isH5Url(url)) {
            if (!TextUtils.isEmpty(url))
                mWebView.loadUrl(url + "&jwt=" + mySharedPreferences.getJwt() + "&uid=" + mySharedPreferences.getUserId());
        } else {

            if (!TextUtils.isEmpty(url))
                mWebView.loadUrl(url);
        }
    }

    /**
     * The match ignores case. It accepts the host of NetConstants.getH5ServerUrl(), the fixed H5
     * domain itself, or any host ending in "." plus that domain. A host that only ends with the
     * domain's letters, without the dot, does not match.
     */
    private boolean isH5Url(String target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        }
        String host = Uri.parse(target).getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        host = host.toLowerCase(Locale.ENGLISH);
        String h5Host = Uri.parse(NetConstants.getH5ServerUrl()).getHost();
        return (h5Host != null && host.equals(h5Host.toLowerCase(Locale.ENGLISH)))
                || host.equals("h5.app.example") || host.endsWith(".h5.app.example");
    }


}

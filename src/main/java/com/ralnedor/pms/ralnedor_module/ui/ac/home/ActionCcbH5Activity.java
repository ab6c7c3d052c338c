/*
 * Shows a web page inside a BridgeWebView and lets that page drive native actions through named
 * JavaScript bridge handlers. The page URL is built once in onCreate from the "actionCcbUrl" extra
 * plus a timestamp, the user id and the JWT. Bridge messages either open another screen or store
 * share fields that share() later reads. A "goRequest" message sets isShowShareSuccess, so a later
 * SHARE_ITEM_CLICK_EVENT on RxBus reloads the page with issuccess=1. The wallet path makes two
 * chained requests and caches the second result in ccbConfigParams for reuse.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.symetor.companybank.CcbWalletActivity;
import com.symetor.companybank.entity.CcbWalletInfoEntity;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.dialog.NotPublishEventTipDialog;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.cn.sj.lib.share.ShareHelper;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.BaseActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket.TicketOrderActivity;
import com.ralnedor.pms.ralnedor_module.util.AppUtil;
import com.ralnedor.pms.ralnedor_module.util.ShareUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 建设银行H5活动页面
 *
 */

public class ActionCcbH5Activity extends BaseActivity implements View.OnClickListener, OnJSMessageHandler {
    private TextView tv_title;
    private ImageView iv_back, iv_share;

    /**
     * Built in initViews and set to null in onDestroy; every use after teardown depends on that
     * order.
     */
    private BridgeWebView mWebView;
    /**
     * Full first-load address; the RxBus consumer also checks it is non-empty before reloading.
     */
    private String url;//H5 url
    /**
     * Base address without query, kept so reloads can add a new timestamp and the issuccess flag.
     */
    private String commonCcbUrl;
    /**
     * The four share fields are filled only from bridge messages; share() does nothing until
     * shareContent is non-empty.
     */
    private String shareContent;
    private String shareUrl;
    private String shareTitle;
    private String shareImg;
    protected ImmersionBar mImmersionBar;
    /**
     * Kept so onDestroy can pass the same instance back to RxBus.unregister.
     */
    private Observable shareItemClickObservable;
    /**
     * True only after a "goRequest" message and false again after "customerShareTo2"; decides
     * whether a share-item click reloads the page.
     */
    private boolean isShowShareSuccess = false;
    public static final String SHARE_ITEM_CLICK_EVENT = "SHARE_ITEM_CLICK_EVENT";


    /***
     * 1 老带新分享，其他为普通网页分享
     */
    private int h5Type;

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        setWhitetStatusBar();

        // Set to -1 when the extra is absent, which takes the plain web page branch in share().
        h5Type = getIntent().getIntExtra("h5_type", -1);
        commonCcbUrl = getIntent().getStringExtra("actionCcbUrl");
        // With base "B", a user id of 42 and a JWT "t", this gives "B?time=<millis>&uid=42&jwt=t".
        url = commonCcbUrl
                + "?time=" + System.currentTimeMillis()
                + "&uid=" + MySharedPreferences.getInstance().getUserId()
                + "&jwt=" + MySharedPreferences.getInstance().getJwt();
        // Calls mWebView.loadUrl, so mWebView must already be assigned by the time this line runs.
        loadUrl();
    }


    @Override
    protected void initViews() {
        tv_title = (TextView) findViewById(R.id.action_ccb_h5_tv_title);
        iv_back = (ImageView) findViewById(R.id.action_ccb_h5_iv_back);
        iv_share = (ImageView) findViewById(R.id.action_ccb_h5_iv_share);

        mWebView = (BridgeWebView) findViewById(R.id.action_ccb_h5_wv_webview);

        tv_title.setText(getIntent().getStringExtra("titleMsg"));


        initWebView();
        // Each name here must match a branch in onHandleJSMessage, or the message is received but
        // ignored.
        mWebView.registerHandler("customerShareTo2", this);
        mWebView.registerHandler("goCCB", this);
        mWebView.registerHandler("lookCoupon", this);
        mWebView.registerHandler("goRequest", this);
        shareItemClickObservable = RxBus.getInstance().register(SHARE_ITEM_CLICK_EVENT);
        // The event object is not read; any post to this event name triggers the reload check.
        shareItemClickObservable.subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                if(!TextUtils.isEmpty(url)){

                    if(isShowShareSuccess) {
                        // Uses a new timestamp instead of reusing url, so each reload has a
                        // different query string, and adds issuccess=1 as the only extra marker.
                        mWebView.loadUrl(commonCcbUrl
                                + "?time=" + System.currentTimeMillis()
                                + "&uid=" + MySharedPreferences.getInstance().getUserId()
                                + "&jwt=" + MySharedPreferences.getInstance().getJwt()
                                + "&issuccess=1");
                    }
                }
            }
        });
    }

    @Override
    protected void addListeners() {
        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_ccb_h5;
    }

    public void setWhitetStatusBar() {
        if (mImmersionBar != null) {
            // Reconfigures the bar created in onCreate; it is skipped if mImmersionBar is still
            // null.
            mImmersionBar.statusBarDarkFont(true, 0.2f)
                    .keyboardEnable(true)
                    .navigationBarColor(R.color.white)
                    .init();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the bridge fragment and child views before destroy(), and then nulls the field
        // so later checks see it as gone.
        if (mWebView != null) {
            mWebView.setIBridgeFragment(null);
            mWebView.removeAllViews();
            mWebView.notifyDestroy();
            mWebView.destroy();
            mWebView = null;
        }
        // Clears every WebView cookie in the app, not only the ones this page set.
        CookieManager.getInstance().removeAllCookie();
        // Stops the share-click consumer from running against a WebView that has been destroyed.
        RxBus.getInstance().unregister(SHARE_ITEM_CLICK_EVENT, shareItemClickObservable);

    }

    private void initWebView() {
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        // Passes the same client instance to VdsAgent, so progress callbacks in MyWebChromeClient
        // and the agent see one client.
        VdsAgent.setWebChromeClient((WebView) mWebView, chromeClient);
        WebSettings ws = mWebView.getSettings();
        ws.setSavePassword(false);
        ws.setSaveFormData(false);
        // Scripts must run for the page to send the bridge messages handled in onHandleJSMessage.
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false);
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setAppCacheEnabled(false);
        ws.setAllowFileAccess(true);
        ws.setSavePassword(true);
        ws.setSupportZoom(false);
        ws.setBuiltInZoomControls(false);
        // setMediaPlaybackRequiresUserGesture only exists from API 17, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            ws.setMediaPlaybackRequiresUserGesture(false);
        }
        ws.setUseWideViewPort(true);
        // Bridge messages whose handler name is not registered above go to this DefaultHandler.
        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);
        // Mixed content modes exist only from API 21; compatibility mode allows some insecure
        // subresources on secure pages.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // The tracking call runs before the id dispatch, so every click is recorded even when the
        // id matches neither button.
        VdsAgent.onClick(this, v);
        int id = v.getId();
        if (id == R.id.action_ccb_h5_iv_back) {
            onBackPressed();
        } else if (id == R.id.action_ccb_h5_iv_share) {
            share();
        }

    }

    /**
     * 分享
     */
    private void share() {
        // No share data has arrived yet when shareContent is null or empty, so the click does
        // nothing.
        if (!TextUtils.isEmpty(shareContent)) {
            // Type 1 builds an extra path for shareOldWithNew; every other value, including the
            // default -1, shares a plain web page.
            if (h5Type == 1) {
                String shareWXCircleUrl = "https://h5.harbourhome.com.cn/oldgetnew/index.html#/sharexcxpage?";
                // Logged-in users get "oldphone=<phone>&uid=<id>" appended to the base query;
                // others share the bare base.
                if (MySharedPreferences.getInstance().isLogin()) {
                    shareWXCircleUrl = "https://h5.harbourhome.com.cn/oldgetnew/index.html#/sharexcxpage?oldphone="
                            + MySharedPreferences.getInstance().getPhone() + "&";
                    shareWXCircleUrl += "uid=" + MySharedPreferences.getInstance().getUserId();
                }
                String encodeShareWXCircleUrl;
                try {
                    // The whole address is URL-encoded so it can sit inside the url parameter; for
                    // example "uid=42" becomes "uid%3D42", and "&" becomes "%26".
                    encodeShareWXCircleUrl = "/pages/indexModal/index/index?url=jump_JoinFriends,2_type_"
                            + URLEncoder.encode(shareWXCircleUrl, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    // On an encoding failure the path keeps its prefix but carries no address.
                    encodeShareWXCircleUrl = "/pages/indexModal/index/index?url=jump_JoinFriends,2_type_";
                }
                ShareUtil.shareOldWithNew(
                        this,
                        shareContent,
                        shareUrl,
                        shareTitle,
                        shareImg,
                        shareImg,
                        encodeShareWXCircleUrl);

            } else {
                ShareHelper.shareWebPage(
                        this,
                        shareContent,
                        shareUrl,
                        shareTitle,
                        shareImg,
                        shareImg);
            }

        }
    }

    /**
     * 加载H5
     */
    private void loadUrl() {
        // Both branches do the same thing: the page loads whenever url is non-empty, whatever the
        // login state.
        if (MySharedPreferences.getInstance().isLogin()) {
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        } else {
            if (!TextUtils.isEmpty(url)) {
                mWebView.loadUrl(url);
            }
        }
    }

    /**
     * 跳转票务页面
     */
    private void toTicketOrderActivity() {
        startActivity(new Intent(this, TicketOrderActivity.class));
    }

    /**
     * 跳转建设银行钱包
     */
    private void toCcbWalletActivity() {
        // First request: fetches the current user's detail by user id to decide whether the wallet
        // may open at all.
        Home2BlogUserDetailRequestBuilder builder = new Home2BlogUserDetailRequestBuilder();
        builder.setPuid(MySharedPreferences.getInstance().getUserId());
        builder.setDataCallback(new DataCallback<BlogUserDetailModel>() {
            @Override
            public void onDataCallback(BlogUserDetailModel model) {
                // Status 200 with data is the only success path; other statuses show the server
                // message if there is one, and otherwise fail with no feedback.
                if (model.getStatus() == 200 && model.getData() != null) {
                    BlogUserDetailDataModel srcData = model.getData();
                    if (!TextUtils.isEmpty(srcData.getHouseItemName())
                            && !TextUtils.isEmpty(srcData.getHouseItemId())) {//已入住
                        // The cached parameters are reused only when this meta-data flag is true
                        // (true is passed as the call's default) and an earlier config request
                        // succeeded.
                        if (AppUtil.getAppMetaDataBoolean(ActionCcbH5Activity.this, "BUGLY_ENABLE_DEBUG", true) && ccbConfigParams != null) {//已有缓存参数时直接进入
                            Intent intent = new Intent(ActionCcbH5Activity.this, CcbWalletActivity.class);
                            intent.putExtra("ccb_config_params", ccbConfigParams);
                            startActivity(intent);
                        } else {
                            sendLoadCcbConfigParamRequest();
                        }
                    } else {
                        NotPublishEventTipDialog notPublishEventTipDialog = new NotPublishEventTipDialog(ActionCcbH5Activity.this,
                                "\u5f53\u524d\u672a\u5165\u4f4f\u6e7e\u6d41\u793e\u533a\uff0c\u6682\u4e0d\u652f\u6301\u8fdb\u5165\u5efa\u884c\u94b1\u5305",
                                null);
                        notPublishEventTipDialog.show();
                    }
                } else if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtil.sendToast(ActionCcbH5Activity.this, model.getMessage(), Toast.LENGTH_SHORT);
                }
            }
        });
        builder.build().submit();
    }

    /**
     * 拉取建设银行配置参数
     */
    private void sendLoadCcbConfigParamRequest() {
        // Fails fast with a fixed toast when there is no network, so no dialog callback is
        // created.
        if (NetworkUtil.isNetworkConnected()) {
            HttpHeaders headers = new HttpHeaders();
            MySharedPreferences msp = MySharedPreferences.getInstance();
            // Sends the stored JWT as a Bearer token; the user id goes in the parameter map.
            headers.put("Authorization", "Bearer " + msp.getJwt());
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("uid", msp.getUserId());
            HarbourApiAsyncTask.loadCcbConfigParam(this,
                    paramMap,
                    headers,
                    new DialogCallback<DataObj<CcbWalletInfoEntity>>() {

                        @Override
                        public void onSuccess(Response<DataObj<CcbWalletInfoEntity>> response) {
                            dLoadCcbConfigParamRequestResponse(response);
                        }

                    });
        } else {
            ToastUtil.sendToast(this, "\u8bf7\u68c0\u67e5\u7f51\u7edc", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Set only by a config response with code 200, and read on later wallet requests to skip the
     * second request.
     */
    private CcbWalletInfoEntity ccbConfigParams;

    /***
     * 请求响应
     *
     * @param response
     */
    private void dLoadCcbConfigParamRequestResponse(Response<DataObj<CcbWalletInfoEntity>> response) {
        // A 200 response both caches the data and opens the wallet, so the first successful tap
        // fills the cache used by toCcbWalletActivity.
        if (response.code() == 200) {
            ccbConfigParams = response.body().getData();
            Intent intent = new Intent(ActionCcbH5Activity.this, CcbWalletActivity.class);
            intent.putExtra("ccb_config_params", ccbConfigParams);
            startActivity(intent);

        } else if (!TextUtils.isEmpty(response.message())) {
            // Uses the module's own ToastUtil, not the one imported for the other toasts.
            com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent(response.message());
        }
    }


    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener mOnJSMessageFeedBackListener) {
        try {
            // Dispatches on the handler name; the feedback listener is never called, so the page
            // gets no reply.
            if ("goCCB".equals(message.getHandlerName())) {

                toCcbWalletActivity();
            } else if ("lookCoupon".equals(message.getHandlerName())) {
                toTicketOrderActivity();
            } else if ("customerShareTo2".equals(message.getHandlerName())) {
                // The flag is reset before parsing, so a bad payload still turns off the issuccess
                // reload.
                isShowShareSuccess = false;
                String data = message.getData();
                JSONObject jsonObject = new JSONObject(data);
                // getString throws if a key is missing; the catch below then leaves the earlier
                // fields updated and the later ones at their old values, and the share icon stays
                // as it was.
                shareContent = jsonObject.getString("desc");
                shareUrl = jsonObject.getString("url");
                shareTitle = jsonObject.getString("title");
                shareImg = jsonObject.getString("img");
                iv_share.setVisibility(View.VISIBLE);

            } else if ("goRequest".equals(message.getHandlerName())) {
                // Unlike "customerShareTo2", this path shares right away and arms the reload that
                // runs after a share-item click.
                isShowShareSuccess = true;
                String data = message.getData();
                JSONObject jsonObject = new JSONObject(data);
                shareContent = jsonObject.getString("desc");
                shareUrl = jsonObject.getString("url");
                shareTitle = jsonObject.getString("title");
                shareImg = jsonObject.getString("img");

                share();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Adds no behaviour of its own except wrapping progress updates with the VdsAgent start and
     * end calls.
     */
    class MyWebChromeClient extends WebChromeClient {
        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // The start and end calls bracket super so the agent sees each progress step around
            // the default handling.
            VdsAgent.onProgressChangedStart(view, newProgress);
            super.onProgressChanged(view, newProgress);
            VdsAgent.onProgressChangedEnd(view, newProgress);
        }
    }

}

/*
 * Hosts a full-screen bridge WebView that loads the page named by the "web_url" extra and turns
 * named JavaScript bridge messages into native screens. initWebView registers this activity as the
 * handler for each message name. onHandleJSMessage then switches on that name and hands the
 * message's JSON string to a per-action method, which parses fields with fastjson and starts the
 * matching activity, often sending the user to login first. Signing goes through a network check
 * before the signing page opens. Coupon receiving uses startActivityForResult so onActivityResult
 * can call back into the page, and an EventBus subscription lets another screen close this one
 * while the sign page is showing.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baidu.mapapi.model.LatLng;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.ContractStatusBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CouponReceiptActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.NearbyServiceActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.YuYueInfoActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.FillTenantInformationBySignActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.chat.ChatActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ShareUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.barlibrary.ImmersionBar;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 功能模块：h5  无topbar的界面
 */

public class NoTopbarWebActivity extends Activity implements OnJSMessageHandler {

    /**
     * Bound in initViews and configured in initWebView before initData loads a URL into it, so
     * every later step relies on that order.
     */
    private BridgeWebView mWebView;
    /**
     * Set in initData rather than initViews; the bridge handlers use it to build intents, and they
     * only run once a loaded page sends messages, by which point it is assigned.
     */
    private Context mContext;
    private ImmersionBar mImmersionBar;
    /**
     * Read from the "web_url" extra; it is null when the caller did not supply that extra, and it
     * is passed to loadUrl unchanged.
     */
    private String webUrl;
    /**
     * Request code sent with CouponReceiptActivity2; onActivityResult never compares against it,
     * so it only labels the request.
     */
    private final int FRESH_URL_CODE = 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window flags are set before super.onCreate and setContentView, so the window is
        // full-screen from its first layout pass.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_topbar_webview);
        // Registered before the page loads so a "sign_refresh_new" event can reach updateCoupon at
        // any time; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        initImmersionBar();
        // initViews must run before initData, because initData loads the URL into the WebView that
        // initViews finds and configures.
        initViews();
        initData();
        addListeners();
    }

    /**
     * Closes this screen only when both checks pass: the current URL contains the sign page path
     * and the event carries a non-empty hint. For example,
     * ".../appUserCoupon/index.html#/signPage" with hint "ok" finishes the activity, while the
     * same URL with an empty hint leaves it open.
     */
    @Subscriber(tag = "sign_refresh_new")
    private void updateCoupon(EventItem eventItem) {
        if (mWebView.getUrl().contains("appUserCoupon/index.html#/signPage")) {
            if (!TextUtils.isEmpty(eventItem.getHint())) {
                finish();
            }
        }
    }

    /**
     * Looks up the bridge WebView from the layout, then applies all settings and bridge
     * registrations to it.
     */
    protected void initViews() {
        mWebView = (BridgeWebView) findViewById(R.id.web_wv);
        initWebView();

    }

    /**
     * Only creates the ImmersionBar instance; it is kept so onDestroy can release it.
     */
    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
    }

    /**
     * Empty hook, called last in onCreate after the page load has already started.
     */
    protected void addListeners() {
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so the destroyed activity no longer receives
        // "sign_refresh_new" events.
        EventBus.getDefault().unregister(this);//解除订阅
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
    }


    /**
     * Dispatches on the bridge handler name; names not matched here are ignored. Parsing errors
     * inside any branch, such as malformed or missing JSON, are caught by the outer try so they
     * never propagate back into the bridge. feedBackListener is never invoked, so the page gets no
     * reply from these handlers.
     */
    @Override
    public void onHandleJSMessage(BridgeMessage message, OnJSMessageFeedBackListener feedBackListener) {
        try {
            if ("goUserCoupon".equals(message.getHandlerName())) {// 跳到优惠券列表
                Intent intent = new Intent(this, MyCouponActivity3.class);
                intent.putExtra("weburl", CommonUtil.getMyCouponH5Url(this));
                startActivity(intent);
            } else if ("availableCoupons".equals(message.getHandlerName())) {// 选择最优优惠券
                try {
                    // The five keys are read exactly as the page sends them, including
                    // "avtivityId", and passed in this order to getSelectCouponH5Url; a missing
                    // key yields null.
                    JSONObject jsonObject = JSON.parseObject(message.getData());
                    Intent intent = new Intent(this, MyCouponActivity3.class);
                    intent.putExtra("weburl", CommonUtil.getSelectCouponH5Url(this,
                            jsonObject.getString("houseId"),
                            jsonObject.getString("houseItemId"),
                            jsonObject.getString("lease"),
                            jsonObject.getString("payId"),
                            jsonObject.getString("avtivityId")
                    ));
                    startActivity(intent);
                } catch (Exception e) {
                    e.getMessage();
                }
            } else if ("gobackFun".equals(message.getHandlerName())) // 返回
            {
                gobackFun();
            } else if ("collectListFun".equals(message.getHandlerName())) // 收藏列表
            {
                collectListFun();
            } else if ("shareFun".equals(message.getHandlerName())) // 分享
            {
                shareFun(message.getData());
            } else if ("goLookFun".equals(message.getHandlerName())) // 预约看房
            {
                goLookFun(message.getData());
            } else if ("goOrderFun".equals(message.getHandlerName())) // 添加订单
            {
                goOrderFun(message.getData());
            } else if ("goQianyueFun".equals(message.getHandlerName())) // 签约
            {
                goQianyueFun(message.getData());
            } else if ("goRedFun".equals(message.getHandlerName())) // 领取红包
            {
                goRedFun(message.getData());
            } else if ("goTalkFun".equals(message.getHandlerName())) // 咨询
            {
                goTalkFun();
            } else if ("gophone".equals(message.getHandlerName())) // 打电话
            {
                callPhone(message.getData());
            } else if ("goMapFun".equals(message.getHandlerName())) // 点击地图功能
            {
                goMapFun(message.getData());
            } else if ("goAppCouponFun".equals(message.getHandlerName())) // 领取优惠券
            {
                goReceiveCoupon(message.getData());
            } else if ("makeSure".equals(message.getHandlerName())) // 签约确认
            {
                goFillTenantInformation(message.getData());
            } else if ("lookContract".equals(message.getHandlerName())) // 查看合同
            {
                // Unlike goLookFun, goOrderFun and goQianyueFun, which test whether the stored
                // user id is empty, this branch uses isLogin to decide between the contract list
                // and the login screen.
                if (MySharedPreferences.getInstance().isLogin()) {
                    Intent intent = new Intent(mContext, MyContractActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    startActivity(intent);
                }

            } else if ("goIndexbackFun".equals(message.getHandlerName())) // 进入小区详情
            {
                openCommunityDetailActivity(message.getData());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the community detail screen, passing the page's houseItemId as the "projectId" extra.
     * FLAG_ACTIVITY_CLEAR_TOP makes the system reuse an existing instance of that screen in the
     * task and drop the activities above it. This activity then finishes itself.
     */
    private void openCommunityDetailActivity(String data) {
        Intent intent = new Intent(mContext, CommunityInfoActivity.class);
        JSONObject object = JSONObject.parseObject(data);
        String houseItemId = object.getString("houseItemId");
        intent.putExtra("projectId", houseItemId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Sets mContext before loading, so any bridge message arriving from the page finds it ready.
     */
    protected void initData() {
        mContext = this;
        webUrl = getIntent().getStringExtra("web_url");
        mWebView.loadUrl(webUrl);

    }

    /**
     * Wraps progress updates in VdsAgent start and end calls around the default handling; console
     * messages get only the default behaviour.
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

    /**
     * Must run before initData calls loadUrl so the handlers are registered by the time the page
     * sends its first message. The chrome client is set on the view and also handed to VdsAgent so
     * both use the same instance.
     */
    private void initWebView() {
        BridgeWebView view = mWebView;
        WebChromeClient webChromeClient = new MyWebChromeClient();
        view.setWebChromeClient(webChromeClient);
        VdsAgent.setWebChromeClient((WebView) view, webChromeClient);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSavePassword(false);
        webSettings.setSaveFormData(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control决定是否从网络上取数据。
        webSettings.setDomStorageEnabled(true); // 开启本地DOM存储
        webSettings.setDatabaseEnabled(true); // 开启 database storage API 功能
        webSettings.setAppCacheEnabled(false); //关闭 Application Caches 功能
        webSettings.setAllowFileAccess(true);  // 设置可以访问文件
        webSettings.setSavePassword(true);
        //不支持缩放
        webSettings.setSupportZoom(false);
        //隐藏原生的缩放控件
        webSettings.setBuiltInZoomControls(false);
        // Allows page media to start without a tap; the setter exists from API 17, hence the
        // version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小

        mWebView.setDefaultHandler(new DefaultHandler());

        // Gives the WebView focus so page input fields can receive keyboard input.
        mWebView.requestFocusFromTouch();
        //设置缓存
        mWebView.setDrawingCacheEnabled(true);
        //隐藏滚动条
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.setVerticalScrollbarOverlay(false);
        mWebView.setHorizontalScrollbarOverlay(false);

        // A secure page keeps its non-secure pictures but loads no non-secure scripts
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //JS-> Native 注册函数 handlerName与html页面对应---------------------
        //  返回  gobackFun 参数：无
        mWebView.registerHandler("gobackFun", this);

        //  收藏列表  collectListFun 参数：无
        mWebView.registerHandler("collectListFun", this);

        //  分享   shareFun 参数：roomid、title、des、pic
        mWebView.registerHandler("shareFun", this);

        //  预约看房   goLookFun 参数：roomid
        mWebView.registerHandler("goLookFun", this);

        //  添加订单   goOrderFun 参数：roomid  预定金dingjin
        mWebView.registerHandler("goOrderFun", this);

        //  签约   goQianyueFun 参数：roomid、houseItemId
        mWebView.registerHandler("goQianyueFun", this);

        //  领取红包   goRedFun 参数：houseItemId
        mWebView.registerHandler("goRedFun", this);

        //  咨询   goTalkFun 参数：无
        mWebView.registerHandler("goTalkFun", this);

        //  打电话   gophone 参数：phone
        mWebView.registerHandler("gophone", this);

        // 点击地图功能 goMapFun 参数：lat、lng、hiItemName、typeLogo
        mWebView.registerHandler("goMapFun", this);

        // 领取优惠券goAppCouponFun 参数：houseItemId
        mWebView.registerHandler("goAppCouponFun", this);
        // 签约确认makeSure 参数原样传给填写租客信息页
        mWebView.registerHandler("makeSure", this);
        // 查看合同lookContract
        mWebView.registerHandler("lookContract", this);
        //进入小区详情 goIndexbackFun
        mWebView.registerHandler("goIndexbackFun", this);
        //进入优惠券列表 goUserCoupon
        mWebView.registerHandler("goUserCoupon", this);
        //获取可用优惠券 availableCoupons
        mWebView.registerHandler("availableCoupons", this);
        mWebView.evaluateJavascript("add()", new ValueCallback<String>() {

            @Override
            public void onReceiveValue(String o) {
                System.out.println("a+b=" + o);

            }
        });
    }

    // ------------------------------  JS -> native -------------------------------------------------------

    //  返回  gobackFun 参数：无
    public void gobackFun() {
        // Closing the activity returns the user to whichever screen opened it.
        finish();
    }

    //  收藏列表  collectListFun 参数：无
    public void collectListFun() {
        // Guests are sent to login and the follow list is not opened; the page gets no signal
        // either way.
        if (!MySharedPreferences.getInstance().isLogin()) {
            LoginActivity.launch(mContext);
            return;
        }
        Intent intent = new Intent(mContext, FollowActivity.class);
        startActivity(intent);
    }

    //  分享   shareFun 参数：roomid、title、des、pic
    public void shareFun(String data) {
        // The analytics event is logged before parsing, so it counts even when the data is
        // malformed and no share dialog appears.
        UmEventUtil.onEvent("APP_ROOM_SHARE");
        try {
        JSONObject jsonObject = JSONObject.parseObject(data);
        int type = 3;
        String roomid = jsonObject.getString("roomid");
        String phon = MySharedPreferences.getInstance().getPhone();
        String tit = jsonObject.getString("title");
        String des = jsonObject.getString("des");
        String pic = jsonObject.getString("pic");
            ShareUtil.share(NoTopbarWebActivity.this, type, roomid, phon, tit, des, pic);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //  预约看房   goLookFun 参数：roomid
    public void goLookFun(String data) {
        // Login is judged by an empty stored user id; guests go to the login screen, and the page
        // data is not parsed in that case.
        if (EmptyUtils.isEmpty(MySharedPreferences.getInstance().getUserId())) { // 请先登录再操作
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
        } else {
            UmEventUtil.onEvent("APP_ROOM_RESERVE");
            Intent intent = new Intent(mContext, YuYueInfoActivity2.class);
            // goOrderFun opens this same screen through YuYueInfoActivity2.launch with mode 2;
            // this path uses pageType 1 with an empty minPrice.
            intent.putExtra("pageType", 1);
            intent.putExtra("minPrice", "");
            // Parsed only on the logged-in path and after the analytics event; a parse failure is
            // caught by onHandleJSMessage after the event is already logged.
            JSONObject jsonObject = JSONObject.parseObject(data);
            intent.putExtra("reserve_type", "3");
            intent.putExtra("reserve_id", jsonObject.getString("roomid")); //对应的id
            startActivity(intent);
        }
    }

    // 添加订单   goOrderFun 参数：roomid  预定金dingjin
    public void goOrderFun(String data) {
        if (EmptyUtils.isEmpty(MySharedPreferences.getInstance().getUserId())) { // 请先登录再操作
            // mContext is this activity, so this is an ordinary startActivity with no new-task
            // flag needed.
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);
                UmEventUtil.onEvent("APP_ROOM_BOOK");
                // Passes roomid and the deposit field "dingjin" as strings; missing keys arrive as
                // null.
                YuYueInfoActivity2.launch(NoTopbarWebActivity.this, 2, jsonObject.getString("roomid"), jsonObject.getString("dingjin"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    // 签约   goQianyueFun 参数：roomid、houseItemId
    public void goQianyueFun(String data) {

        // Same login rule as goOrderFun: an empty stored user id sends the user to login.
        if (EmptyUtils.isEmpty(MySharedPreferences.getInstance().getUserId())) { // 请先登录再操作
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        } else {
            try {
                JSONObject jsonObject = JSONObject.parseObject(data);

                // Logs the same event name as goOrderFun, so the two actions are not told apart in
                // analytics.
                UmEventUtil.onEvent("APP_ROOM_BOOK");
                // The page's roomid becomes houseId and its houseItemId becomes communityId in the
                // contract check; the signing page opens only if that asynchronous check allows
                // it.
                signCotractCheck(jsonObject.getString("roomid"),jsonObject.getString("houseItemId"));  //跳转签约h5页

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 领取红包   goRedFun 参数：houseItemId
    public void goRedFun(String data) {
        // Uses isLogin rather than the user id check; guests go to LoginActivity.launch.
        if (MySharedPreferences.getInstance().isLogin()) {
            JSONObject jsonObject = JSONObject.parseObject(data);
            UmEventUtil.onEvent("APP_ROOM_DISCOUNT");

            // Builds the coupon claim page URL from houseItemId and opens it in MyCouponActivity3
            // under the same "weburl" extra used for the coupon list.
            String url = CommonUtil.getRequestCouponH5Url(mContext, jsonObject.getString("houseItemId"));
            Intent intent = new Intent(mContext, MyCouponActivity3.class);
            intent.putExtra("weburl", url);
            startActivity(intent);

        } else {
            LoginActivity.launch(mContext);
        }
    }

    // 咨询   goTalkFun 参数：无
    public void goTalkFun() {
        // Opens chat without any login check.
        ChatActivity.launch(mContext);
    }

    // 打电话   gophone 参数：phone
    public void callPhone(String data) {
        // A missing "phone" key passes null on to BaseUtil.callPhone.
        JSONObject jsonObject = JSONObject.parseObject(data);
        String phone = jsonObject.getString("phone");
        BaseUtil.callPhone(this, phone);
    }

    public void goMapFun(String data) {// 点击地图功能 goMapFun 参数：lat、lng、hiItemName、typeLogo

        // lat and lng must both be present as numbers; otherwise building LatLng throws,
        // onHandleJSMessage catches it and no screen opens.
        JSONObject jsonObject = JSONObject.parseObject(data);
        Intent intent = new Intent(mContext, NearbyServiceActivity.class);
        LatLng latLng = new LatLng(jsonObject.getDouble("lat"), jsonObject.getDouble("lng"));
        intent.putExtra("LatLng", latLng);
        intent.putExtra("currentAddress", jsonObject.getString("hiItemName"));

        // The logo URL is added only when non-empty, so the nearby-service screen sees no
        // "brand_url" extra at all rather than an empty one.
        if (!TextUtils.isEmpty(jsonObject.getString("typeLogo")))
            intent.putExtra("brand_url", jsonObject.getString("typeLogo"));

        startActivity(intent); // 点击地图图标  跳转周边服务页

    }

    /**
     * The raw JSON string is forwarded unparsed as "sign_params", so this screen adds no
     * requirement on its keys.
     */
    public void goFillTenantInformation(String data) { // 签约确认makeSure 参数原样传给填写租客信息页

        Intent intent = new Intent(mContext, FillTenantInformationBySignActivity.class);
        intent.putExtra("sign_params", data);
        startActivity(intent);
    }

    public void goReceiveCoupon(String data) { // 领取优惠券goAppCouponFun 参数：houseItemId

        JSONObject jsonObject = JSONObject.parseObject(data);
        Intent intent = new Intent(mContext, CouponReceiptActivity2.class);
        intent.putExtra("houseItemId", jsonObject.getString("houseItemId"));
        // Started for a result so that returning from the coupon screen reaches onActivityResult,
        // which can refresh the page.
        startActivityForResult(intent, FRESH_URL_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result of RESULT_CANCELED, whatever the request code, calls the page's mtfunction
        // through a javascript: URL; other result codes do nothing.
        if (resultCode == RESULT_CANCELED) {
            Log.e("eeee44", "result");
            mWebView.loadUrl("javascript:mtfunction()");
        }
    }

    /**
     * 校验3次签约合同数量
     */
    private void signCotractCheck(final String houseId, final String communityId) {
        // With no network connection the method returns silently: no request is sent and no toast
        // is shown.
        if (NetUtil.isNetworkConnected(mContext)) {

            Map<String, Object> requestParamsMap = new HashMap<>();
            // The request body is a map holding only the stored phone number, serialized to JSON
            // and sent as the single form field "data".
            requestParamsMap.put("cellPhoneNum", MySharedPreferences.getInstance().getPhone());
            String signcheck = ZJson.toJSONMap(requestParamsMap);

            Map<String, String> params = new HashMap<>();
            params.put("data", signcheck);
            ((PostRequest) OkGo.post(UrlPath.SIGN_CONTRACT_CHECK)
                    .tag(this)
                    .params(params)).execute(new StringCallback() {
                // Parses the body into ResultObj<ContractStatusBean>. Status code "200" with
                // isAllow "1" opens signing; "200" with any other isAllow shows the
                // three-unpaid-signings toast; any other code shows the server's message.
                @Override
                public void onSuccess(Response<String> response) {

                    Gson gson = new Gson();
                    ResultObj<ContractStatusBean> mResultObj =
                            gson.fromJson(response.body(), new TypeToken<ResultObj<ContractStatusBean>>() {
                            }.getType());
                    if ("200".equals(mResultObj.getStatus().getCode())) {
                        if (mResultObj.getResult().isAllow.equals("1")) {

                            // finish only schedules the close, so mContext is still usable to
                            // start the signing page on the next line; the web screen is gone when
                            // the user returns.
                            finish();
                            CommonUtil.openSignH5Url(mContext, houseId, communityId, "0", "", "", "", "");// 跳转签约h5页

                        } else {
                            ToastUtil.getInstance().toastCentent("您今天有3次签约未支付，不能再次签约");
                        }
                    } else {
                        ToastUtil.getInstance().toastCentent(mResultObj.getStatus().getMsg());

                    }

                }

                @Override
                public void onStart(Request<String, ? extends Request> request) {
                    super.onStart(request);

                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Any request failure, whether network or HTTP error, shows the same
                    // check-network toast and leaves the user on this page.
                    ToastUtil.getInstance().toastCentent("请检查网络状态");

                }

            });
        }
    }
}

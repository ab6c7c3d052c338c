/*
 * Shows the user's "mine" page as an H5 page in a bridge WebView and turns named JavaScript bridge
 * calls into native screens. initViews finds the views and sets up the WebView, registering this
 * fragment for every bridge name. initData then loads the page URL from CommonUtil, and each
 * onResume calls the page's myfunction script. onHandleJSMessage dispatches on the handler name,
 * and most targets open LoginActivity instead when the user is not logged in. MyWebViewClient
 * shows or hides the error layout as loads fail or finish, and the wallet path keeps
 * ccbConfigParams and isSinge between calls so it can skip repeat requests.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.symetor.companybank.CcbWalletActivity;
import com.symetor.companybank.entity.CcbWalletInfoEntity;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.NotPublishEventTipDialog;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.common.WebViewActivity;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.H5Test2Activity;
import com.ralnedor.pms.ralnedor_module.ui.ac.certification.IDCardCertificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.MegLiveInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.RentPaymentActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.SmartDoorLockActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.member.ProposalActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.AccountSettingActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.FollowActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.LoginActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyCouponActivity3;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.MyReserveListActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.YuDingActivity2;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.party.PartyOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.taidi.WashMachineOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.order.ticket.TicketOrderActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.FillTenantInformationBySignActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.sign.SigningContractActivity;
import com.ralnedor.pms.ralnedor_module.ui.frament.BaseFragment;
import com.ralnedor.pms.ralnedor_module.ui.mvp.bill.MyBillActivity2;
import com.ralnedor.pms.ralnedor_module.ui.mvp.notice.MessageNotificationActivity;
import com.ralnedor.pms.ralnedor_module.ui.mvp.repair.order.RepairOrderActivity;
import com.ralnedor.pms.ralnedor_module.util.AppUtil;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.jsbridge.DefaultHandler;
import com.mirero.jsbridge.interfaces.OnJSMessageFeedBackListener;
import com.mirero.jsbridge.interfaces.OnJSMessageHandler;
import com.mirero.jsbridge.model.BridgeMessage;
import com.mirero.jsbridge.view.BridgeWebView;
import com.mirero.jsbridge.view.BridgeWebViewClient;
import com.mirero.rpc.http.callback.DataCallback;

import java.util.HashMap;

/**
 * Acts as the bridge handler for every registered name and as the click listener for the reload
 * text, so both page calls and taps arrive in this one instance.
 */
public class MyFragment extends BaseFragment implements OnJSMessageHandler, View.OnClickListener {

    /**
     * Set in initViews; every bridge call, reload and onResume script call goes through this view,
     * so it must exist before initData runs.
     */
    private BridgeWebView mWebView;
    /**
     * Error overlay that MyWebViewClient shows on load, HTTP or SSL errors and hides when a page
     * finishes while the network is up.
     */
    private RelativeLayout rl_error;
    /**
     * Holds the host activity from initData onward; the URL lookups in onClick, onResume and
     * isFromMyH5Page pass it to CommonUtil.getMyH5Url.
     */
    private Context mContext;
    /**
     * Tapping this text reloads the base page through onClick; the listener is attached in
     * initViews.
     */
    private TextView tv_reload;
    //是否单体
    boolean isSinge = false;
    /**
     * Wallet config cached from the first config reply with code 200; jumpToCcbWallet reuses it to
     * open the wallet without asking again.
     */
    private CcbWalletInfoEntity ccbConfigParams;
    /**
     * True only after onPageFinished ran while the network was up, and cleared on every onResume;
     * onReceivedHttpError reads it to decide whether a 404 or 500 shows the overlay.
     */
    private boolean isWebFinsh = false;

    /**
     * Matches the handler name exactly against each registered name; an unknown name does nothing.
     * Any exception thrown by JSON parsing, a missing field or a launch is caught at the end and
     * only printed, so a bad payload from the page leaves the screen as it was.
     */
    @Override
    public void onHandleJSMessage(BridgeMessage msg, OnJSMessageFeedBackListener callBack) {
        try {
            if ("userMesFunAPP".equals(msg.getHandlerName())) {//我的博客
                jumpToMyBlog();
            } else if ("shimingFunAPP".equals(msg.getHandlerName())) {//实名认证
                checkUserIsMegLive(msg.getData());
            } else if ("setingFunAPP".equals(msg.getHandlerName())) {//账户设置
                jumpToAccountSetting();
            } else if ("lingdangFunAPP".equals(msg.getHandlerName())) {//消息通知
                jumpToNotificationList();
            } else if ("collectFunAPP".equals(msg.getHandlerName())) {//我的关注/收藏
                jumpToMyCollection();
            } else if ("lookFunAPP".equals(msg.getHandlerName())) {//我的预约（带看预约列表）
                jumpToMyReserve();
            } else if ("orderFunAPP".equals(msg.getHandlerName())) {//我的预订
                jumpToMyBook();
            } else if ("couponFunAPP".equals(msg.getHandlerName())) {//我的优惠劵
                jumpToMyCoupon();
            } else if ("loginFunAPP".equals(msg.getHandlerName())) {//跳到登录界面
                // Opens login without checking the login state, unlike the other branches.
                startActivity(new Intent(getContext(), LoginActivity.class));
            } else if ("daibansxFunAPP".equals(msg.getHandlerName())) {
                // The payload is JSON whose signingOrPay field picks the to-do screen; see
                // doUpComingContract.
                doUpComingContract(msg.getData());
            } else if ("urlToAppFunAPP".equals(msg.getHandlerName())) {//跳到活动页
                jumpToActivity(msg.getData());
            } else if ("wanliuMesFunAPP".equals(msg.getHandlerName())) {//关于我们
                sendLoadAboutusRequest();
            } else if ("weixiuFunAPP".equals(msg.getHandlerName())) {//我的维修
                jumpToMyRepairOrder();
            } else if ("xiyiFunAPP".equals(msg.getHandlerName())) {//我的洗衣订单
                jumpToMyWashOrder();
            } else if ("fabuhdFunAPP".equals(msg.getHandlerName())) {//我发布的活动
                jumpToMyPublishActivity();
            } else if ("huodongddFunAPP".equals(msg.getHandlerName())) {//我的活动订单
                jumpToMyPartOrder();
            } else if ("huodongpjFunAPP".equals(msg.getHandlerName())) {//活动票据订单
                jumpToMyTicketOrder();
            } else if ("jianhangFunAPP".equals(msg.getHandlerName())) {//进入建行钱包
                jumpToCcbWallet();
            } else if ("qianyueFunAPP".equals(msg.getHandlerName())) {//我的合同
                jumpToMyContract();
            } else if ("zhufangFunAPP".equals(msg.getHandlerName())) {//我的账单
                jumpToMyBill();
            } else if ("zhinengFunAPP".equals(msg.getHandlerName())) {//智能门锁
                jumpToMyDoorLock();
            } else if ("yijianFunAPP".equals(msg.getHandlerName())) {//意见反馈
                // Same login gate as the jumpTo helpers, written inline.
                if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
                    startActivity(new Intent(getActivity(), ProposalActivity.class));
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            } else if ("toSelfCheckIn".equals(msg.getHandlerName())) {
                Log.e("eeee", "自助入住");
                // Expects a JSON object with a url field; a missing url gives null, which the
                // empty check below rejects.
                JSONObject object = JSON.parseObject(msg.getData());
                String url = object.getString("url");
                // The URL is only forwarded when the WebView is currently showing a page on the
                // same host and scheme as the base page.
                if (!TextUtils.isEmpty(url) && isFromMyH5Page()) {
                    jumpToSelfHelpCheckIn(url + "&jwt=" + MySharedPreferences.getInstance().getJwt());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean isFromMyH5Page() {
        String current = mWebView.getUrl();
        String base = CommonUtil.getMyH5Url(mContext);
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(base)) {
            return false;
        }
        Uri currentUri = Uri.parse(current);
        Uri baseUri = Uri.parse(base);
        // Checks for null before comparing, because Uri.parse of a relative or odd string can
        // yield no host or scheme.
        return currentUri.getHost() != null
                && currentUri.getHost().equalsIgnoreCase(baseUri.getHost())
                && currentUri.getScheme() != null
                && currentUri.getScheme().equalsIgnoreCase(baseUri.getScheme());
    }

    /**
     * Uses an implicit action intent, so whichever activity declares
     * "com.blog.action.mine_event_list" handles it; the same pattern is used for the blog page.
     */
    private void jumpToMyPublishActivity() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent("com.blog.action.mine_event_list"));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyDoorLock() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), SmartDoorLockActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }


    /**
     * Logged-in users get H5Test2Activity with the URL in the "url" extra; otherwise login opens
     * and the URL is dropped.
     */
    private void jumpToSelfHelpCheckIn(String url) {
        Intent intent = null;
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            intent = new Intent(getActivity(), H5Test2Activity.class);
            intent.putExtra("url", url);
        } else {
            intent = new Intent(getContext(), LoginActivity.class);
        }
        startActivity(intent);
    }

    private void jumpToMyBill() {
        // Records the analytics event before the login check, so taps by logged-out users are
        // counted too.
        UmEventUtil.onEvent("APP_MINE_MYBILL");
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), MyBillActivity2.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyContract() {
        // As with the bill entry, the event is recorded whatever the login state.
        UmEventUtil.onEvent("APP_MINE_MYCONTRACT");
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), MyContractActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Asks for the banner list with a fixed appId, banner code and terminal type. A success goes
     * to doLoadAboutUsResponse, which opens the first banner's link; onError only defers to the
     * base callback, so a failure shows nothing extra here.
     */
    private void sendLoadAboutusRequest() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("appId", "app-harbour");
        params.put("bannerCode", "wlmobile-about-us");
        params.put("termType", "APP");
        HarbourApiAsyncTask.loadBannerList(getContext(), params, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {

            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadAboutUsResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Fetches the wallet config only when the network is connected, sending the stored JWT as a
     * Bearer Authorization header and the user id as uid; offline it only shows a toast. It uses
     * the module's own net HarbourApiAsyncTask, not the imported one, with a DialogCallback for
     * the request.
     */
    private void sendLoadCcbConfigParamRequest() {
        if (NetworkUtil.isNetworkConnected()) {
            HttpHeaders headers = new HttpHeaders();
            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
            headers.put("Authorization", "Bearer " + mySharedPreferences.getJwt());

            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("uid", mySharedPreferences.getUserId());//用户uid
            com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask.loadCcbConfigParam(getActivity(), params, headers, new DialogCallback<DataObj<CcbWalletInfoEntity>>() {

                @Override
                public void onSuccess(Response<DataObj<CcbWalletInfoEntity>> response) {
                    // Only success is overridden; errors fall to DialogCallback's own handling.
                    dLoadCcbConfigParamRequestResponse(response);
                }

            });
        } else {
            ToastUtil.sendToast(getContext(), "请检查网络", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Checks the HTTP response code rather than a body status. On 200 it caches the config in
     * ccbConfigParams, so later wallet entries skip the request, and opens the wallet with it;
     * otherwise it shows the response message when there is one.
     */
    private void dLoadCcbConfigParamRequestResponse(Response<DataObj<CcbWalletInfoEntity>> response) {
        if (response.code() == 200) {
            ccbConfigParams = response.body().getData();
            Intent ccb = new Intent(getActivity(), CcbWalletActivity.class);
            ccb.putExtra("ccb_config_params", ccbConfigParams);
            startActivity(ccb);
        } else if (!TextUtils.isEmpty(response.message())) {
            com.ralnedor.pms.ralnedor_module.util.ToastUtil.getInstance().toastCentent(response.message());
        }
    }

    /**
     * Not logged in leads to login. Otherwise, if the BUGLY_ENABLE_DEBUG meta-data flag is true
     * (it defaults to true when absent) and isSinge is already set, the cached config or a fresh
     * config request opens the wallet. In any other case the blog user detail is requested first
     * to check the user's house before going further.
     */
    private void jumpToCcbWallet() {
        if (!MySharedPreferences.getInstance(getActivity()).isLogin()) {//用户未登录
            startActivity(new Intent(getContext(), LoginActivity.class));
        } else {//用户已登录
            if (AppUtil.getAppMetaDataBoolean(getContext(), "BUGLY_ENABLE_DEBUG", true) && isSinge) {
                if (ccbConfigParams != null) {
                    Intent ccbPayment = new Intent(getActivity(), CcbWalletActivity.class);
                    ccbPayment.putExtra("ccb_config_params", ccbConfigParams);
                    startActivity(ccbPayment);
                } else {
                    sendLoadCcbConfigParamRequest();
                }
            } else {
                // Requests the current user's blog detail by user id; the reply comes later
                // through the callback below.
                Home2BlogUserDetailRequestBuilder mRequestBuilder = new Home2BlogUserDetailRequestBuilder();
                mRequestBuilder.setPuid(MySharedPreferences.getInstance().getUserId());
                mRequestBuilder.setDataCallback(new DataCallback<BlogUserDetailModel>() {
                    @Override
                    public void onDataCallback(BlogUserDetailModel data) {
                        // Needs status 200 and a data object; other replies only show their
                        // message, when one exists.
                        if (data.getStatus() == 200 && data.getData() != null) {
                            BlogUserDetailDataModel bData = data.getData();
                            // Both the house item name and id must be present, otherwise a tip
                            // dialog explains that the wallet is not available and nothing else
                            // happens.
                            if (TextUtils.isEmpty(bData.getHouseItemName()) || TextUtils.isEmpty(bData.getHouseItemId())) {
                                new NotPublishEventTipDialog(getContext(), "当前未入住示例社区，暂不支持进入建行钱包", null).show();
                                return;
                            }
                            // Remembered so that, while the meta-data flag is true, later taps
                            // take the fast path and skip this request.
                            isSinge = true;
                            // With the flag true the cached config is reused; with it false the
                            // config is requested on every tap.
                            if (AppUtil.getAppMetaDataBoolean(getContext(), "BUGLY_ENABLE_DEBUG", true)) {
                                if (ccbConfigParams != null) {
                                    Intent ccbPayment = new Intent(getActivity(), CcbWalletActivity.class);
                                    ccbPayment.putExtra("ccb_config_params", ccbConfigParams);
                                    startActivity(ccbPayment);
                                } else {
                                    sendLoadCcbConfigParamRequest();
                                }
                                return;
                            }
                            sendLoadCcbConfigParamRequest();

                        } else if (!TextUtils.isEmpty(data.getMessage())) {
                            ToastUtil.sendToast(getContext(), data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                });
                // Builds and sends the request; the callback above runs when the reply arrives.
                mRequestBuilder.build().submit();
            }
        }
    }

    /**
     * Acts only on body status 200 and opens just the first banner; an empty or null content list
     * does nothing.
     */
    private void doLoadAboutUsResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        if (response.body().getStatus() == 200) {
            ContentList<BannerEntity> mBannerList = response.body().getData();
            if (mBannerList.getContent() != null && mBannerList.getContent().size() > 0) {
                gotoActivity(mBannerList.getContent().get(0).getAdvHref(), mBannerList.getContent().get(0).getAdvName());
            }
        }
    }

    /**
     * Needs both a non-empty URL and title, else nothing opens. URLs that H5Util recognises as
     * activity landing pages open through H5Util, and the rest open in WebViewActivity.
     */
    private void gotoActivity(String url, String title) {
        if (EmptyUtils.isNotEmpty(url)) {
            if (!TextUtils.isEmpty(title)) {
                if (H5Util.checkIsAactivityLandingH5(url)) {
                    H5Util.openActivityLandingH5(getContext(), url, title);
                } else {
                    WebViewActivity.launch(getContext(), url, title);
                }
            }
        }
    }

    /**
     * 跳转待办事宜
     *
     * @param jsonData
     */
    private void doUpComingContract(String jsonData) {
        // Picks the screen by signingOrPay: 1 fills in tenant details, 2 opens the H5 signing
        // page, 3 opens rent payment. A missing or other value reads as 0 or another number, so no
        // intent is built and nothing opens.
        JSONObject object = JSONObject.parseObject(jsonData);
        int signingOrPay = object.getIntValue("signingOrPay");//待办类型
        Intent intent = null;
        if (signingOrPay == 1) {
            intent = new Intent(getContext(), FillTenantInformationBySignActivity.class);

            // Builds a new JSON for the next screen, renaming payTypeId to zhifuTypeId and copying
            // the other fields.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("zhifuTypeId", object.getString("payTypeId"));//付款方式id
            // Slashes become dashes, so a yyyy/MM/dd value arrives as yyyy-MM-dd. A missing
            // startTime or endTime makes replaceAll throw, which the catch in onHandleJSMessage
            // absorbs.
            jsonObject.put("startTime", object.getString("startTime").replaceAll("/", "-"));//合同开始时间
            jsonObject.put("endTime", object.getString("endTime").replaceAll("/", "-"));//合同结束时间
            jsonObject.put("chengzuId", object.getString("chengzuId"));//承租Id
            jsonObject.put("houseId", object.getString("houseId"));//房源id
            jsonObject.put("surplusTime", object.getIntValue("surplusTime"));//剩余签约时间

            intent.putExtra("sign_params", jsonObject.toJSONString());
            UmEventUtil.onEvent("APP_SIGNCONTRACT_ELECTRONIC-CONTRACT-SIGNING");
        } else if (signingOrPay == 2) {
            intent = new Intent(getContext(), SigningContractActivity.class);

            // The H5 signing page gets the short link and the remaining signing time as separate
            // extras, not as JSON.
            intent.putExtra("sign_contact_h5_url", object.getString("shortLinksUrl"));//短链
            intent.putExtra("sign_surplus_time", object.getIntValue("surplusTime"));//剩余签约时间
        } else if (signingOrPay == 3) {
            UmEventUtil.onEvent("APP_USER_LIST_CONTRACT");
            intent = new Intent(getContext(), RentPaymentActivity.class);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("chengzuId", object.getString("chengzuId"));//租约id
            jsonObject.put("houseId", object.getString("houseId"));//房源id
            // The page's isReject value is forwarded under the name isSignChange.
            jsonObject.put("isSignChange", object.getString("isReject"));//是否需要重签合同提示
            intent.putExtra("pay_params_json", jsonObject.toJSONString());
        }

        // Only starts a screen when one of the three types matched.
        if (intent != null) {
            startActivity(intent);
        }
    }

    private void jumpToMyCoupon() {
        Intent intent = null;
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            intent = new Intent(getActivity(), MyCouponActivity3.class);
            // The coupon screen receives its H5 address in the "weburl" extra from CommonUtil.
            intent.putExtra("weburl", CommonUtil.getMyCouponH5Url(getContext()));
        } else {
            intent = new Intent(getContext(), LoginActivity.class);
        }
        startActivity(intent);
    }

    private void jumpToMyBook() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), YuDingActivity2.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyReserve() {
        UmEventUtil.onEvent("APP_MINE_RESERVE");
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), MyReserveListActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Records the analytics event, then needs both advName and url before opening anything. The
     * page is routed the same way as in gotoActivity: activity landing pages through H5Util, the
     * rest in WebViewActivity.
     */
    private void jumpToActivity(String jsonData) {
        UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_ACTIVITY");
        JSONObject object = JSONObject.parseObject(jsonData);
        String advName = object.getString("advName");//活动title
        String activityUrl = object.getString("url");//活动url
        if (EmptyUtils.isNotEmpty(advName)) {
            if (!TextUtils.isEmpty(activityUrl)) {
                if (H5Util.checkIsAactivityLandingH5(object.getString("url"))) {
                    H5Util.openActivityLandingH5(getContext(), object.getString("url"), object.getString("advName"));
                } else {
                    WebViewActivity.launch(getContext(), object.getString("url"), object.getString("advName"));
                }
            }
        }
    }

    private void jumpToMyRepairOrder() {
        UmEventUtil.onEvent("APP_MEMBER_SRV_REPAIR");
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), RepairOrderActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyWashOrder() {
        UmEventUtil.onEvent("APP_MEMBER_SRV_CLEAN");
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), WashMachineOrderActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyTicketOrder() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), TicketOrderActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyPartOrder() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), PartyOrderActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToMyCollection() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), FollowActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToNotificationList() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), MessageNotificationActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    private void jumpToAccountSetting() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent(getActivity(), AccountSettingActivity.class));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    /**
     * Has no login check. A missing authStatus yields a null Boolean, and unboxing it throws into
     * onHandleJSMessage's catch. When true, the verified name and ID card number are shown; when
     * false, the ID card certification screen opens.
     */
    private void checkUserIsMegLive(String jsonData) {
        Intent intent = null;
        // 已认证则展示认证信息，否则进入实名认证
        JSONObject object = JSONObject.parseObject(jsonData);
        boolean authStatus = object.getBoolean("authStatus");
        if (authStatus) {
            intent = new Intent(getContext(), MegLiveInfoActivity.class);
            intent.putExtra("name", object.getString("name"));
            // The page's idCardNumber is passed on under the extra key "idcardnum".
            intent.putExtra("idcardnum", object.getString("idCardNumber"));
        } else {
            intent = new Intent(getContext(), IDCardCertificationActivity.class);
        }
        startActivity(intent);
    }

    private void jumpToMyBlog() {
        if (MySharedPreferences.getInstance(getActivity()).isLogin()) {
            startActivity(new Intent("com.blog.action.my.blog"));
        } else {
            startActivity(new Intent(getContext(), LoginActivity.class));
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Lets VdsAgent see the click before it is handled.
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.myfragment_tv_reload) {
            // Reloads the base page; a successful finish while online then hides the error overlay
            // through onPageFinished.
            mWebView.loadUrl(CommonUtil.getMyH5Url(mContext));
        }
    }

    /**
     * Left empty because initViews attaches the only click listener.
     */
    @Override
    protected void addListeners() {

    }

    @Override
    protected void initViews(View view) {
        mWebView = (BridgeWebView) view.findViewById(R.id.web_wv);
        rl_error = (RelativeLayout) view.findViewById(R.id.myfragment_rl_error);
        tv_reload = (TextView) view.findViewById(R.id.myfragment_tv_reload);
        // Configures the WebView and registers the bridge handlers before the page is loaded in
        // initData.
        initWebView();

        tv_reload.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.my_fragment;

    }

    @Override
    protected void initData() {
        // mContext must be set before the URL lookup, since getMyH5Url takes it and later calls
        // reuse it.
        mContext = getActivity();
        mWebView.loadUrl(CommonUtil.getMyH5Url(mContext));
    }

    // 在onResume方法中需要做的操作方法
    @Override
    public void onResume() {
        super.onResume();
        // Cleared so that a 404 or 500 arriving before the next finished page shows the overlay
        // again.
        isWebFinsh = false;
        // Calls the page's myfunction with the base URL on every resume, so the H5 page can
        // refresh itself without a full reload.
        mWebView.loadUrl("javascript:myfunction('" + CommonUtil.getMyH5Url(mContext) + "')");
    }

    //WebView
    private void initWebView() {
        MyWebChromeClient chromeClient = new MyWebChromeClient();
        mWebView.setWebChromeClient(chromeClient);
        // The same chrome client is passed to VdsAgent so it can track the WebView's progress.
        VdsAgent.setWebChromeClient(mWebView, chromeClient);
        mWebView.getSettings().setSavePassword(false);
        mWebView.getSettings().setSaveFormData(false);
        // JavaScript must be on for the bridge and for the myfunction call in onResume to work.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        // With LOAD_NO_CACHE the page is always fetched from the network, so offline loads fail
        // and show the error overlay.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setSavePassword(true);
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        // This setting exists only from API 17, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 17) {
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        mWebView.setDefaultHandler(new DefaultHandler());
        mWebView.requestFocusFromTouch();
        mWebView.setDrawingCacheEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);     //隐藏垂直滚动条
        mWebView.setHorizontalScrollBarEnabled(false);         //隐藏水平滚动条
        mWebView.setVerticalScrollbarOverlay(false);      //垂直滚动条不覆盖在内容之上
        mWebView.setHorizontalScrollbarOverlay(false);   //水平滚动条不覆盖在内容之上

        // Mixed-content mode exists only from API 21; compatibility mode lets some HTTP resources
        // load inside an HTTPS page.
        if (Build.VERSION.SDK_INT >= 21) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        //注册H5可调用的处理器
        mWebView.registerHandler("userMesFunAPP", this);
        mWebView.registerHandler("shimingFunAPP", this);
        mWebView.registerHandler("setingFunAPP", this);
        mWebView.registerHandler("lingdangFunAPP", this);
        mWebView.registerHandler("collectFunAPP", this);
        mWebView.registerHandler("lookFunAPP", this);
        mWebView.registerHandler("orderFunAPP", this);
        mWebView.registerHandler("couponFunAPP", this);
        mWebView.registerHandler("loginFunAPP", this);
        mWebView.registerHandler("daibansxFunAPP", this);
        mWebView.registerHandler("urlToAppFunAPP", this);
        mWebView.registerHandler("wanliuMesFunAPP", this);
        mWebView.registerHandler("weixiuFunAPP", this);
        mWebView.registerHandler("xiyiFunAPP", this);
        mWebView.registerHandler("fabuhdFunAPP", this);
        mWebView.registerHandler("huodongddFunAPP", this);
        mWebView.registerHandler("huodongpjFunAPP", this);
        mWebView.registerHandler("jianhangFunAPP", this);
        mWebView.registerHandler("qianyueFunAPP", this);
        mWebView.registerHandler("zhufangFunAPP", this);
        mWebView.registerHandler("zhinengFunAPP", this);
        mWebView.registerHandler("yijianFunAPP", this);
        mWebView.registerHandler("toSelfCheckIn", this);
        // Set last and given the same WebView, which BridgeWebViewClient takes in its constructor.
        mWebView.setWebViewClient(new MyWebViewClient(mWebView));
    }

    /**
     * Console messages go to the default handling; progress updates are wrapped in VdsAgent start
     * and end calls around the base behaviour.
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
     * Each override does its overlay work first and then calls super so the bridge client keeps
     * its own handling.
     */
    class MyWebViewClient extends BridgeWebViewClient {

        public MyWebViewClient(BridgeWebView webView) {
            super(webView);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload also reports failed subresources, so a failed image or script can show
            // the overlay too.
            rl_error.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_error, View.VISIBLE);
            Log.e("eeee_my", "111");
            super.onReceivedError(view, request, error);
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            Log.e("eeee_my", "222 " + errorResponse.getStatusCode());
            //处理http资源未找到或服务器错误的情况
            int status = errorResponse.getStatusCode();
            // Only 404 and 500 change the overlay. If a page has already finished online since the
            // last resume the overlay is hidden, otherwise it is shown; other statuses leave it
            // unchanged.
            if (404 == status || 500 == status) {//404 或者500
                if (isWebFinsh) {
                    rl_error.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(rl_error, View.GONE);
                } else {
                    rl_error.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(rl_error, View.VISIBLE);
                }
            }
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Older form of the error callback, with the same effect of showing the overlay.
            rl_error.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_error, View.VISIBLE);
            Log.e("eeee_my", "333");
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Shows the overlay, then leaves the proceed-or-cancel decision to super.
            rl_error.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(rl_error, View.VISIBLE);
            Log.e("eeee_my", "444");
            super.onReceivedSslError(view, handler, error);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The network check decides the final overlay state when a load ends, overriding
            // whatever an earlier error callback set: online hides it and marks the page finished,
            // offline shows it.
            if (NetworkUtil.isNetworkConnected()) {
                isWebFinsh = true;
                rl_error.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(rl_error, View.GONE);
            } else {
                rl_error.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(rl_error, View.VISIBLE);
            }
            Log.e("eeee_my_finish", url);
        }
    }
}

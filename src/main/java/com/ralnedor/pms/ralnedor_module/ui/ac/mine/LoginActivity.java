/*
 * Offers two ways to log in: WeChat authorization and a phone-number screen. The WeChat path runs
 * in steps: a click starts authorization, the result arrives on RxBus tag "wxAuthTag", and its
 * code is sent to the server to check whether the WeChat account is bound. A bound account is
 * logged in here, and the screen then opens any pending "action" route and finishes. An unbound
 * account is handed to BindPhoneNumByWxLoginActivity. An EventBus "finish_activity" event also
 * ends the screen the same way, and onDestroy releases both bus subscriptions and reports a
 * cancelled login if none happened.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.text.TextUtils;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.cn.account.util.MySharedPreferences;
import com.cn.ps.component.login.LoginManager;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.lib.share.Constants;
import com.cn.sj.lib.share.param.WxAuthResult;
import com.example.umeng.AuthThirdParty;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.service.location.LocationSerivce;
import com.ralnedor.pms.ralnedor_module.service.location.SmallUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.UserinfoUtil;
import com.ralnedor.pms.ralnedor_module.widget.AgreementView;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.github.mzule.activityrouter.annotation.Router;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.cn.sj.component.routerwrapper.RouterWrapper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLDecoder;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@com.github.mzule.activityrouter.annotation.Module("ralnedor")
@Router("harbourapp://login")
public class LoginActivity extends StatusBarActivity {
    /**
     * Assigned in initView and wired in addListeners, so initView must run first or the listeners
     * hit null views.
     */
    private RelativeLayout weixingLoginRl, mobileLoginRl;
    private AgreementView tvAgreement;

    @BindView(R.id.customTool)
    CustomTool customTool;
    //微信授权
    private Observable wxAuthCallBackObservable;

    /**
     * Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
     * not an Activity, such as an Application or Service context, so the flag is added only in
     * that case.
     */
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_login;
    }

    @Override
    public void init() {
        initView();
        initToolBar();
        addListeners();
        initDialog();
        initWxAuthCallback();
        EventBus.getDefault().register(this);
    }

    /**
     * Called by EventBus for events posted with tag "finish_activity". This overload takes an
     * Object, and the finish() call below is the ordinary no-argument Activity.finish().
     */
    @Subscriber(tag = "finish_activity")
    private void finish(Object object) {
        openAction();
        finish();
    }

    /**
     * After a login, opens the route this screen was opened for (extra "action", URL-encoded by
     * RouterWrapper.openAfterLogin), if any.
     */
    private void openAction() {
        String action = getIntent().getStringExtra("action");
        if (!TextUtils.isEmpty(action)) {
            RouterWrapper.open(this, URLDecoder.decode(action));
        }
    }

    /**
     * The Observable is kept in a field because onDestroy must pass the same instance to
     * unregister. observeOn moves each result to the main thread before the request and loading
     * dialog start.
     */
    private void initWxAuthCallback() {
        wxAuthCallBackObservable = RxBus.getInstance().register("wxAuthTag");
        wxAuthCallBackObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(@NonNull Object o) throws Exception {
                        // Anything posted under "wxAuthTag" must be a WxAuthResult, since it is
                        // cast without a check. Its responseCode becomes the "wechatCode" request
                        // parameter.
                        WxAuthResult wxAuthResult = (WxAuthResult) o;
                        Map<String, String> map = new HashMap<>();
                        map.put("wechatCode", wxAuthResult.responseCode);
                        sendCheckUserIsBindWxRequest(map);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both bus subscriptions end here, so a destroyed screen no longer receives auth results
        // or finish events.
        super.onDestroy();
        RxBus.getInstance().unregister("wxAuthTag", wxAuthCallBackObservable);// 移除观察者
        EventBus.getDefault().unregister(this);
        // left without logging in: the screen a launchAfterLogin held is not opened by a later login
        if (!MySharedPreferences.getInstance().isLogin()) {
            LoginManager.getInstance().onLoginCancel();
        }
    }

    /**
     * With no network the method returns without sending anything. On success,
     * doCheckUserIsBindResponse dismisses the loading dialog. On error, it is dismissed here and
     * response.message() is shown.
     */
    private void sendCheckUserIsBindWxRequest(Map<String, String> params) {
        if (NetUtil.isNetworkConnected(mContext)) {
            showLoading();
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.CHECK_IS_BIND_WX_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doCheckUserIsBindResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    dismissLoading();
                    ToastUtil.sendToast(mContext, response.message(), Toast.LENGTH_SHORT);
                }
            });
        }
    }

    /**
     * Expects a reply with a top-level "http_status_code" and, when that is "200", a "data" object
     * holding nickname, openId and isBindWechat. Any other code shows the reply's "message". A
     * parse failure shows a generic toast. Loading is dismissed before parsing, so it closes on
     * every path.
     */
    private void doCheckUserIsBindResponse(Response<String> response) {
        try {
            dismissLoading();
            String responseString = response.body();

            // Every "null" and "NULL" becomes '' before parsing. For example {"nickname":null}
            // turns into {"nickname":''}, which org.json reads as an empty string, so getString
            // does not fail on a JSON null.
            responseString = responseString.replaceAll("null", "''").replaceAll("NULL", "''");
            JSONObject jsonObject = new JSONObject(responseString);
            String httpStatusCode = jsonObject.getString("http_status_code");
            if ("200".equals(httpStatusCode)) {
                JSONObject dataJObject = jsonObject.getJSONObject("data");
                String nickname = dataJObject.getString("nickname");
                String openId = dataJObject.getString("openId");
                boolean isBindWechat = dataJObject.getBoolean("isBindWechat");
                // A bound account is logged in fully here. The user info is saved, "logined" is
                // posted on RxBus, the push account is registered and location starts. The pending
                // action then opens and the screen closes.
                if (isBindWechat) {
                    UserinfoUtil.saveUserInfo(dataJObject, mContext);
                    RxBus.getInstance().post("logined", "");
                    PushManager.getInstance().registerUserAccount();
                    //开启定位
                    startLocation();
                    openAction();
                    finish();
                } else {

                    // An unbound account goes on to the phone-binding screen with the WeChat
                    // nickname and openId. This screen stays open underneath it.
                    Intent intent = new Intent(mContext, BindPhoneNumByWxLoginActivity.class);
                    intent.putExtra("wx_user_name", nickname);
                    intent.putExtra("wx_openid", openId);
                    startActivity(intent);
                }

            } else {
                String message = jsonObject.getString("message");
                ToastUtil.sendToast(mContext, message, Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    /**
     * Constants.LOCATION is true only when a phone number is stored. The service is started only
     * if SmallUtil reports it is not already running.
     */
    private void startLocation() {
        com.ralnedor.pms.ralnedor_module.service.location.Constants.LOCATION = EmptyUtils.isNotEmpty(MySharedPreferences.getInstance().getPhone());
        if (!SmallUtil.isFQLocationServiceWork(this)) {
            startService(new Intent(this, LocationSerivce.class));
        }
    }

    /**
     * 添加事件监听
     */
    private void addListeners() {

        weixingLoginRl.setOnClickListener(weixingLoginListener);
        mobileLoginRl.setOnClickListener(mobileLoginListener);
    }

    /**
     * 初始化视图
     */
    public void initView() {
        weixingLoginRl = (RelativeLayout) findViewById(R.id.weixing_login_rl);
        mobileLoginRl = (RelativeLayout) findViewById(R.id.mobile_login_rl);
        tvAgreement = (AgreementView) findViewById(R.id.tv_agreement);
        tvAgreement.setAgreement("登录");
    }

    /**
     * 初始化ToolBar
     */
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setAppTitle("登录");
        customTool.setViewAppTitleVisible(false);
        customTool.setLeftIcon(R.drawable.login_fanhui);
        // Closing from the toolbar leaves the user logged out, so onDestroy then calls
        // LoginManager.onLoginCancel.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    /**
     * 微信登录点击事件
     */
    private View.OnClickListener weixingLoginListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            //发送授权微信登录请求
            Constants.WX_TYPE = 2;
            new AuthThirdParty().wxAuth(LoginActivity.this);
        }
    };

    /**
     * 手机号码登录点击事件
     */
    private View.OnClickListener mobileLoginListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Phone login is handled entirely by BindPhoneNumByMobileLoginActivity, and this
            // screen stays open beneath it.
            Intent intent = new Intent(mContext, BindPhoneNumByMobileLoginActivity.class);
            startActivity(intent);
        }
    };
}

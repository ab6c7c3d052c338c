/*
 * Binds the WeChat openId passed in the intent to a phone number verified by SMS code, then logs
 * the user in. On start it shows a captcha dialog. A passed captcha stores its token, requests the
 * SMS code with it, and starts a 60-second countdown that hides the resend button. When
 * PhoneCodeView reports a complete code, sendBindWxRequest posts the phone, code and openId. A 200
 * reply saves the user info, registers the push account, starts location, posts login events on
 * RxBus and EventBus, and closes the screen. The resend button reopens the captcha, so each SMS
 * request carries the token of the captcha just passed.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.business.home2.util.EventItem;
import com.cn.sj.widget.PhoneCodeView;
import com.obrevo.mobile.captcha.DXCaptchaEvent;
import com.obrevo.mobile.captcha.DXCaptchaListener;
import com.obrevo.mobile.captcha.DXCaptchaView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.push.PushManager;
import com.ralnedor.pms.ralnedor_module.service.location.Constants;
import com.ralnedor.pms.ralnedor_module.service.location.LocationSerivce;
import com.ralnedor.pms.ralnedor_module.service.location.SmallUtil;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.UserinfoUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class WxLoginActivity extends StatusBarActivity {
    @BindView(R.id.customTool)
    CustomTool customTool;
    private Button getVerfCodeBt;
    private TextView phoneCodeCountdownTv;
    private TextView sendPhoneCodeTipTv;
    private Context mContext;
    private String phone;
    private PhoneCodeView phoneCodeRl;
    /**
     * Token from the last passed captcha, sent with the SMS-code request. It is reset to empty
     * whenever the captcha dialog opens or a check fails.
     */
    private String dxToken;
    private DXCaptchaView dxCaptchaView;
    private Dialog dxDialog;
    private String openId;
    private LinearLayout loginViewLl;

    /**
     * Counts 60 seconds in one-second ticks; for example, with 59400 ms left the label reads
     * 59s重新获取. When it ends, the label hides and the resend button returns. It is cancelled and
     * nulled in onDestroy, so it must not be started after that.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            phoneCodeCountdownTv.setText((millisUntilFinished / 1000) + "s重新获取");
        }

        @Override
        public void onFinish() {
            phoneCodeCountdownTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(phoneCodeCountdownTv, View.GONE);
            getVerfCodeBt.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(getVerfCodeBt, View.VISIBLE);
        }
    };


    @Override
    protected void setStatusBar() {
        // customTool is set by WxLoginActivity_ViewBinding, so binding must happen before this
        // method and initToolBar run.
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.get_ver_code_by_login;
    }

    @Override
    public void init() {
        // Order matters: initViews finds the views that initData writes the tip text into and that
        // addListeners attaches to.
        initViews();
        initToolBar();
        initData();
        addListeners();
    }

    protected void initViews() {
        getVerfCodeBt = (Button) findViewById(R.id.get_verf_code_bt);
        phoneCodeRl = (PhoneCodeView) findViewById(R.id.phone_code_rl);
        phoneCodeRl.setParams(DpUtil.dp2px(20, this));
        phoneCodeCountdownTv = (TextView) findViewById(R.id.phone_code_countdown_tv);
        sendPhoneCodeTipTv = (TextView) findViewById(R.id.send_ver_code_tip_tv);
        loginViewLl = findViewById(R.id.login_view_ll);
    }

    protected void initData() {
        initDialog();
        mContext = this;
        phone = getIntent().getStringExtra("bind_phone");
        openId = getIntent().getStringExtra("wx_openid");
        // phone must be non-null with at least 7 characters, or StringBuffer throws. An 11-digit
        // number such as 13800001111 becomes 138 0000 1111; the second insert index counts the
        // first space.
        StringBuffer tempPhone = new StringBuffer(phone);
        tempPhone.insert(3, " ").insert(8, " ");
        sendPhoneCodeTipTv.setText("短信验证码已发送至 +86 " + tempPhone.toString());
        // The captcha is shown straight away, so the first SMS code is requested only after it
        // passes.
        showDxDialog();

    }

    protected void addListeners() {
        // Opens the keyboard on the first layout pass; the listener removes itself right after, so
        // this happens once.
        loginViewLl.getViewTreeObserver().addOnGlobalLayoutListener(openSoftInputListener);
        phoneCodeRl.setOnInputListener(new PhoneCodeView.OnInputListener() {

            @Override
            public void onSucess(final String code) {
                // Called by PhoneCodeView once a full code is typed, so the bind request goes out
                // with no extra button press.
                sendBindWxRequest(code);
            }

            @Override
            public void onInput() {

            }
        });
        getVerfCodeBt.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showDxDialog();

            }
        });
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    /**
     * Builds a new dialog and captcha view on each call, replacing the fields that onDestroy
     * cleans up. Only a DXCAPTCHA_SUCCESS event keeps a token. It then dismisses the dialog,
     * requests the SMS code and starts the countdown, in that order.
     */
    private void showDxDialog() {

        dxToken = "";
        dxDialog = new Dialog(WxLoginActivity.this, R.style.dialog);
        dxDialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(WxLoginActivity.this, R.layout.dialog_dx_img, null);
        dxCaptchaView = view.findViewById(R.id.dxdialog_dx_view);
        ImageView closeTv = view.findViewById(R.id.dxdialog_iv_close);
        closeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dxDialog.dismiss();
            }
        });
        dxCaptchaView.init("YOUR_DX_CAPTCHA_APP_ID");

        HashMap<String, Object> conf = new HashMap<String, Object>();
        //不加载logo
        conf.put("logoLink", false);
        dxCaptchaView.initConfig(conf);

        dxCaptchaView.startToLoad(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> map) {
                switch (event) {
                    case DXCAPTCHA_FAIL:
                        dxToken = "";
                        Log.e("eeee", "Verify Failed.");
                        break;
                    case DXCAPTCHA_SUCCESS:
                        dxToken = map.get("token");
                        Log.e("eeee", "Verify Success.");
                        dxDialog.dismiss();
                        sendGetPhoneCodeRequest();
                        startCountDownTimer();
                        break;
                    default:
                        dxToken = "";
                        break;
                }
            }
        });
        dxDialog.setContentView(view);
        dxDialog.show();
        VdsAgent.showDialog(dxDialog);
    }

    private void startCountDownTimer() {
        countDownTimer.start();
        phoneCodeCountdownTv.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(phoneCodeCountdownTv, View.VISIBLE);
        getVerfCodeBt.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(getVerfCodeBt, View.GONE);
    }


    /**
     * 发送绑定微信请求
     */
    private void sendBindWxRequest(String code) {
        // When offline, nothing is sent and nothing is shown. The loading dialog gets a processing
        // title and is dismissed in doBindWxResponse.
        if (NetUtil.isNetworkConnected(mContext)) {
            dialog.setTitleText("处理中...");
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("code", code);
            params.put("certifier", "wechat");
            params.put("openId", openId);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.BIND_WX_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> stringResponse) {
                    doBindWxResponse(stringResponse);
                }
            });
        }
    }

    /**
     * 绑定响应
     * http_status_code 3000 时清空验证码输入
     */
    private void doBindWxResponse(Response<String> stringResponse) {
        try {
            dismissLoading();
            // Every literal null or NULL in the body, wherever it appears, becomes '', which
            // org.json reads as an empty string. So a null field comes back from getString as
            // empty text.
            String data = stringResponse.body().replaceAll("null", "''").replaceAll("NULL", "''");
            JSONObject jsonObject = new JSONObject(data);
            String httpStatusCode = jsonObject.getString("http_status_code");
            // On 200, the data object is saved as the user info before the logined RxBus post,
            // push registration and location start. finish does not stop this method, so the three
            // EventBus posts tagged gio_login, finish_activity and fresh_bind_wx_statu still go
            // out.
            if (httpStatusCode.equals("200")) {
                UserinfoUtil.saveUserInfo(jsonObject.getJSONObject("data"), mContext);
                RxBus.getInstance().post("logined", "");
                PushManager.getInstance().registerUserAccount();//推送绑定
                startLocation();
                finish();
                EventItem eventItem = new EventItem();
                EventBus.getDefault().post(eventItem, "gio_login");
                EventBus.getDefault().post(new Object(), "finish_activity");
                EventBus.getDefault().post(new Object(), "fresh_bind_wx_statu");

            } else if (httpStatusCode.equals("3000")) {
                ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                phoneCodeRl.clear();
            } else {
                // Any other code shows the server message. A missing message key throws
                // JSONException and falls through to the generic 未知错误 toast.
                ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException je) {
            ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            je.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer is nulled after cancel, so nothing may start it once the activity is
        // destroyed. The dialog and captcha view from the last showDxDialog are released if they
        // exist.
        countDownTimer.cancel();
        countDownTimer = null;
        if (dxDialog != null) {
            dxDialog.dismiss();
        }
        if (dxCaptchaView != null) {
            dxCaptchaView.destroy();
        }
    }

    /**
     * Sends the token from the captcha that just passed. Both success and error dismiss the
     * loading dialog; success does so through doGetPhoneCodeResponse.
     */
    private void sendGetPhoneCodeRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("type", "app");
            params.put("token", dxToken);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.GET_PHONE_CODE_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> stringResponse) {
                    doGetPhoneCodeResponse(stringResponse);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    dismissLoading();
                }
            });
        }
    }

    private void startLocation() {
        // Constants.LOCATION is true only when a phone is stored in MySharedPreferences. The
        // service is started only when SmallUtil.isFQLocationServiceWork returns false.
        Constants.LOCATION = EmptyUtils.isNotEmpty(MySharedPreferences.getInstance().getPhone());
        if (!SmallUtil.isFQLocationServiceWork(this)) {
            Intent serviceIntent = new Intent(this, LocationSerivce.class);
            startService(serviceIntent);
        }
    }

    private void doGetPhoneCodeResponse(Response<String> stringResponse) {
        try {
            dismissLoading();
            JSONObject jsonObject = new JSONObject(stringResponse.body());
            String httpStatusCode = jsonObject.getString("http_status_code");
            // A 200 reply needs no action, since the countdown is already running. For other
            // codes, the message is toasted only if present.
            if (!httpStatusCode.equals("200")) {
                if (jsonObject.has("message")) {
                    ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                }
            }
        } catch (JSONException je) {
            ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            je.printStackTrace();
        }
    }

    ViewTreeObserver.OnGlobalLayoutListener openSoftInputListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            phoneCodeRl.showSoftInput();
            loginViewLl.getViewTreeObserver().removeOnGlobalLayoutListener(openSoftInputListener);
        }
    };

    public void initToolBar() {
        // Hides the app title and sets the back icon; its click handler, which finishes the
        // activity, is set in addListeners.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setViewAppTitleVisible(false);
        customTool.setLeftIcon(R.drawable.login_fanhui);
    }

}

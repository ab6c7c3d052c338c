/*
 * Runs the second step of a phone-number login: it takes the number passed in the launching
 * intent, shows a slider captcha, and asks the server to send an SMS code once the captcha passes.
 * It then submits the code typed into the code view as the login request. init() builds the screen
 * in a fixed order (views, toolbar, data, listeners), and initData opens the captcha right away.
 * The captcha token, the phone number and the 60-second resend timer are held in fields shared by
 * the request methods. A successful login saves the user data, posts login events, starts location
 * and closes the screen.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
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
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.UserinfoUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PhoneLoginActivity extends StatusBarActivity {
    @BindView(R.id.customTool)
    CustomTool customTool;
    private Context mContext;
    private String phone;  //你输入的手机号
    private DXCaptchaView dxCaptchaView;
    private String dxToken;
    private Button getVerfCodeBt;
    private PhoneCodeView phoneCodeRl;
    private TextView phoneCodeCountdownTv;//计时器
    private TextView sendPhoneCodeTipTv;
    private Dialog dxDialog;
    private LinearLayout loginViewLl;
    /**
     * Runs on the first layout pass, when the code view is laid out, to open the keyboard; it then
     * removes itself so later layouts do not reopen the keyboard.
     */
    ViewTreeObserver.OnGlobalLayoutListener openSoftInputListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            phoneCodeRl.showSoftInput();
            loginViewLl.getViewTreeObserver().removeOnGlobalLayoutListener(openSoftInputListener);
        }
    };

    /**
     * A 60 s timer that ticks each second; while it runs, the resend button is hidden and the
     * countdown text shows in its place.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60*1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the seconds, so 59999 ms remaining shows as 59.
            phoneCodeCountdownTv.setText(millisUntilFinished/1000+"s重新获取");
        }

        @Override
        public void onFinish() {
            // Swaps the countdown text back for the resend button once the full minute has passed.
            phoneCodeCountdownTv.setVisibility(View.GONE);
            getVerfCodeBt.setVisibility(View.VISIBLE);

        }
    };

    protected void initViews() {
        getVerfCodeBt = (Button) findViewById(R.id.get_verf_code_bt);
        phoneCodeRl = (PhoneCodeView) findViewById(R.id.phone_code_rl);
        // The value is converted from dp to pixels for the current screen density.
        phoneCodeRl.setParams(DpUtil.dp2px(20,this));
        phoneCodeCountdownTv = (TextView) findViewById(R.id.phone_code_countdown_tv);
        sendPhoneCodeTipTv = (TextView) findViewById(R.id.send_ver_code_tip_tv);
        loginViewLl = (LinearLayout) findViewById(R.id.login_view_ll);
    }

    protected void initData() {
        mContext = this;
        initDialog();
        // Expects the bind_phone extra to be present and at least 7 characters long, or the
        // inserts below throw.
        phone = getIntent().getStringExtra("bind_phone");
        StringBuffer stringBuffer = new StringBuffer(phone);
        // Groups the digits for display: the second insert index counts the space already added,
        // so 12345678901 becomes 123 4567 8901.
        stringBuffer.insert(3, " ").insert(8, " ");
        sendPhoneCodeTipTv.setText("短信验证码已发送至 +86 " + stringBuffer.toString());
        // The captcha comes first; its success handler is what triggers the first SMS send.
        showDxDialog();
    }

    private void startCountDownTimer() {
        countDownTimer.start();
        phoneCodeCountdownTv.setVisibility(View.VISIBLE);
        getVerfCodeBt.setVisibility(View.GONE);
    }

    /**
     * 打开定位服务
     */
    private void startLocation() {
        //是否登录/开启定位
        Constants.LOCATION = EmptyUtils.isNotEmpty(MySharedPreferences.getInstance().getPhone());
        boolean locationServiceWorked = SmallUtil.isFQLocationServiceWork(this);
        // Starts the location service only when it is not already running, so repeated logins do
        // not start it twice.
        if (locationServiceWorked == false) {
            Intent startService = new Intent(this, LocationSerivce.class);
            startService(startService);
        }
    }

    private void sendPhoneLoginRequest(String ver_code){
        // With no connection the method returns without any message or request.
        if (NetUtil.isNetworkConnected(mContext)) {
            dialog.setTitleText("处理中...");
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            params.put("code", ver_code);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.PHONE_LOGIN_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    // The loading indicator is dismissed inside doPhoneLoginResponse, not here.
                    doPhoneLoginResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    dialog.dismiss();
                    ToastUtil.getInstance().toastCentent(response.message());
                }
            });
        }
    }
    private void doPhoneLoginResponse(Response<String> response) {
        try {
            dismissLoading();
            // Every occurrence of the text null or NULL is replaced, including inside string
            // values, so JSON nulls reach the parser as quoted empty strings instead.
            String replace = response.body().replaceAll("null", "''").replaceAll("NULL","''");
            JSONObject jsonObject = new JSONObject(replace);
            // getString returns the value as text even when the server sends a number, so a
            // numeric 200 still matches below.
            String httpStatusCode = jsonObject.getString("http_status_code");
            if (httpStatusCode.equals("200")) {
                // The user data is saved before the login event is posted, so listeners of logined
                // can read it.
                UserinfoUtil.saveUserInfo(jsonObject.getJSONObject("data"), mContext);
                RxBus.getInstance().post("logined", "");//登录成功发送消息
                PushManager.getInstance().registerUserAccount();//登录后注册推送账号
                startLocation();
                // finish() only schedules closing the screen, so the event posts that follow still
                // run.
                finish();
                EventItem eventItem = new EventItem();
                org.simple.eventbus.EventBus.getDefault().post(eventItem, "gio_login");
                // Asks other screens that listen for finish_activity to close as well.
                org.simple.eventbus.EventBus.getDefault().post(new Object(), "finish_activity");

            } else if (httpStatusCode.equals("3000")) { // 验证码错误
                com.cn.melvomex.util.ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                // Clears the typed digits when the code is wrong so a fresh code can be entered.
                phoneCodeRl.clear();
            } else {
                com.cn.melvomex.util.ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);

            }
        } catch (JSONException e) {
            com.cn.melvomex.util.ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);

            e.printStackTrace();
        }
    }
    protected void addListeners() {
        loginViewLl.getViewTreeObserver().addOnGlobalLayoutListener(openSoftInputListener);
        phoneCodeRl.setOnInputListener(new PhoneCodeView.OnInputListener() {

            @Override
            public void onSucess(String code) {
                // Called by the code view once every digit has been entered; each full entry sends
                // a login request.
                sendPhoneLoginRequest(code);
            }

            @Override
            public void onInput() {

            }
        });
          getVerfCodeBt.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // Resending goes through the captcha again, since the code request needs a fresh
                  // token.
                  showDxDialog();
              }
          });
    }

    private void showDxDialog() {
        // Clears any old token and builds a new dialog and captcha view on each call, replacing
        // the fields.
        dxToken = "";
        dxDialog = new Dialog(PhoneLoginActivity.this, R.style.dialog);
        dxDialog.setCanceledOnTouchOutside(true);
        LayoutInflater inflater = LayoutInflater.from(PhoneLoginActivity.this);
        View v = inflater.inflate(R.layout.dialog_dx_img, null);
        dxCaptchaView = (DXCaptchaView) v.findViewById(R.id.dxdialog_dx_view);
        ImageView iv = (ImageView) v.findViewById(R.id.dxdialog_iv_close);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dxDialog.dismiss();
            }
        });
        dxCaptchaView.init("YOUR_DX_CAPTCHA_APP_ID");

        // 隐藏logo图标
        HashMap<String, Object> options = new HashMap<>();
        // Hides the captcha logo link.
        options.put("logoLink", false);
        dxCaptchaView.initConfig(options);
        dxCaptchaView.startToLoad(new DXCaptchaListener() {
            @Override
            public void handleEvent(WebView view, DXCaptchaEvent event, Map<String, String> params) {
                switch (event) {
                    case DXCAPTCHA_SUCCESS:
                        // Stores the token before sending the code request, which reads it from
                        // this field.
                        dxToken = params.get("token");
                        Log.e("eeee", "Verify Success.");
                        dxDialog.dismiss();
                        sendGetPhoneCodeRequest();
                        // The countdown starts as soon as the request is sent, whatever the server
                        // replies.
                        startCountDownTimer();
                        break;
                    case DXCAPTCHA_FAIL:
                        // A failed or other captcha event clears the token and leaves the dialog
                        // open for another try.
                        dxToken = "";
                        Log.e("eeee", "Verify Failed.");
                        break;
                    default:
                        dxToken = "";
                        break;
                }
            }
        });
        dxDialog.setContentView(v);
        dxDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the timer so its ticks do not touch views after the screen is destroyed.
        countDownTimer.cancel();
        countDownTimer = null;
        if(dxDialog != null) {
            dxDialog.dismiss();
        }
        if(dxCaptchaView != null) {
            // Frees the captcha view of the last dialog built; each earlier one was replaced in
            // showDxDialog.
            dxCaptchaView.destroy();
        }
    }

    private void sendGetPhoneCodeRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            // Sends the mobile number, the fixed type app, and the captcha token from the success
            // handler.
            params.put("type", "app");
            params.put("token", dxToken);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.GET_PHONE_CODE_URL, params, new com.lzy.okgo.callback.StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doGetPhoneCodeResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    dismissLoading();
                }
            });
        }
    }

    private void doGetPhoneCodeResponse(Response<String> response) {
        try {
            dismissLoading();
            JSONObject jsonObject = new JSONObject(response.body());
            String httpStatusCode = jsonObject.getString("http_status_code");
            // A 200 reply needs no feedback; otherwise the server message is shown only when the
            // reply has one.
            if (!httpStatusCode.equals("200")) {
                if (jsonObject.has("message")) {
                    com.cn.melvomex.util.ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON in the reply leads to a generic unknown-error toast.
            com.cn.melvomex.util.ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }
    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.get_ver_code_by_login;
    }
    public void initToolBar() {
        // Of the six toolbar parts, only the first flag is true; the title is hidden as well.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setViewAppTitleVisible(false);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                PhoneLoginActivity.this.finish();
            }
        });
        customTool.setLeftIcon(R.drawable.login_fanhui);
    }

    /**
     * The order matters: initData and addListeners use views found in initViews, and initData
     * shows the captcha.
     */
    @Override
    public void init() {
        initViews();
        initToolBar();
        initData();
        addListeners();
    }
}

/*
 * Shows a centred dialog that asks for the SMS code needed to change a door-lock password. On
 * creation it displays the target phone, requests a code for it and starts a 60-second resend
 * countdown. When the code view reports a finished entry, the code is added to the caller's JSON
 * payload and the whole payload is posted to the modify endpoint. The reply's status code decides
 * whether the dialog closes or clears the input for another try. dismiss and startCountDownTimer
 * share countDownTimer: dismiss cancels it and sets it to null.
 */
package com.ralnedor.pms.ralnedor_module.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.cn.melvomex.util.ToastUtil;
import com.cn.sj.widget.PhoneCodeView;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.util.DpUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改门锁时的短信验证页面
 *
 */
public class SmsVerficationByModifiyDoorLockPwdDialog extends Dialog {
    /**
     * Payload supplied by the caller. It must hold "phone". The entered code is written into this
     * same object under "code", so the caller's object is changed before it is posted.
     */
    private JSONObject jsonParams;
    private TextView sendSmsVerCodeTv;
    private TextView showCountDownTv;
    private TextView contentTv;
    private PhoneCodeView inputSmsVerCodePv;
    private Context mContext;

    public SmsVerficationByModifiyDoorLockPwdDialog(@NonNull Context context, JSONObject jsonObject) {
        super(context, R.style.Custom_Progress);
        mContext = context;
        jsonParams = jsonObject;
    }

    @Override
    public void dismiss() {
        // The countdown is cancelled first so its ticks stop updating views once the dialog is
        // gone. The keyboard is hidden while the window still exists. Nulling the field lets a
        // second dismiss call skip the cancel.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        hideInput();
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Tapping outside or pressing back closes the dialog through dismiss. The window spans the
        // full screen width with a half-strength dim behind it.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.dimAmount = 0.5f;
        getWindow().setAttributes(lp);

        // initViews must run first, because initData and addListeners both use the view fields it
        // fills.
        initViews();
        initData();
        addListeners();
    }

    private void initData() {
        String phone = jsonParams.getString("phone");
        // Numbers shorter than 11 characters leave the layout's own text in place. For example,
        // "13812345678" becomes "138 12345678" after the first insert and "138 1234 5678" after
        // the second, since the first space shifts the later offset.
        if(!TextUtils.isEmpty(phone) && phone.length() >= 11) {
            StringBuffer stringBuffer = new StringBuffer(phone);
            stringBuffer.insert(3," ").insert(8," ");
            contentTv.setText("短信验证码已发送至 +86 " + stringBuffer.toString());
        }
        // Opening the dialog sends the first code at once and starts the countdown. The countdown
        // starts even when the request is skipped because there is no network.
        sendSmsVerCodeRequest();
        startCountDownTimer();
    }

    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor was never created, and then there is no
        // token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Waits for the first layout pass so the code view is attached before the keyboard is
     * requested. It then unregisters itself, so it fires only once.
     */
    ViewTreeObserver.OnGlobalLayoutListener openSoftInputListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            inputSmsVerCodePv.showSoftInput();
            inputSmsVerCodePv.getViewTreeObserver().removeOnGlobalLayoutListener(openSoftInputListener);
        }
    };

    private void addListeners() {
        inputSmsVerCodePv.getViewTreeObserver().addOnGlobalLayoutListener(openSoftInputListener);
        inputSmsVerCodePv.setOnInputListener(new PhoneCodeView.OnInputListener() {
            @Override
            public void onInput() {

            }

            @Override
            public void onSucess(String str) {
                jsonParams.put("code", str);
                sendModifyDoorLockPwdRequest();
            }
        });

        sendSmsVerCodeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resending follows the same path as the first send: a new request plus a fresh
                // 60-second countdown.
                sendSmsVerCodeRequest();
                startCountDownTimer();
            }
        });
    }

    public int getLayoutId() {
        return R.layout.sms_verficaiton_by_modify_door_lock_pwd;
    }

    private void initViews() {
        sendSmsVerCodeTv = (TextView) findViewById(R.id.send_sms_ver_code_tv);
        showCountDownTv = (TextView) findViewById(R.id.show_count_down_tv);
        contentTv = (TextView) findViewById(R.id.content_tv);
        inputSmsVerCodePv = (PhoneCodeView) findViewById(R.id.input_sms_verfication_code_pv);
        // The code view receives 18dp converted to pixels for the current display.
        inputSmsVerCodePv.setParams(DpUtil.dp2px(18, mContext));
    }


    /**
     * 发送验证码请求
     */
    private void sendSmsVerCodeRequest() {
        // With no network nothing is sent and no message is shown.
        if (NetUtil.isNetworkConnected(mContext)) {
            Map<String, String> requestParams = new HashMap<>();
            JSONObject jsonObject = new JSONObject();
            // Only the phone number is sent here, wrapped as a JSON string under the "data" form
            // key.
            jsonObject.put("phone", jsonParams.getString("phone"));
            requestParams.put("data", jsonObject.toJSONString());

            HarbourApiAsyncTask.requestApi(mContext, Protocol.DOOR_LOCK_API_URL.SEND_SMS_VER_CODE_URL, requestParams, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doSendSmsVerCodeResponse(response);
                }
            });
        }
    }

    private void doSendSmsVerCodeResponse(Response<String> response) {
        String body = response.body();
        JSONObject parseObject = JSONObject.parseObject(body);
        JSONObject statusJson = parseObject.getJSONObject("status");
        String statusCode = statusJson.getString("code");
        // A successful send stays silent. A non-200 status shows a toast only when the status
        // carries a "msg".
        if(!statusCode.equals("200")) {
            if(statusJson.containsKey("msg")){
                ToastUtil.sendToast(mContext, statusJson.getString("msg"), 0);
            }
        }
    }

    /**
     * 请求服务器修改门锁密码
     */
    private void sendModifyDoorLockPwdRequest() {
        if (NetUtil.isNetworkConnected(mContext)) {
            Map<String, String> requestParams = new HashMap<>();
            // The whole payload, including the new "code", is serialised under "data".
            requestParams.put("data", jsonParams.toJSONString());

            HarbourApiAsyncTask.requestApi(mContext, Protocol.DOOR_LOCK_API_URL.MODIFY_DOOR_LOCK_PWD_URL, requestParams, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doModifyDoorLockPwdResponse(response);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // Transport failures show the HTTP response message without closing the
                    // dialog.
                    ToastUtil.sendToast(mContext, response.message(), 0);
                }
            });
        }
    }

    /**
     * 处理请求服务器修改门锁密码后的响应
     *
     * @param response
     */
    private void doModifyDoorLockPwdResponse(Response<String> response) {
        String body = response.body();
        JSONObject parseObject = JSONObject.parseObject(body);
        JSONObject statusJson = parseObject.getJSONObject("status");
        String statusCode = statusJson.getString("code");
        // 200 closes the dialog and shows the server message centred. 204 keeps the dialog open
        // and clears the code so it can be typed again. Any other status shows the message and
        // closes the dialog.
        if (statusCode.equals("200")) {
            dismiss();
            ToastUtil.sendToast(mContext, statusJson.getString("msg"), 1, Gravity.CENTER, 0, 0);
        } else if (statusCode.equals("204")) {
            ToastUtil.sendToast(mContext, statusJson.getString("msg"), 1);
            inputSmsVerCodePv.clear();
        } else {
            ToastUtil.sendToast(mContext, statusJson.getString("msg"), 0);
            dismiss();
        }
    }

    /**
     * Counts down 60 seconds in 1-second ticks. For example, with 45300 ms left, integer division
     * shows "45s重新获取". When it finishes, the countdown label is replaced by the resend button.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long l) {
            showCountDownTv.setText(l / 1000 + "s重新获取");
        }

        @Override
        public void onFinish() {
            showCountDownTv.setVisibility(View.GONE);
            sendSmsVerCodeTv.setVisibility(View.VISIBLE);
        }
    };

    private void startCountDownTimer() {
        // While the countdown runs, the resend button is hidden, which blocks another request
        // until onFinish shows it again.
        countDownTimer.start();
        showCountDownTv.setVisibility(View.VISIBLE);
        sendSmsVerCodeTv.setVisibility(View.GONE);
    }
}

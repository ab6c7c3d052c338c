/*
 * Collects a typed name and ID number as an alternative to scanning, submits them with the stored
 * user id through HarbourApiAsyncTask, and on a successful reply passes the returned token to the
 * inherited startFmpDetect. Both text watchers call verificationIdCardInfo, which enables the
 * next-step button only while both fields are non-empty. A SubmitingDialog is shown during the
 * request and dismissed on every reply; finish nulls it so that late callbacks skip the dismiss.
 * EventBus events tagged meglivesuccess_finish close this page whether the face check succeeded or
 * failed.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.certification;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.SignBaseActivity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.dialog.SubmitingDialog;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 手动输入姓名和身份证号
 */
public class ManualInputIdCardActivity extends SignBaseActivity {
    // 返回
    private ImageView backIv;

    private TextView nextStepTv;
    private EditText idCardNameEt;
    private EditText idCardNumberEt;

    private Context mContext;
    /**
     * Set to null on each submit tap and to "" when a reply arrives; it holds the server token
     * only after a successful reply.
     */
    private String token;
    private String uid;
    /**
     * Custom-view toast built in initData and dropped in finish.
     */
    private Toast submitIdCardFailedToast;
    private SubmitingDialog submitingIdCardDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.manual_input_id_card);
        // Registered here and unregistered in onDestroy so the face-check result events reach
        // updateUserWithTag.
        EventBus.getDefault().register(this);
        initViews();
        initData();
        addListeners();
    }

    /**
     * 控件初始
     */
    private void initViews() {
        backIv = (ImageView) findViewById(R.id.signbase_iv_back);
        idCardNameEt = (EditText) findViewById(R.id.id_card_certification_id_card_name_et);
        idCardNumberEt = (EditText) findViewById(R.id.id_card_certification_id_card_number_et);
        nextStepTv = (TextView) findViewById(R.id.next_step_tv);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        mContext = this;
        uid = MySharedPreferences.getInstance().getUserId();
        // The button starts disabled; only the text watchers enable it.
        nextStepTv.setEnabled(false);
        createSubmitIdCardFailedToast();
        createSubmitingIdCardDialog();
    }

    private void createSubmitingIdCardDialog() {
        submitingIdCardDialog = new SubmitingDialog(this);
    }

    @Override
    public void finish() {
        // After the base finish, the dialog and toast references are dropped; the response
        // callbacks null-check submitingIdCardDialog before dismissing it.
        super.finish();
        submitIdCardFailedToast = null;
        submitingIdCardDialog = null;
    }

    /**
     * 发送提交身份证信息的请求
     */
    private void sendSubmitIdCardInfoRequest(String name, String idCardNumberText) {
        // When offline, no dialog is shown and nothing is sent.
        if (NetUtil.isNetworkConnected(mContext)) {
            submitingIdCardDialog.show();
            // The dialog is also passed to VdsAgent after being shown.
            VdsAgent.showDialog((Dialog) submitingIdCardDialog);

            Map<String, String> params = new HashMap<>();
            params.put("memberId", uid);
            params.put("name", name);
            params.put("idCardNumber", idCardNumberText);

            HarbourApiAsyncTask.requestApi(mContext, Protocol.ID_CARD_CER_API_URL.SUBMIT_ID_CARD_INFO_URL, params,
                    new StringCallback() {
                        @Override
                        public void onSuccess(Response<String> response) {
                            doSubmitIdCardInfoResponse(response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            token = "";
                            if (submitingIdCardDialog != null) {
                                submitingIdCardDialog.dismiss();
                            }
                        }
                    });
        }
    }

    /**
     * Dismisses the dialog first so it closes even if parsing throws. For example,
     * {"http_status_code":"403","message":"m"} toasts m. Status 200 with data {"token":"t"} stores
     * t and starts detection. A missing http_status_code or data key throws and gives the
     * unknown-error toast.
     */
    private void doSubmitIdCardInfoResponse(Response<String> response) {
        try {
            token = "";
            if (submitingIdCardDialog != null) {
                submitingIdCardDialog.dismiss();
            }
            org.json.JSONObject jsonObject = new org.json.JSONObject(response.body());
            String http_status_code = jsonObject.getString("http_status_code");
            // A non-200 status without a message key still takes the else branch and tries to read
            // data.
            if (!http_status_code.equals("200") && jsonObject.has("message")) {
                ToastUtil.getInstance().toastCentent(jsonObject.getString("message"));
            } else {
                com.alibaba.fastjson.JSONObject responseDatajson = com.alibaba.fastjson.JSONObject
                        .parseObject(jsonObject.getString("data"));
                token = responseDatajson.getString("token");
                startFmpDetect(token);
            }
        } catch (JSONException | com.alibaba.fastjson.JSONException | NullPointerException e) {
            com.cn.melvomex.util.ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    @Subscriber(tag = "meglivesuccess_finish")
    private void updateUserWithTag(String state) {
        // Both outcomes close this page, unlike the scan page, which returns to scanning on
        // failure.
        if (state.equals("meglive_success_finish")) {//人脸识别成功，关闭当前页面
            ManualInputIdCardActivity.this.finish();
        } else if (state.equals("meglive_fail_finish")) {//识别失败，关闭当前页面
            ManualInputIdCardActivity.this.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 创建提交身份证信息Toast
     */
    private void createSubmitIdCardFailedToast() {
        // Long duration, centered with no offset, with its content from the submit_id_card_failed
        // layout.
        submitIdCardFailedToast = new Toast(this);
        submitIdCardFailedToast.setDuration(Toast.LENGTH_LONG);
        View submitIdCardFailedView = View.inflate(this, R.layout.submit_id_card_failed, null);
        submitIdCardFailedToast.setView(submitIdCardFailedView);
        submitIdCardFailedToast.setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 验证身份证信息
     */
    private void verificationIdCardInfo(String name, String idCardNumber) {
        // Only length is checked: a name of a single space with number 1 enables the button.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNumber)) {
            nextStepTv.setEnabled(false);
            nextStepTv.setBackgroundResource(R.drawable.shape_border_d9e1e7_four);
        } else {
            nextStepTv.setEnabled(true);
            nextStepTv.setBackgroundResource(R.drawable.shape_border_003b62_four_radius);
        }
    }

    /**
     * 添加监听
     */
    private void addListeners() {
        backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        nextStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Cleared before the request so a token from an earlier submission is not kept
                // while this one is pending.
                token = null;
                String name = idCardNameEt.getText().toString();
                String idCardNumber = idCardNumberEt.getText().toString();
                sendSubmitIdCardInfoRequest(name, idCardNumber);
            }
        });

        // Each watcher reads both fields, so editing either one re-evaluates the button state.
        idCardNameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = idCardNameEt.getText().toString();
                String idCardNumber = idCardNumberEt.getText().toString();
                verificationIdCardInfo(name, idCardNumber);
            }
        });

        // Same check as the name watcher, run when the number field changes.
        idCardNumberEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String name = idCardNameEt.getText().toString();
                String idCardNumber = idCardNumberEt.getText().toString();
                verificationIdCardInfo(name, idCardNumber);
            }
        });
    }
}

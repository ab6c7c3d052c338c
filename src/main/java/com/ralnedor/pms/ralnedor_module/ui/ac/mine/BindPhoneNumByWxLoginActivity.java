/*
 * Lets a user who arrived from a WeChat login enter a phone number to bind, then hands that number
 * and the WeChat openId to WxLoginActivity. init() runs its steps in order: views and intent
 * extras are read first, then the toolbar, texts and EventBus registration, then the listeners,
 * because later steps use fields set earlier. While the user types, a TextWatcher rewrites the
 * field into a 3-4-4 spaced form and shows or hides the clear button. The button strips the
 * spaces, validates the number and opens the next screen. A post tagged "finish_activity" closes
 * the screen, and onDestroy drops the subscription.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.melvomex.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.util.KeyboardUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.PhoneUtil;
import com.ralnedor.pms.ralnedor_module.widget.AgreementView;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.gyf.barlibrary.OnKeyboardListener;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 微信登录，输入手机号
 */

public class BindPhoneNumByWxLoginActivity extends StatusBarActivity {

    private AgreementView agreementView;//协议
    private Button getVerfCodeBt;//获取验证码按钮
    private LinearLayout clearPhoneLl;//清除手机号的按钮
    private LinearLayout phoneNumLl;
    private EditText inputPhoneNumEt;//输入手机号的
    private LinearLayout tipLl;
    private LinearLayout phoneNumLieLl;

    private Context mContext;
    /**
     * Counts the successful code requests handled by doGetPhoneCodeResponse in this instance only;
     * it starts at zero and is never reset.
     */
    private int sendSmsVerCodeCount;//短信验证的次数
    private TextView tipDetailTv;
    private TextView tipTitleTv;
    /**
     * Read from the "wx_openid" extra in initViews and passed unchanged to WxLoginActivity.
     */
    private String openId;//微信的openId
    @BindView(R.id.customTool)
    CustomTool customTool;

    @Override
    public int getContentView() {
        return R.layout.bind_phone_num_by_login;
    }

    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setAppTitle("手机号绑定");
        // The toolbar title starts hidden because the tip block shows the same heading; the
        // keyboard listener in addListeners swaps the two.
        customTool.setViewAppTitleVisible(false);
        customTool.setLeftIcon(R.drawable.login_fanhui);
    }

    @Override
    public void init() {
        // initViews must run first: initData and addListeners use the view fields it assigns, and
        // the click handler needs the openId it reads.
        initViews();
        initToolBar();
        initData();
        addListeners();
    }

    /**
     * 初始化控件
     */
    protected void initViews() {
        agreementView = (AgreementView) findViewById(R.id.agreement_tv);
        getVerfCodeBt = (Button) findViewById(R.id.get_verf_code_bt);
        clearPhoneLl = (LinearLayout) findViewById(R.id.clear_phone_ll);
        phoneNumLl = (LinearLayout) findViewById(R.id.phone_num_ll);
        inputPhoneNumEt = (EditText) findViewById(R.id.input_phone_num_et);
        tipLl = (LinearLayout) findViewById(R.id.tip_ll);
        phoneNumLieLl = (LinearLayout) findViewById(R.id.phone_num_line_ll);
        tipDetailTv = (TextView) findViewById(R.id.tip_detail_tv);
        tipTitleTv = (TextView) findViewById(R.id.tip_title_tv);
        openId = getIntent().getStringExtra("wx_openid");
    }

    /**
     * 初始化数据
     */
    protected void initData() {
        initDialog();
        mContext = this;
        String wxUserName = getIntent().getStringExtra("wx_user_name");//获取微信登录的名字
        agreementView.setAgreement("登录");
        tipTitleTv.setText("手机号绑定");
        tipDetailTv.setText("您的微信号"+wxUserName+"已通过验证");
        // Subscribes to the "finish_activity" tag handled below; the matching unregister is in
        // onDestroy, so the bus stops holding this activity once it is destroyed.
        EventBus.getDefault().register(this);
    }

    /**
     * EventBus calls this for any post with this tag, whatever the payload. It calls the
     * no-argument Activity.finish(), a different overload, so it does not recurse.
     */
    @Subscriber(tag = "finish_activity")
    private void finish(Object object) {
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 发送获取验证码请求
     *
     * @param phoneNum 手机号
     */
    private void sendGetPhoneCodeRequest(final String phoneNum) {
        // Without a connection the method returns silently: no loading dialog is shown and no
        // request is sent.
        if (NetUtil.isNetworkConnected(mContext)) {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phoneNum);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.GET_PHONE_CODE_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doGetPhoneCodeResponse(response, phoneNum);
                }

                @Override
                public void onError(Response<String> response) {
                    super.onError(response);
                    // The loading dialog is dismissed on both outcomes: here on error, and at the
                    // start of doGetPhoneCodeResponse on success.
                    dismissLoading();
                }
            });
        }
    }

    /**
     * 处理获取验证码响应
     *
     * @param response 响应数据
     */
    private void doGetPhoneCodeResponse(Response<String> response, String phoneNum) {
        try {
            // The dialog is dismissed before parsing, so it also goes away when the body is not
            // valid JSON.
            dismissLoading();
            JSONObject jsonObject = new JSONObject(response.body());
            // The status is a string field inside the body and is compared as text; a missing key
            // throws JSONException and ends in the catch.
            if (jsonObject.getString("http_status_code").equals("200")) {
                sendSmsVerCodeCount++;
                Intent intent = new Intent(mContext, WxLoginActivity.class);
                intent.putExtra("bind_phone", phoneNum);
                intent.putExtra("wx_openid", openId);
                startActivity(intent);
                // The next screen opens either way. From the fifth successful request on (the 5th,
                // the 6th and so on) a centred "操作频繁" toast is also shown.
                if (sendSmsVerCodeCount >= 5) {
                    ToastUtil.sendToast(mContext, "操作频繁", 0, Gravity.CENTER, 0, 0);
                }

            } else {
                ToastUtil.sendToast(mContext, jsonObject.getString("message"), 0);
            }
        } catch (JSONException e) {
            // A malformed body, or one missing "http_status_code" or "message", ends here with a
            // generic toast.
            ToastUtil.sendToast(mContext, "未知错误", 0);
            e.printStackTrace();
        }
    }

    protected void addListeners() {
        //清除手机号
        clearPhoneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                inputPhoneNumEt.setText("");
            }
        });
        //获取验证码
        getVerfCodeBt.setOnClickListener(getVerCodeListener);
        inputPhoneNumEt.addTextChangedListener(phoneNumWatcher);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                KeyboardUtils.hideSoftInput(inputPhoneNumEt);
                finish();
            }
        });
        setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                // When the keyboard pops up, the tip block is collapsed and its heading moves into
                // the toolbar title; when it closes, both are reversed. The VdsAgent calls report
                // each visibility change to the analytics SDK.
                if (isPopup) {
                    tipLl.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) tipLl, View.GONE);
                    customTool.setViewAppTitleVisible(true);
                } else {
                    tipLl.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility((View) tipLl, View.VISIBLE);
                    customTool.setViewAppTitleVisible(false);
                }
            }
        });
    }

    /**
     * Reformats the field on every edit and shows the clear button only while the field has text.
     */
    TextWatcher phoneNumWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null || s.length() == 0) {
                return;
            }
            // Rebuilds the text. Spaces are dropped except at indices 3 and 8 of the current text.
            // Whenever the builder reaches length 4 or 9 with a digit last, a space is inserted
            // before that digit. For example, "1381" becomes "138 1", and "13812345678" becomes
            // "138 1234 5678".
            StringBuilder sb = new StringBuilder();
            //按 3-4-4 的格式在手机号中插入空格
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9)) {
                        char c = sb.charAt(sb.length() - 1);
                        if (c == ' ') {
                            continue;
                        } else {
                            sb.insert(sb.length() - 1, ' ');
                        }
                    }

                }
            }

            // setText below fires this watcher again; on that second pass the rebuilt string
            // equals the input, so this check ends the recursion.
            if (!sb.toString().equals(s.toString())) {
                // Places the cursor from start, where the edit began. Typing the fourth digit
                // after "138" gives start 3 and before 0; the new text has a space at 3, so index
                // goes from 4 to 5, just after the digit. Deleting the space in "138 1" gives
                // "1381" with start 3 and before 1; the space is put back and index goes from 4 to
                // 3, so the cursor only steps back over it.
                int index = start + 1;
                if (start < sb.length() && sb.charAt(start) == ' ') {
                    if (before == 0) {
                        index++;
                    } else {
                        index--;
                    }
                } else {
                    if (before == 1) {
                        index--;
                    }
                }

                inputPhoneNumEt.setText(sb.toString());
                // Clamped so the cursor never points past the end of the rewritten text.
                inputPhoneNumEt.setSelection(Math.min(index, sb.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // INVISIBLE keeps the clear button's space in the layout, so the row does not shift as
            // text appears or disappears.
            if (TextUtils.isEmpty(editable.toString())) {
                clearPhoneLl.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility((View) clearPhoneLl, View.INVISIBLE);
            } else {
                clearPhoneLl.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility((View) clearPhoneLl, View.VISIBLE);
            }
        }
    };

    /**
     * 获取验证码按钮的监听
     */
    private View.OnClickListener getVerCodeListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            // The display spaces are removed before validation, so "138 1234 5678" is checked and
            // sent as "13812345678". This path neither requests a code nor touches the counter; it
            // only validates the number and opens WxLoginActivity with it and the openId.
            String inputPhone = inputPhoneNumEt.getText().toString().replaceAll(" ", "");
            if (PhoneUtil.validatePhone(mContext, inputPhone)) {//验证手机号
                Intent intent = new Intent(mContext, WxLoginActivity.class);
                intent.putExtra("bind_phone", inputPhone);
                intent.putExtra("wx_openid", openId);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

}

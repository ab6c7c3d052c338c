/*
 * Collects a phone number for quick login, showing it in 3-4-4 groups separated by spaces as the
 * user types. The screen also shows a clear button whenever the field is not empty. init runs
 * initViews, initToolBar, initData and addListeners in that order, because the later steps use the
 * views and mContext set by the earlier ones. The get-code button strips the spaces, validates the
 * number and opens PhoneLoginActivity with it as the "bind_phone" extra. The activity registers on
 * EventBus in initData and unregisters in onDestroy, so any event tagged "finish_activity" closes
 * it.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.net.HarbourApiAsyncTask;
import com.ralnedor.pms.ralnedor_module.net.Protocol;
import com.ralnedor.pms.ralnedor_module.util.KeyboardUtils;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.PhoneUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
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

public class BindPhoneNumByMobileLoginActivity extends StatusBarActivity{

    private LinearLayout clearPhoneLl;
    private EditText inputPhoneNumEt;
    private TextView tipDetailTv;
    private LinearLayout tipLl;
    private LinearLayout phoneNumLieLl;
    private TextView tipTitleTv;
    private Context    mContext;
    private Button             getVerfCodeBt;
    private AgreementView      agreementView;

    /**
     * Filled by the generated binding class; every other view is looked up by hand in initViews.
     */
    @BindView(R.id.customTool)
    CustomTool customTool;

    protected void initViews() {
        agreementView = (AgreementView) findViewById(R.id.agreement_tv);
        getVerfCodeBt = (Button) findViewById(R.id.get_verf_code_bt);

        clearPhoneLl = (LinearLayout) findViewById(R.id.clear_phone_ll);
        inputPhoneNumEt = (EditText) findViewById(R.id.input_phone_num_et);
        tipLl = (LinearLayout) findViewById(R.id.tip_ll);
        phoneNumLieLl = (LinearLayout) findViewById(R.id.phone_num_line_ll);
        tipDetailTv = (TextView) findViewById(R.id.tip_detail_tv);
        tipTitleTv = (TextView) findViewById(R.id.tip_title_tv);
    }

    protected void initData() {
        initDialog();
        // mContext stays null until this line, so the request and click handlers depend on
        // initData having run.
        mContext = this;
        agreementView.setAgreement("登录");
        tipTitleTv.setText("手机快捷登录");
        tipDetailTv.setText("未注册的手机号验证后将自动创建账号");
        EventBus.getDefault().register(this);
    }

    /**
     * The no-argument finish() below resolves to Activity.finish, not back to this one-argument
     * method.
     */
    @Subscriber(tag = "finish_activity")
    private void finish(Object event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs only when NetUtil reports a connection; otherwise nothing happens and no message is
     * shown. Success goes to doGetPhoneCodeResponse, and an error clears the loader and toasts the
     * response message.
     */
    private void sendGetPhoneCodeRequest(final String phone){
        if(NetUtil.isNetworkConnected(mContext)){
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("mobile", phone);
            HarbourApiAsyncTask.requestApi(mContext, Protocol.USER_API_URL.GET_PHONE_CODE_URL, params, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    doGetPhoneCodeResponse(response, phone);
                }

                @Override
                public void onError(Response<String> response) {
                    dismissLoading();
                    ToastUtil.getInstance().toastCentent(response.message());
                }
            });
        }
    }

    /**
     * The loader is dismissed first inside the try, so it closes on both the success and the
     * parse-failure path. A getString("message") that fails in the else branch also lands in the
     * catch and shows the generic toast.
     */
    private void doGetPhoneCodeResponse(Response<String> response,String phone){
        try {
            dismissLoading();
            JSONObject jsonObject = new JSONObject(response.body());
            String code = jsonObject.getString("http_status_code");
            if(code.equals("200")){
                Intent intent = new Intent(mContext,PhoneLoginActivity.class);
                intent.putExtra("bind_phone",phone);
                startActivity(intent);
            } else {
                // The fully qualified name is needed because a ToastUtil from this module is
                // already imported under the same simple name.
                com.cn.melvomex.util.ToastUtil.sendToast(mContext, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (JSONException e) {
            com.cn.melvomex.util.ToastUtil.sendToast(mContext, "未知错误", Toast.LENGTH_SHORT);
            e.printStackTrace();
        }
    }

    protected void addListeners() {
        clearPhoneLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Setting empty text runs phoneNumWatcher, whose afterTextChanged then hides this
                // clear button.
                inputPhoneNumEt.setText("");
            }
        });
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
                // While the keyboard is up, the tip block is hidden and the toolbar title is shown
                // instead, so the heading stays visible; closing the keyboard reverses both.
                if(isPopup){
                    tipLl.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(tipLl, View.GONE);
                    customTool.setViewAppTitleVisible(true);
                } else {
                    tipLl.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tipLl, View.VISIBLE);
                    customTool.setViewAppTitleVisible(false);
                }

            }
        });
    }

    /**
     * onTextChanged drops every space except at indices 3 and 8, and inserts a space before the
     * 4th and 9th kept characters. For example, typing "1" after "138" (start 3, before 0) gives s
     * "1381" and sb "138 1". The cursor then lands at start+1 = 4, plus 1 for the space, which is
     * 5.
     */
    TextWatcher phoneNumWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s == null || s.length() == 0)
                return;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9)
                            && sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
            // setText fires this watcher again; on that second pass the text already matches sb,
            // so this check stops the recursion.
            if (!sb.toString().equals(s.toString())) {
                int index = start + 1;
                // When a space sits at the edit point, typing moves the cursor past it and
                // deleting moves it back before it; a plain one-character delete steps back one.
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
                // Clamped because index can exceed the rebuilt text's length.
                inputPhoneNumEt.setSelection(Math.min(index, sb.length()));
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // clear_phone_ll
            if (TextUtils.isEmpty(s.toString())) {

                // INVISIBLE rather than GONE keeps the button's space, so the input row does not
                // shift.
                clearPhoneLl.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(clearPhoneLl, View.INVISIBLE);

            } else {

                clearPhoneLl.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(clearPhoneLl, View.VISIBLE);
            }
        }
    };

    private View.OnClickListener getVerCodeListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The spaces inserted by the watcher are removed before validation, so "138 1234 5678"
            // is checked as eleven digits.
            String phone = inputPhoneNumEt.getText().toString().replaceAll(" ","");
            boolean validatePhone = PhoneUtil.validatePhone(mContext,phone);
            // No code request is sent on this path; PhoneLoginActivity receives the same
            // "bind_phone" extra that doGetPhoneCodeResponse would pass.
            if(validatePhone){
                Intent intent = new Intent(mContext,PhoneLoginActivity.class);
                intent.putExtra("bind_phone",phone);
                startActivity(intent);
            }
        }
    };

    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.bind_phone_num_by_login;
    }

    public void initToolBar() {
        customTool.initViewsVisible(true, false, false,
                false, false, false);
        customTool.setAppTitle("手机快捷登录");
        // The title is set but hidden until the keyboard listener shows it.
        customTool.setViewAppTitleVisible(false);
        customTool.setLeftIcon(R.drawable.login_fanhui);
    }

    @Override
    public void init() {
        initViews();
        initToolBar();
        initData();
        addListeners();
    }
}

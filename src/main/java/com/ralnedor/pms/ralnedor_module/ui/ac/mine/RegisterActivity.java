/*
 * Runs the phone-number registration screen. The user types a phone number, which is auto-spaced
 * into 3-4-4 groups, requests a verification code, enters it and a password, then picks a sex on a
 * second screen before the registration request is sent. setRegister checks the fields and stores
 * them in the mobile_phone, yanZhengCode and psw fields, and onActivityResult reads those stored
 * values when SetUserSexActivity returns. getYanZhengCode disables the CountDownButton before the
 * request, then starts or cancels it from the server's status. Focus listeners recolour each
 * field's underline, and text watchers show or hide the clear and password-toggle controls.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.R2;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.common.PerfectClickListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.HttpUtil;
import com.ralnedor.pms.ralnedor_module.util.KeyboardUtils;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.AgreementView;
import com.ralnedor.pms.ralnedor_module.widget.CountDownButton;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.gyf.barlibrary.OnKeyboardListener;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : 注册
 */

public class RegisterActivity extends StatusBarActivity implements View.OnClickListener {

    /**
     * Bound by ButterKnife's annotation; every other view is looked up by id in initView.
     */
    @BindView(R2.id.customTool)
    CustomTool customTool;
    private AgreementView tvAgreement;
    Button btn_register_register;
    CountDownButton btn_register_code;
    EditText et_register_phone;
    LinearLayout et_register_phone_layout;
    EditText et_register_psw;
    EditText et_register_setPsw;
    LinearLayout phone_line;
    LinearLayout code_line;
    LinearLayout pwd_line;
    /**
     * setRegister fills this, yanZhengCode and psw after checking them, and onActivityResult sends
     * them; the phone is stored with all spaces removed.
     */
    String mobile_phone;
    String yanZhengCode;
    LinearLayout clearImg;
    LinearLayout login_pwd_layout;
    ImageView pwdImg;
    TextView registerTitleView;
    String psw;

    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_register;
    }

    @Override
    public void init() {
        // initView must run first, because initLinstener calls methods on btn_register_code and
        // btn_register_register, which stay null until initView assigns them.
        initView();
        initLinstener();
        initToolBar();

    }


    public void initView() {
        tvAgreement = findViewById(R.id.tv_agreement);
        btn_register_register = this.findViewById(R.id.btn_register_register);
        btn_register_code = this.findViewById(R.id.btn_register_code);
        et_register_phone = this.findViewById(R.id.et_register_phone);
        et_register_phone_layout = this.findViewById(R.id.et_register_phone_layout);
        et_register_phone.addTextChangedListener(phoneWatcher);
        et_register_phone.setOnFocusChangeListener(phoneFocuse);
        phone_line = this.findViewById(R.id.register_phone_line);
        code_line = this.findViewById(R.id.register_code_line);
        pwd_line = this.findViewById(R.id.register_pwd_line);
        et_register_psw = this.findViewById(R.id.et_register_psw);
        et_register_psw.setOnFocusChangeListener(codeFocuse);
        et_register_setPsw = this.findViewById(R.id.et_register_setPsw);
        et_register_setPsw.addTextChangedListener(pwdWatcher);
        et_register_setPsw.setOnFocusChangeListener(pwdFocuse);
        clearImg = this.findViewById(R.id.login_phone_layout);
        pwdImg = this.findViewById(R.id.login_pwd);
        login_pwd_layout = this.findViewById(R.id.login_pwd_layout);
        registerTitleView = findViewById(R.id.register_layout);
        login_pwd_layout.setOnClickListener(this);
        clearImg.setOnClickListener(this);
        tvAgreement.setAgreement("注册");
    }

    public void initLinstener() {
        btn_register_code.setBgColor(R.drawable.btn_fram_angle, R.drawable.btn_fram_angle);
        btn_register_code.setTvColor(R.color.check_btn_text, R.color.check_btn_text);
        btn_register_register.setOnClickListener(this);
        // A code is requested only while btn_register_code.isFinish() is true, so taps during a
        // running countdown do nothing.
        btn_register_code.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (btn_register_code.isFinish()) {
                    UmEventUtil.onEvent("APP_REGISTER_CODE");
                    getYanZhengCode();
                }
            }
        });

        // While the soft keyboard is up, the large in-page title is hidden and the toolbar title
        // is shown in its place; closing the keyboard swaps them back.
        setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {
                    registerTitleView.setVisibility(View.GONE);
                    customTool.setViewAppTitleVisible(true);
                } else {
                    registerTitleView.setVisibility(View.VISIBLE);
                    customTool.setViewAppTitleVisible(false);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three inputs lose focus and the phone layout takes it, so no field starts focused
        // and the focus listeners reset every underline to the unselected colour.
        et_register_phone.clearFocus();
        et_register_psw.clearFocus();
        et_register_setPsw.clearFocus();
        et_register_phone_layout.requestFocus();
    }

    /**
     * The three focus listeners share one pattern: the field's underline gets line_select while it
     * has focus and line_select_un otherwise.
     */
    View.OnFocusChangeListener phoneFocuse = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                phone_line.setBackgroundColor(getResources().getColor(R.color.line_select));
            } else {
                phone_line.setBackgroundColor(getResources().getColor(R.color.line_select_un));
            }
        }
    };


    View.OnFocusChangeListener codeFocuse = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                code_line.setBackgroundColor(getResources().getColor(R.color.line_select));
            } else {
                code_line.setBackgroundColor(getResources().getColor(R.color.line_select_un));
            }
        }
    };

    View.OnFocusChangeListener pwdFocuse = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                pwd_line.setBackgroundColor(getResources().getColor(R.color.line_select));
            } else {
                pwd_line.setBackgroundColor(getResources().getColor(R.color.line_select_un));
            }
        }
    };

    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, true);
        customTool.setRightTitle("登录");
        customTool.setLeftIcon(R.drawable.login_fanhui);
        customTool.setAppTitle("注册");
        customTool.setViewAppTitleVisible(false);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // The keyboard is hidden before finishing so it does not stay open over the
                // previous screen; the right-hand title simply finishes without that step.
                KeyboardUtils.hideSoftInput(RegisterActivity.this);
                RegisterActivity.this.finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                RegisterActivity.this.finish();
            }
        });
    }

    TextWatcher phoneWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Returning early still lets afterTextChanged run, which hides the clear control for
            // empty text.
            if (s == null || s.length() == 0)
                return;
            // Formats the number as "xxx xxxx xxxx"
            StringBuilder sb = new StringBuilder();
            // Every space is dropped except one sitting at input index 3 or 8. When the builder
            // reaches length 4 or 9 with a non-space last character, a space is inserted before
            // that character. For example, "1381" builds "138", then appending '1' gives length 4,
            // so it becomes "138 1".
            for (int i = 0; i < s.length(); i++) {
                if (i != 3 && i != 8 && s.charAt(i) == ' ') {
                    continue;
                } else {
                    sb.append(s.charAt(i));
                    if ((sb.length() == 4 || sb.length() == 9) && sb.charAt(sb.length() - 1) != ' ') {
                        sb.insert(sb.length() - 1, ' ');
                    }
                }
            }
            // The text is rewritten only when formatting changed it. setText calls this watcher
            // again, and that second pass finds the text already formatted and stops.
            if (!sb.toString().equals(s.toString())) {
                // start + 1 is just after the edited character. If the formatted text has a space
                // at start, an insertion (before == 0) moves the cursor past it and a deletion
                // steps back. Otherwise a one-character deletion puts the cursor at start. Typing
                // '1' after "138": start = 3 and sb = "138 1" has a space at 3, so index becomes
                // 5, right after the new digit.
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
                et_register_phone.setText(sb.toString());
                // The index is capped at the text length, since adding and removing spaces can
                // leave it past the end.
                et_register_phone.setSelection(Math.min(index, sb.length()));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear control (login_phone_layout) is visible only while the phone field has
            // text; clicking it empties the field through onClick.
            if (TextUtils.isEmpty(s.toString())) {
                clearImg.setVisibility(View.INVISIBLE);
            } else {
                clearImg.setVisibility(View.VISIBLE);
            }
        }
    };

    TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The show/hide password toggle is offered only while the password field is non-empty.
            if (TextUtils.isEmpty(s.toString())) {
                login_pwd_layout.setVisibility(View.INVISIBLE);
            } else {
                login_pwd_layout.setVisibility(View.VISIBLE);
            }
        }
    };


    /**
     * 校验注册信息并选择性别
     */
    public void setRegister() {
        // The checks run in order (phone present, phone format, code present, password present,
        // password format), and the first failure shows its toast and stops. Passing all of them
        // opens the sex picker.
        mobile_phone = et_register_phone.getText().toString().trim().replaceAll(" ", "");
        yanZhengCode = et_register_psw.getText().toString();
        psw = et_register_setPsw.getText().toString();
        if (TextUtils.isEmpty(mobile_phone)) {
            ToastUtil.getInstance().toastCentent("请先输入您的手机号");
            return;
        }
        if (!StringUtils.isMobileNO(mobile_phone)) {
            ToastUtil.getInstance().toastCentent("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(yanZhengCode)) {
            ToastUtil.getInstance().toastCentent("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            ToastUtil.getInstance().toastCentent("请先填写手机密码");
            return;
        }
        if (!StringUtils.isPwd(psw)) {
            ToastUtil.getInstance().toastCentent("请输入6-18位数字加字母组合");
            return;
        }
        if (TextUtils.isEmpty(mobile_phone) && TextUtils.isEmpty(yanZhengCode) && TextUtils.isEmpty(psw)) {
            ToastUtil.getInstance().toastCentent("您还有未填写信息");
            return;
        }

        // Request code 1001 must match the check in onActivityResult, or the stored values are
        // never sent.
        startActivityForResult(new Intent(RegisterActivity.this, SetUserSexActivity.class), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request and the result code must be 1001. data is read without a null check, so
        // that result must carry an Intent.
        if (requestCode == 1001 && resultCode == 1001) {
            int sex = data.getIntExtra("sex", -1);
            // A missing "sex" extra stays -1. The value 2 is sent as 0, so a result of 2 becomes
            // gender "0", while 1 stays "1".
            if (sex == 2) sex = 0;
            register(mobile_phone, yanZhengCode, psw, String.valueOf(sex));
        }
    }

    /**
     * 注册请求
     *
     * @param mobile_phone
     * @param yanZhengCode
     * @param psw
     * @param sex
     */
    private void register(final String mobile_phone, String yanZhengCode, String psw, String sex) {
        UmEventUtil.onEvent("APP_REGISTER_COMPLETE");
        // The form keys, including "verificationode" and the fixed gcid, are sent exactly as
        // written. Extra headers come from HttpUtil using this activity and the phone number.
        Map<String, String> map = new HashMap<>();
        map.put("phone", mobile_phone);
        map.put("verificationode", yanZhengCode);
        map.put("password", psw);
        map.put("gender", sex);
        map.put("gcid", "021137");
        ApiServer.register(BaseUtil.getContext(), map, HttpUtil.getDeviceInfoCollectionHttpHeaders(RegisterActivity.this, mobile_phone),
                new DialogCallback<ResultObj<Void>>(RegisterActivity.this) {
                    // A successful request closes the screen; failures are left to
                    // DialogCallback's default handling.
                    @Override
                    public void onSuccess(Response<ResultObj<Void>> response) {
                        ToastUtil.getInstance().toastCentent("注册成功");
                        RegisterActivity.this.finish();
                    }
                });

    }


    /**
     * 获取验证码
     */
    public void getYanZhengCode() {
        // This local shadows the field and does not update it; setRegister reads the phone again
        // when the register button is pressed.
        String mobile_phone = et_register_phone.getText().toString().trim().replaceAll(" ", "");
        if (TextUtils.isEmpty(mobile_phone)) {
            ToastUtil.getInstance().toastCentent("请先输入手机号");
            return;
        }
        if (!StringUtils.isMobileNO(mobile_phone)) {
            ToastUtil.getInstance().toastCentent("请输入正确的手机号");
            return;
        }
        // The button stays disabled while the request is in flight; every response path below
        // calls start() or cancel() on it.
        btn_register_code.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("phone", mobile_phone);
        map.put("type", "1");
        map.put("gcid", "021137");
        String data = ZJson.toJSONMap(map);

        Map<String, String> params = new HashMap<>();
        params.put("data", data);
        // The code request is sent with map.
        ApiServer.getCode(RegisterActivity.this, map, new DialogCallback<String>(RegisterActivity.this) {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();

                try {
                    // The body must hold a "status" object. A code of "200" starts the countdown;
                    // any other code cancels it and shows status.msg. Unparseable JSON also
                    // cancels it.
                    JSONObject json = new JSONObject(body);
                    JSONObject status = json.getJSONObject("status");
                    String code = status.getString("code");
                    if ("200".equals(code)) {
                        btn_register_code.start();
                    } else {
                        btn_register_code.cancel();
                        String msg = status.getString("msg");
                        ToastUtil.getInstance().toastCentent(msg);
                    }
                } catch (JSONException e) {
                    btn_register_code.cancel();
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<String> response) {
                // A network or HTTP error cancels the countdown after DialogCallback's own error
                // handling.
                super.onError(response);
                btn_register_code.cancel();
            }
        });
    }


    @Override
    public void onClick(View v) {
        // These checks are separate ifs rather than else-ifs, and each id matches at most one
        // branch.
        if (v.getId() == R.id.btn_register_register) {
            UmEventUtil.onEvent("APP_REGISTER_NEXT");
            setRegister();
        }
        if (v.getId() == R.id.btn_register_code) {

        }
        if (v.getId() == R.id.login_phone_layout) {
            et_register_phone.setText("");
        }
        if (v.getId() == R.id.login_pwd_layout) {
            // PWD_STATUS 0 means the password is hidden. 0x0001 is InputType.TYPE_CLASS_TEXT,
            // which shows plain text. 0x0081 adds TYPE_TEXT_VARIATION_PASSWORD, which masks it.
            // After each change the cursor is put back at the end of the text.
            if (PWD_STATUS == 0) {
                PWD_STATUS = 1;
                pwdImg.setImageResource(R.mipmap.login_pwd);
                et_register_setPsw.setInputType(0x0001);
                et_register_setPsw.setSelection(et_register_setPsw.getText().toString().length());
            } else {
                PWD_STATUS = 0;
                pwdImg.setImageResource(R.mipmap.login_pwd_close);
                et_register_setPsw.setInputType(0x0081);
                et_register_setPsw.setSelection(et_register_setPsw.getText().toString().length());
            }
        }
    }

    /**
     * This starts at 0, meaning hidden, and only the password-toggle branch of onClick flips it.
     */
    int PWD_STATUS = 0;
}

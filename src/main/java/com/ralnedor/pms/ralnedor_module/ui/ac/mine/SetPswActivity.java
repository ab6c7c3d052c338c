/*
 * Lets the user set a new password: two masked fields take the password and its repeat, and the
 * button runs setChongZhiPSW, which checks both on the device and then posts them with the phone
 * number and verification code taken from the starting Intent. init must run initView first,
 * because initLinstener, the text watchers and onClick all use the views it looks up. Each field
 * has its own show/hide toggle: a TextWatcher hides the toggle while the field is empty, and
 * onClick flips a 0/1 flag per field to switch between plain and masked input. A keyboard listener
 * swaps the header text for the toolbar title while the keyboard is up.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.StatusBarActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.gyf.barlibrary.OnKeyboardListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//设置密码
public class SetPswActivity extends StatusBarActivity implements View.OnClickListener{



    Button btn_setPsw_setPsw;
    /**
     * Holds the repeated password; its value is the one sent as newPassword, and the second toggle
     * and pwdWatcher_new act on it.
     */
    EditText et_setPsw_psw;
    /**
     * Holds the first password entry, not a phone number: setChongZhiPSW reads it as the new
     * password, and the first toggle and pwdWatcher act on it.
     */
    EditText et_setPsw_phone;

    ImageView pwd_img;//密码显示图标
    ImageView pwd_img_new;//密码显示图标new

    LinearLayout pwd_layout;//密码layout
    LinearLayout pwd_new_layout;//密码layout new
    @BindView(R.id.customTool)
    CustomTool customTool;
    TextView setPwdLayout;//设置密码头部
    /**
     * Filled by initData from the starting Intent's "phone" extra and sent with the request; it is
     * null if the caller passed no such extra.
     */
    private String phone;

    @Override
    protected void setStatusBar() {
        setTranslucentStatusBar(customTool);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_set_psw;
    }

    @Override
    public void init() {
        // initView has to come before initLinstener, which attaches listeners to the button and
        // header it looks up; initData only needs the Intent.
        initView();
        initData();
        initToolBar();
        initLinstener();
    }


    public void initView() {

        btn_setPsw_setPsw = (Button) findViewById(R.id.btn_setPsw_setPsw);
        et_setPsw_phone = (EditText) findViewById(R.id.et_setPsw_phone);
        et_setPsw_psw = (EditText) findViewById(R.id.et_setPsw_psw);
        // Each field gets its own watcher, and each watcher drives only the visibility of that
        // field's toggle row.
        et_setPsw_phone.addTextChangedListener(pwdWatcher);
        et_setPsw_psw.addTextChangedListener(pwdWatcher_new);
        pwd_img_new = (ImageView) findViewById(R.id.login_pwd_new);

        setPwdLayout = (TextView) findViewById(R.id.set_pwd_layout);

        pwd_img = (ImageView) findViewById(R.id.login_pwd);

        pwd_layout = (LinearLayout) findViewById(R.id.login_pwd_layout);
        pwd_new_layout = (LinearLayout) findViewById(R.id.login_pwd_new_layout);

        // Both the row layout and its icon toggle the same field, so onClick matches either id of
        // each pair.
        pwd_layout.setOnClickListener(this);
        pwd_new_layout.setOnClickListener(this);
        pwd_img.setOnClickListener(this);
        pwd_img_new.setOnClickListener(this);
    }
    public void initData() {
        phone=getIntent().getStringExtra("phone");

    }
    public void initLinstener(){
        btn_setPsw_setPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChongZhiPSW();
            }
        });
        // While the keyboard is up, the header is hidden and the toolbar title is shown in its
        // place; when the keyboard closes they swap back, matching the hidden-title state set by
        // initToolBar.
        setOnKeyboardListener(new OnKeyboardListener() {
            @Override
            public void onKeyboardChange(boolean isPopup, int keyboardHeight) {
                if (isPopup) {

                    setPwdLayout.setVisibility(View.GONE);
                    customTool.setViewAppTitleVisible(true);
                } else {
                    setPwdLayout.setVisibility(View.VISIBLE);
                    customTool.setViewAppTitleVisible(false);
                }

            }
        });
    }

    // 当密码输入框内容为空的时候不让显示密码切换按钮
    TextWatcher pwdWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // afterTextChanged sees the whole current text, so clearing the field in any way hides
            // the toggle; INVISIBLE rather than GONE keeps the row's space.
            if (TextUtils.isEmpty(s.toString())) {
                pwd_layout.setVisibility(View.INVISIBLE);
            } else {
                pwd_layout.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Same rule as pwdWatcher, applied to the repeat field and its toggle row pwd_new_layout.
     */
    TextWatcher pwdWatcher_new = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (TextUtils.isEmpty(s.toString())) {
                pwd_new_layout.setVisibility(View.INVISIBLE);
            } else {
                pwd_new_layout.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Show/hide state of each field: 0 means masked and 1 means plain text. Starting at 0 means
     * the first tap on a toggle switches that field to plain text.
     */
    int PWD_STATUS=0;
    int PWD_STATUS_NEW=0;
    /**
     * Validates in a fixed order and stops at the first failure with a toast: empty first entry,
     * first entry failing StringUtils.isPwd, empty repeat, repeat failing isPwd, then a mismatch.
     * For example, "abc123" and "abc124" pass all four checks but differ, so only the mismatch
     * toast appears and nothing is sent.
     */
    public void setChongZhiPSW() {
        String newPwd = et_setPsw_phone.getText().toString();
        String confirmPwd = et_setPsw_psw.getText().toString();
        if (StringUtils.isEmpty(newPwd)) {
            ToastUtil.getInstance().toastCentent("请输入新密码");
            return;
        }
        if (!StringUtils.isPwd(newPwd)) {
            ToastUtil.getInstance().toastCentent("请输入6-18位数字加字母组合");
            return;
        }
        if (StringUtils.isEmpty(confirmPwd)) {
            ToastUtil.getInstance().toastCentent("请再次输入新密码");
            return;
        }
        if (!StringUtils.isPwd(confirmPwd)) {
            ToastUtil.getInstance().toastCentent("请输入6-18位数字加字母组合");
            return;
        }
        if (newPwd.equals(confirmPwd)) {


            // Sent as form fields; newPassword uses confirmPwd, which equals newPwd once this
            // branch is reached, and gcid is a fixed value.
            Map<String, String> params = new HashMap<String, String>();
            params.put("phone", phone);
            params.put("gcid", "021137");
            params.put("newPassword", confirmPwd);
            // The code the user typed on the reset screen; the server takes the password only with it.
            params.put("verificationCode", getIntent().getStringExtra("code"));
            // OkHttp runs this callback off the main thread, so the body is read here and the
            // parsing, toast and finish are moved onto the UI thread.
            OkhttpUtil.getInstance().post(UrlPath.XIUGAIURL, params, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // A response body can be read only once, so it is kept in a final local that
                    // the Runnable can use.
                    final String string = response.body().string();
                    Log.e("tag_修改密码", string);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject jsonObject = new JSONObject(string);
                                JSONObject status = jsonObject.getJSONObject("status");
                                String code = status.getString("code");
                                // Only a status code of "200" closes the screen; any other code
                                // (a wrong code among them) shows the server's message, and a JSON
                                // error leaves it open with no message.
                                if ("200".equals(code)) {
                                    finish();
                                } else {
                                    ToastUtil.getInstance().toastCentent(status.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        } else {
            ToastUtil.getInstance().toastCentent("两次输入的密码不一致");
        }
    }

    /**
     * The title is hidden here and shown only by the keyboard listener while the keyboard is up;
     * the left button closes the screen without sending anything.
     */
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                SetPswActivity.this.finish();
            }
        });
        customTool.setLeftIcon(R.drawable.login_fanhui);
        customTool.setRightTitleColor(R.color.custome_register);
        customTool.setAppTitle("设置密码");
        customTool.setViewAppTitleVisible(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.login_pwd_layout || v.getId() == R.id.login_pwd) {
            if (PWD_STATUS == 0) {
                PWD_STATUS=1;
                pwd_img.setImageResource(R.mipmap.login_pwd);
                // TYPE_CLASS_TEXT alone shows the characters; the else branch adds
                // TYPE_TEXT_VARIATION_PASSWORD to mask them again.
                et_setPsw_phone.setInputType(InputType.TYPE_CLASS_TEXT);
                // Keeps the caret after the last character once the input type has changed.
                et_setPsw_phone.setSelection(et_setPsw_phone.getText().toString().length());
            } else {
                PWD_STATUS=0;
                pwd_img.setImageResource(R.mipmap.login_pwd_close);
                et_setPsw_phone.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                et_setPsw_phone.setSelection(et_setPsw_phone.getText().toString().length());
            }
        }
        // Same toggle for the repeat field, using its own flag and icon.
        if (v.getId() == R.id.login_pwd_new_layout || v.getId() == R.id.login_pwd_new) {
            if (PWD_STATUS_NEW == 0) {
                PWD_STATUS_NEW=1;
                pwd_img_new.setImageResource(R.mipmap.login_pwd);
                et_setPsw_psw.setInputType(InputType.TYPE_CLASS_TEXT);
                et_setPsw_psw.setSelection(et_setPsw_psw.getText().toString().length());
            } else {
                PWD_STATUS_NEW=0;
                pwd_img_new.setImageResource(R.mipmap.login_pwd_close);
                et_setPsw_psw.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                et_setPsw_psw.setSelection(et_setPsw_psw.getText().toString().length());
            }
        }
    }

}

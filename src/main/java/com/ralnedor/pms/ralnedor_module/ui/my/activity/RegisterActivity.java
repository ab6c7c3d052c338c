/*
 * Lets a user register with a phone number, an SMS verification code and a password. initLinstener
 * sends both buttons to onClick, which runs setRegister or getYanZhengCode. A code request is
 * posted with OkHttp. On a status code of "200", a one-second countdown runnable posted on
 * mHandler relabels the code button until it shows its idle text again. The countdown runnable,
 * the network callbacks and onClick share codeRequesting, time and the code button's label. A
 * registration reply with status code "200" closes the activity.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    CustomTool customTool;
    /**
     * The code button's label also acts as state: onClick requests a code only while it reads
     * "获取验证码".
     */
    Button btn_register_register,btn_register_code;
    /**
     * setRegister reads et_register_psw as the verification code and et_register_setPsw as the
     * password.
     */
    EditText et_register_phone,et_register_psw,et_register_setPsw;

    @Override
    public int getLayou() {
        return R.layout.activity_register;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        btn_register_register = (Button) findViewById(R.id.btn_register_register);
        btn_register_code = (Button) findViewById(R.id.btn_register_code);
        et_register_phone = (EditText) findViewById(R.id.et_register_phone);
        et_register_psw= (EditText) findViewById(R.id.et_register_psw);
        et_register_setPsw= (EditText) findViewById(R.id.et_register_setPsw);


    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        btn_register_register.setOnClickListener(this);
        btn_register_code.setOnClickListener(this);
    }

    @Override
    public void initToolBar() {
        // Both the left button and the right title labelled "登录" call finish, so either one goes
        // back to the previous screen.
        customTool.initViewsVisible(true, false, false, false, false, true);
        customTool.setRightTitle("登录");
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Checks run in order and only the first failing one shows a toast. Only a minimum length of 6
     * is checked for the password, so a 5-character password is rejected. If the checks pass, the
     * phone, code, password and a fixed gcid are sent through ApiServer.register.
     */
    public void setRegister() {
        String phone = et_register_phone.getText().toString();
        String yanZhengCode = et_register_psw.getText().toString();
        String psw = et_register_setPsw.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("请输入手机号");
        } else if (TextUtils.isEmpty(yanZhengCode)) {
            ToastUtil.getInstance().toastCentent("请输入验证码");
        } else if (psw.length() < 6) {
            ToastUtil.getInstance().toastCentent("密码不符合要求,请输入6-18位密码");
        } else if (TextUtils.isEmpty(phone) &&TextUtils.isEmpty(yanZhengCode)&& TextUtils.isEmpty(psw)) {
            ToastUtil.getInstance().toastCentent("您还有未填写信息");
        } else {
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("phone", phone);
            jsonMap.put("verificationode", yanZhengCode);
            jsonMap.put("password", psw);
            jsonMap.put("gcid", "021137");
            ApiServer.register(BaseUtil.getContext(), jsonMap, new StringCallback() {
                @Override
                public void onSuccess(Response<String> response) {
                    String string = response.body();
                    Log.e("tag_register", string);
                    try {
                        JSONObject ob = new JSONObject(string);
                        JSONObject status = ob.getJSONObject("status");
                        String code = status.getString("code");
                        // Success is decided by status.code being the string "200", not by the
                        // HTTP status. A reply that is not valid JSON is only printed, so the
                        // screen stays open with no toast.
                        if ("200".equals(code)) {
                            ToastUtil.getInstance().toastCentent("注册成功");
                            finish();
                        } else {
                            ToastUtil.getInstance().toastCentent("注册失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }



    /**
     * The Handler is built during construction on the main thread, so runnables posted to it with
     * postDelayed run on the main thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            btn_register_code.setText(time);
        };};
    /**
     * Seconds left in the countdown. It is 60 at rest and is set back to 60 when the countdown
     * ends.
     */
    int time=60;
    /**
     * True from sending a code request until its countdown starts or the request fails.
     */
    volatile boolean codeRequesting;
    /**
     * An empty phone only shows a toast and sends nothing. Otherwise the phone, type "1" and gcid
     * go to GETCODEURL.
     */
    public void getYanZhengCode() {
        String phone = et_register_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("您还有未填写信息");
        } else {
            Map jsonMap = new HashMap<>();
            jsonMap.put("phone",phone);
            jsonMap.put("type","1");//注册类型  1为注册
            jsonMap.put("gcid", "021137");
            String toJSONMap = ZJson.toJSONMap(jsonMap);
            Map dataMap = new HashMap<>();
            dataMap.put("data", toJSONMap);

            // The flag is set before posting, so a second tap before any reply is ignored by
            // onClick.
            codeRequesting = true;
            OkhttpUtil.getInstance().post(UrlPath.GETCODEURL, jsonMap, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // The flag is cleared so the user can tap again after a network failure.
                    codeRequesting = false;

                }

                @Override
                public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                    // OkHttp calls this on a background thread, so the body is read here (it can
                    // be read only once) and parsing and UI work move to the main thread. A body
                    // that fails to arrive ends the request like a network failure.
                    final String string;
                    try {
                        string = response.body().string();
                    } catch (IOException e) {
                        codeRequesting = false;
                        throw e;
                    }
                    Log.e("tag_register", string);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                JSONObject ob = new JSONObject(string);
                                JSONObject status = ob.getJSONObject("status");
                                String code = status.getString("code");
                                if ("200".equals(code)) {

                                    // The first tick comes one second later. codeRequesting stays
                                    // true until that tick clears it.
                                    mHandler.postDelayed(runnable, 1000);
                                } else {//获取失败
                                    // On a non-200 reply, status.msg is shown as the toast, and
                                    // clearing the flag lets the user retry.
                                    codeRequesting = false;
                                    String msg = status.getString("msg");
                                    ToastUtil.getInstance().toastCentent(msg);
                                }
                            } catch (JSONException e) {
                                codeRequesting = false;
                                e.printStackTrace();
                            }
                        }});
                }
            });
        }
    }

    //倒计时
    Runnable runnable = new Runnable() {
        // Countdown runnable. Each tick reposts itself to mHandler one second later until time
        // reaches 0.
        @Override

        public void run() {


            // mHandler already runs this on the main thread, so runOnUiThread runs the body at
            // once.
            RegisterActivity.this.runOnUiThread(new Runnable() {
                @Override

                public void run() {
                    // Trace: the first tick shows "60秒后重新获取" and sets time to 59. The 60th tick
                    // shows 1 and sets time to 0. The 61st tick puts back "获取验证码" and sets time to
                    // 60 without reposting, about 61 seconds after the code was sent.
                    if(time == 0){
                        btn_register_code.setText("获取验证码");
                        time = 60;
                    }else{
                        mHandler.postDelayed(runnable, 1000);
                        btn_register_code.setText(time+"秒后重新获取");
                        time--;
                        // From the first tick on, the changed button label, not the flag, stops
                        // repeat requests.
                        codeRequesting = false;
                    }

                }
            });



        }
    };




    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_register_register) {
            setRegister();
        } else if (i == R.id.btn_register_code) {
            String string = btn_register_code.getText().toString();
            // Both checks are needed. The label blocks taps during the countdown, and the flag
            // blocks taps between sending the request and the first tick.
            if ("获取验证码".equals(string) && !codeRequesting){
                getYanZhengCode();
            }
        }

    }
}

/*
 * Screen where the user sets a new password, using a phone number and verification code passed in
 * the launching Intent. The overridden hooks inflate the layout, find the views, read the phone
 * extra and attach the button listener. A click runs setChongZhiPSW, which checks the two entries
 * and posts them with OkhttpUtil. The reply is parsed on the UI thread, and the screen closes when
 * the status code is "200".
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPswActivity extends BaseActivity {


    CustomTool customTool;
    Button btn_setPsw_setPsw;
    EditText et_setPsw_phone;
    EditText et_setPsw_psw;

    /**
     * Read from the "phone" Intent extra in initData and sent as the request's "phone" field; it
     * is null if the extra was not supplied.
     */
    private String phone;
    @Override
    public int getLayou() {
        return R.layout.activity_set_psw;
    }

    @Override
    public void initView() {
        customTool= (CustomTool) findViewById(R.id.customTool);
        btn_setPsw_setPsw= (Button) findViewById(R.id.btn_setPsw_setPsw);
        et_setPsw_phone= (EditText) findViewById(R.id.et_setPsw_phone);
        et_setPsw_psw= (EditText) findViewById(R.id.et_setPsw_psw);
    }

    @Override
    public void initData() {
        phone=getIntent().getStringExtra("phone");
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        btn_setPsw_setPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChongZhiPSW();
            }
        });
    }

    /**
     * Checks run in order: both fields non-empty, then each at least 6 characters, then the two
     * equal. A request is sent only if all pass. For example, "abc123" and "abc124" pass the first
     * two checks but fail the equality check and show the mismatch toast.
     */
    public void setChongZhiPSW(){
        // The text of et_setPsw_phone is the first of the two password entries compared below.
        String psw=et_setPsw_phone.getText().toString();
        String pswNew=et_setPsw_psw.getText().toString();
        if (TextUtils.isEmpty(psw)){
            ToastUtil.getInstance().toastCentent("您还有未填写信息");
        }else if (TextUtils.isEmpty(pswNew)){
            ToastUtil.getInstance().toastCentent("您还有未填写信息");
        }else {
            //请求网络修改密码
            if (psw.length()<6){
                ToastUtil.getInstance().toastCentent("密码不符合要求,请输入6-18位字母或者数字");
            }else if (pswNew.length()<6){
                ToastUtil.getInstance().toastCentent("密码不符合要求,请输入6-18位字母或者数字");
            }else {
                if (psw.equals(pswNew)){
                    Map<String, String> jsonMap=new HashMap<>();
                    jsonMap.put("phone", phone);
                    jsonMap.put("gcid", "021137");
                    jsonMap.put("newPassword", pswNew);
                    // The verification code is read from the "code" Intent extra when the request
                    // is built, not stored during initData.
                    jsonMap.put("verificationCode", getIntent().getStringExtra("code"));
                    // onFailure has no body, so a network error leaves the screen as it is and
                    // shows no message.
                    OkhttpUtil.getInstance().post(UrlPath.XIUGAIURL, jsonMap, new okhttp3.Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {

                        }

                        @Override
                        public void onResponse(Call call, final Response response) throws IOException {
                            // OkHttp allows a response body to be read only once, so it is
                            // captured as a string here, on the callback thread, before moving to
                            // the UI thread.
                            final String string=response.body().string();
                            Log.e("tag_修改密码", string);
                            // finish and toasts are UI work, so they are posted to the main
                            // thread.
                            SetPswActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        JSONObject jsonObject=new JSONObject(string);
                                        // Expects a "status" object holding "code" and "msg". A
                                        // missing key or malformed body throws JSONException,
                                        // which is only printed.
                                        JSONObject statusJson=jsonObject.getJSONObject("status");
                                        String code=statusJson.getString("code");
                                        // The code is compared as a string. Success closes the
                                        // screen; any other code shows the server's msg as a
                                        // toast.
                                        if ("200".equals(code)){
                                            finish();
                                        }else {
                                            ToastUtil.getInstance().toastCentent(statusJson.getString("msg"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
                }else {
                    ToastUtil.getInstance().toastCentent("两次输入的密码不一致");
                }
            }
        }
    }
    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true,false,false,false,false,false);
        // The left toolbar button closes the screen without sending anything.
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }
}

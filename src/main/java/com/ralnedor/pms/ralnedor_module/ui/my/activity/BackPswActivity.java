/*
 * Runs the password recovery screen, where the user gets a verification code for a phone number
 * and moves on to set a new password. getYanZhengCode sends the phone to the server, and only a
 * reply whose status code is "200" stores codePhone and starts a one-second countdown on the code
 * button. The button's label, the shared time field and codePhone act as gates: a new request is
 * allowed only while the label reads "获取验证码", and the submit button passes codePhone and the typed
 * code to SetPswActivity only after a code has been granted. A help text opens a dimmed
 * full-screen popup that can place a phone call.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.mine.SetPswActivity;
import com.ralnedor.pms.ralnedor_module.util.BaseUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

// 找回密码
public class BackPswActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Set up in initToolBar, where a left-button click closes this screen with no result.
     */
    CustomTool customTool;

    Button btn_backPsw_backPsw, btn_backPsw_code;

    EditText et_backPsw_phone,et_backPsw_psw;

    TextView tv_psw_phone;

    private PopupWindow popupWindow;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            btn_backPsw_code.setText(time);
        }
    };
    /**
     * Countdown seconds, shared by runnable and the code button's label; it is reset to 60 when it
     * reaches 0, so each new request starts a full countdown.
     */
    int time = 60;

    /**
     * Set only after the server accepts a code request, so it holds the phone number that was used
     * for the request, even if the phone field is edited later.
     */
    String codePhone;
    /**
     * Each run reposts itself one second later until time reaches 0. Trace: the first tick shows
     * "60秒后重新获取" and leaves time at 59, and about 60 seconds later a tick finds 0, restores the
     * label and resets time to 60.
     */
    Runnable runnable = new Runnable() {


        @Override
        public void run() {

            // The label is written here, and the changing label is also what onClick reads to
            // decide whether a new request is allowed.
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (time == 0) {
                        btn_backPsw_code.setText("获取验证码");
                        time = 60;
                    } else {
                        // The next tick is queued before time is decremented, so the tick that
                        // finds 0 is the one that ends the loop and adds no further post.
                        mHandler.postDelayed(runnable, 1000);
                        btn_backPsw_code.setText(time + "秒后重新获取");
                        time--;
                    }
                }
            });
        }
    };

    @Override
    public int getLayou() {
        return R.layout.activity_back_psw;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);

        btn_backPsw_backPsw = findViewById(R.id.btn_backPsw_backPsw);
        btn_backPsw_code = findViewById(R.id.btn_backPsw_code);

        et_backPsw_phone = findViewById(R.id.et_backPsw_phone);
        et_backPsw_psw = findViewById(R.id.et_backPsw_psw);

        tv_psw_phone = findViewById(R.id.tv_psw_phone);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {
        btn_backPsw_backPsw.setOnClickListener(this);
        btn_backPsw_code.setOnClickListener(this);
        tv_psw_phone.setOnClickListener(this);
    }

    /**
     * An empty phone field only shows a toast and sends nothing. The request carries the phone
     * with type "2" and gcid. The reply body is parsed as JSON with a nested status object. A
     * malformed body only prints a stack trace, so no countdown starts and the user sees no
     * message.
     */
    public void getYanZhengCode() {

        final String phone = et_backPsw_phone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.getInstance().toastCentent("请输入电话");
        }else {
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("phone", phone);
            jsonMap.put("type", "2");
            jsonMap.put("gcid", "021137");
            ApiServer.getCode(BaseUtil.getContext(), jsonMap, new DialogCallback<String>(BackPswActivity.this) {
                @Override
                public void onSuccess(Response<String> response) {
                    String string = response.body();

                    try {
                        JSONObject jsonObject = new JSONObject(string);
                        JSONObject status = jsonObject.getJSONObject("status");
                        String code = status.getString("code");
                        if ("200".equals(code)) {
                            // The first label change comes one second after success; until then
                            // the label still reads "获取验证码", so a second tap in that second can
                            // send another request.
                            mHandler.postDelayed(runnable, 1000);
                            codePhone = phone;
                        } else {
                            // A rejected request shows the server's own status message and leaves
                            // codePhone unchanged.
                            String msg = status.getString("msg");
                            ToastUtil.getInstance().toastCentent(msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            });

        }

    }


    /**
     * Posts phone, gcid and the typed code as verificationCode. Only the code field is checked for
     * emptiness, a network failure is ignored, and a response body is only logged.
     */
    public void setChongZhiPSW() {
        final String phone = et_backPsw_phone.getText().toString();
        String code = et_backPsw_psw.getText().toString();

        if (TextUtils.isEmpty(et_backPsw_psw.getText().toString())) {
            ToastUtil.getInstance().toastCentent("您还有未填写信息");
        } else {
            Map<String, String> jsonMap = new HashMap<>();
            jsonMap.put("phone", phone);
            jsonMap.put("gcid", "021137");
            jsonMap.put("verificationCode", code);
            OkhttpUtil.getInstance().post(UrlPath.CHONGZHIURL, jsonMap, new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, okhttp3.Response response) throws IOException {

                    // The body is read as a string and logged under the tag "tag_register", and
                    // nothing else is done with it.
                    final String string = response.body().string();
                    Log.e("tag_register", string);

                }
            });
        }
    }




    @Override
    public void initToolBar() {

        customTool.initViewsVisible(true, false, false, false, false, false);

        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {

        int i = v.getId();
        // Two checks run in order: first a code must have been granted (codePhone non-empty), then
        // the code field must be filled.
        if (i == R.id.btn_backPsw_backPsw) {

            if (!TextUtils.isEmpty(codePhone)) {
                String string = et_backPsw_psw.getText().toString();
                if (!TextUtils.isEmpty(string)) {
                    // the server checks the typed code when the new password is sent with it
                    Intent intent = new Intent(this, SetPswActivity.class);
                    // This passes the stored codePhone, not the current phone field. finish()
                    // removes this screen from the back stack, so going back from SetPswActivity
                    // does not return here.
                    intent.putExtra("phone",codePhone);
                    intent.putExtra("code", string);
                    startActivity(intent);
                    finish();
                }else {
                    ToastUtil.getInstance().toastCentent("请输入验证码");
                }
            }else {
                ToastUtil.getInstance().toastCentent("请先获取验证码");
            }

        }else if (i == R.id.btn_backPsw_code) {

            String string = btn_backPsw_code.getText().toString();
            // The label acts as a lock: while the countdown shows seconds, taps are ignored, so no
            // second code request is sent.
            if ("获取验证码".equals(string)) {
                String phone = et_backPsw_phone.getText().toString();
                if (phone != null) {
                    getYanZhengCode();
                }
            }

        }else if (i == R.id.tv_psw_phone) {

            // Inflated with no parent, so the layout's root size is ignored and the popup sizes
            // itself.
            View view = LayoutInflater.from(this).inflate(R.layout.popuwinder_phone, null);
            showPhonePopup(view, tv_psw_phone);

        }

    }


    /**
     * vicinityView is the popup's content and view is only the anchor passed to showAtLocation.
     * The window is dimmed to 0.4 alpha. Alpha is set back to 1 by the call button, by the close
     * image, and by the dismiss listener, which also covers taps outside the popup.
     */
    private void showPhonePopup(View vicinityView, View view) {


        // The WRAP_CONTENT size given here is replaced by MATCH_PARENT before the popup is shown.
        popupWindow = new PopupWindow(vicinityView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        Button btn_popu_phone = vicinityView.findViewById(R.id.btn_popu_phone);
        TextView apartment_phone = vicinityView.findViewById(R.id.apartment_phone);
        apartment_phone.setText("确定拨打：4001234567");
        ImageView img_popuwinder_close = vicinityView.findViewById(R.id.img_popuwinder_close);
        //背景变暗
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.4f;
        getWindow().setAttributes(attributes);

        btn_popu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);

                // Dismissing also triggers the dismiss listener, which sets alpha to 1 a second
                // time, and this is harmless.
                popupWindow.dismiss();
                callPhone("4001234567");

            }
        });

        img_popuwinder_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);

                popupWindow.dismiss();
            }
        });


        //点击其他地方使popupwindow消失
        popupWindow.setFocusable(true);
        //设置popupwindow的宽高
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        //设置popupwindow的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        //popupwindow在正中间显示
        popupWindow.showAtLocation(view,
                Gravity.CENTER, 0, 0);

        // Registered after showAtLocation but before any user input, so every later dismissal
        // path, including an outside tap on this focusable popup, brings back the full brightness.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                //透明度变为完全不透明
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });


    }

    /**
     * ACTION_CALL dials right away and needs the CALL_PHONE permission. Without it startActivity
     * throws a SecurityException, which is caught here, so no call is made and the user sees
     * nothing.
     */
    public void callPhone(String phoneNumber) {

        try {
            Intent Intent1 = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber));
            startActivity(Intent1);
        } catch (Exception e) {

            e.printStackTrace();
        }

    }



}

/*
 * Presents a phone-and-password sign-in screen that can be opened through a router URI or the
 * static launch helper. The toolbar links to registration and a text link leads to password
 * recovery. The base class drives setup through initView, initToolBar and initLinstener, and
 * onClick here handles both the login button and taps on four images. A login sends the two fields
 * through ApiServer.login; on a 200 status the returned user fields are written to
 * MySharedPreferences, a "logined" event is posted on RxBus and the screen closes. The booleans
 * one, two and three record progress through a tap sequence on the four images.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.github.mzule.activityrouter.annotation.Router;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.oneway.log.LogUtil;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers this activity with ActivityRouter under the module name and the URI below, so opening
 * that URI starts this screen.
 */
@com.github.mzule.activityrouter.annotation.Module("ralnedor")
@Router("harbourapp://login")
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    CustomTool customTool;
    TextView forgetPsw;

    Button btn_login_login;
    EditText et_login_phone,et_login_psw;
    ImageView img_btn_on1,img_btn_on2,img_btn_on3,img_btn_on4;

    /**
     * Each flag records how far the image tap sequence has reached; all start false, and onClick
     * advances or clears them.
     */
    boolean one,two,three;
    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, LoginActivity.class);
        // Starting an activity from a non-Activity context, such as an application or service,
        // needs FLAG_ACTIVITY_NEW_TASK or Android throws; an Activity context keeps the new screen
        // in its own task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public int getLayou() {
        return R.layout.activity_login;
    }

    public void initView() {

        customTool = (CustomTool) findViewById(R.id.customTool);
        forgetPsw = (TextView) findViewById(R.id.tv_login_forgetPsw);
        btn_login_login = (Button) findViewById(R.id.btn_login_login);
        et_login_phone = (EditText) findViewById(R.id.et_login_phone);
        et_login_psw = (EditText) findViewById(R.id.et_login_psw);
        img_btn_on1 = (ImageView) findViewById(R.id.img_btn_on1);
        img_btn_on2 = (ImageView) findViewById(R.id.img_btn_on2);
        img_btn_on3 = (ImageView) findViewById(R.id.img_btn_on3);
        img_btn_on4 = (ImageView) findViewById(R.id.img_btn_on4);
    }

    public void initData() {

    }

    public void initAdapter() {

    }

    public void initLinstener() {
        img_btn_on1.setOnClickListener(this);
        img_btn_on2.setOnClickListener(this);
        img_btn_on3.setOnClickListener(this);
        img_btn_on4.setOnClickListener(this);
        btn_login_login.setOnClickListener(this);
        forgetPsw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(LoginActivity.this,BackPswActivity.class);
                startActivity(intent);
            }
        });
    }

    public void initToolBar() {


        customTool.initViewsVisible(true, false, false, false, false, true);

        customTool.setRightTitle("注册");

        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_login_login) {
                // Neither field is trimmed, so a phone of only spaces passes the empty check and
                // is sent as typed.
                final String phone = et_login_phone.getText().toString();
                String psw = et_login_psw.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.getInstance().toastCentent("手机号不能为空");
                }else if(TextUtils.isEmpty(psw)){
                    ToastUtil.getInstance().toastCentent("密码不能为空");
                }else{
                   progress();
                   // The request carries the typed values under the keys "phone" and "pwd".
                   Map<String,String> map = new HashMap<>();
                   map.put("phone",phone);
                   map.put("pwd",psw);
                   ApiServer.login(this, map, new StringCallback() {
                       @Override
                       public void onSuccess(Response<String> response) {
                           try {
                               JSONObject jsonObject = new JSONObject(response.body());
                               LogUtil.i("jsonObject==>"+jsonObject);
                               // Success depends on the http_status_code field in the body,
                               // compared as a string; any other value, for example "401",
                               // produces the wrong-credentials toast. A missing field throws
                               // JSONException and lands in the catch below.
                               String code = jsonObject.getString("http_status_code");
                               if("200".equals(code)){
                                   JSONObject objectData = jsonObject.getJSONObject("data");
                                   // This phone comes from the server response and shadows the
                                   // typed one, so the stored number is the server's.
                                   String phone = objectData.getString("phone");
                                   String jwt = objectData.getString("jwt");
                                   String renterUserId = objectData.getString("renterUserId");
                                   String nickname = objectData.getString("nickname");
                                   MySharedPreferences sharedPreferences = MySharedPreferences.getInstance(LoginActivity.this);
                                   // The avatar is read in its own try, so a response without img
                                   // still completes the login; only the log line records the gap.
                                   try{
                                       String img = objectData.getString("img");
                                       sharedPreferences.setImg(img);
                                   }catch (Exception e){
                                       Log.e("tag_login","img异常");
                                   }
                                   sharedPreferences.setUserId(renterUserId);
                                   sharedPreferences.setJwt(jwt);
                                   sharedPreferences.setNickname(nickname);
                                   sharedPreferences.setPhone(phone);
                                   // Subscribers to the "logined" tag on RxBus are notified only
                                   // after the preferences are written, so they can already read
                                   // the new jwt and user id.
                                   RxBus.getInstance().post("logined","");
                                   progressDialog.dismiss();
                                   finish();

                               }else{
                                   if(progressDialog!=null){
                                       progressDialog.dismiss();
                                   }
                                   ToastUtil.getInstance().toastCentent("账号密码错误");
                               }
                           } catch (JSONException e) {
                               if(progressDialog!=null){
                                   progressDialog.dismiss();
                               }
                               ToastUtil.getInstance().toastCentent("未知错误");
                               e.printStackTrace();
                           }
                       }

                       @Override
                       public void onError(Response<String> response) {
                           super.onError(response);
                           if(progressDialog!=null){
                               progressDialog.dismiss();
                           }
                           ToastUtil.getInstance().toastCentent("登录异常");
                       }
                   });
                   if (progressDialog != null) {
                       setProgressDialog(2000L);
                   }
                }
        } else if (id == R.id.img_btn_on1) {
                // The first step of the tap sequence counts only while the phone field is empty.
                if(TextUtils.isEmpty(et_login_phone.getText().toString())){
                    one = true;
                }
        } else if (id == R.id.img_btn_on2) {
                // Each later image advances only if the previous step is set, and it clears that
                // step, so taps must go 1, 2, 3, 4 in order; for example, 1 then 3 leaves one true
                // and three false.
                if(one){
                   two = true;
                   one = false;
                }
        } else if (id == R.id.img_btn_on3) {
                if(two){
                   three = true;
                   two = false;
                }
        } else if (id == R.id.img_btn_on4) {
                // Reaching 4 with three set just clears it. At any other time it clears one and
                // shows a failure toast, while a pending two is left as it was.
                if(three){
                   three = false;
                }else{
                    one = false;
                    ToastUtil.getInstance().toastCentent("未成功");
                }
        }

    }
}

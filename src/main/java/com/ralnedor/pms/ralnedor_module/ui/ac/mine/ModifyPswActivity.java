/*
 * Changes the logged-in user's password. submit validates the three fields and stops at the first
 * failure. It then calls updatePassword with the stored user id. updatePassword packs id, old, new
 * and confirm passwords into a map, serializes it with ZJson into one "data" form parameter and
 * posts it with OkGo to UrlPath.UPDATEPSWURL. A reply whose status.code is "200" shows a success
 * toast and closes the screen; any other code shows status.msg.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.StringUtils;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**修改密码*/

public class ModifyPswActivity extends BaseActivity implements View.OnClickListener{
    /** customTool*/
    private CustomTool customTool;
    /** 旧密码*/
    private EditText et_modify_jiuPsw;
    /** 新密码*/
    private EditText et_modify_xinPsw;
    /** 确认密码*/
    private EditText et_modify_querenPsw;
    /** 提交*/
    private Button btn_modify_tijiao;

    @Override
    public int getLayou() {
        return R.layout.activity_modify_psw;
    }

    @Override
    public void initView() {
        // customTool is found here and used later by initToolBar, so this lookup must have run
        // first. The submit button is the only view given this activity as click listener.
        customTool = findViewById(R.id.customTool);
        et_modify_jiuPsw = findViewById ( R.id.et_modify_jiuPsw );
        et_modify_xinPsw = findViewById ( R.id.et_modify_xinPsw );
        et_modify_querenPsw = findViewById ( R.id.et_modify_querenPsw );
        btn_modify_tijiao = findViewById ( R.id.btn_modify_tijiao );
        btn_modify_tijiao.setOnClickListener ( this );
    }

    @Override
    public void initData() {

    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    /**
     * The four values are not sent as separate form fields. They travel together as the single
     * string ZJson.toJSONMap makes, under the key "data". The request is tagged with this
     * activity, so it can be cancelled by that tag through OkGo.
     */
    public void updatePassword( String id, String oldPassword, String newPassword, String confirmPassword){

        Map<String, Object> study = new HashMap<> ();
        study.put ( "id", id );
        study.put ( "oldPassword", oldPassword );
        study.put ( "newPassword", newPassword );
        study.put ( "confirmPassword", confirmPassword );

        Map<String, String> params = new HashMap<> ();
        params.put ( "data", ZJson.toJSONMap ( study ) );

        OkGo.<String>post(UrlPath.UPDATEPSWURL)
                .tag( this )
                .params( params )
                .execute(new StringCallback (){
                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        try {
                            // Expects a reply shaped like {"status":{"code":"200","msg":...}}. The
                            // code is read as a string, so it is compared with "200" as text. A
                            // reply that fails to parse is only logged with printStackTrace, and
                            // the user sees nothing.
                            JSONObject obj = new JSONObject(responseStr);
                       JSONObject status= obj.getJSONObject ( "status");
                            String code = status.getString ( "code" );
                            if ( "200".equals ( code ) ){
                                ToastUtil.getInstance().toastCentent("修改成功");
                                finish ();
                            }else {
                                String msg = status.getString ( "msg");
                                ToastUtil.getInstance().toastCentent(msg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The id check keeps submit limited to the submit button, even though only that button is
        // registered.
        if ( v.getId () == R.id.btn_modify_tijiao ){
         submit();
        }
    }

    /**
     * Each value is trimmed, so a field holding only spaces counts as empty. The old password need
     * only be non-empty. The new and confirm values must each pass StringUtils.isPwd, and the
     * prompt for a failure asks for 6 to 18 characters mixing digits and letters.
     */
    private void submit(){
        String jiuPsw = et_modify_jiuPsw.getText ().toString ().trim ();
        if ( TextUtils.isEmpty ( jiuPsw ) ){
            Toast toast = Toast.makeText(ModifyPswActivity.this, "请输入旧密码", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        String xinPsw = et_modify_xinPsw.getText ().toString ().trim ();
        if ( !StringUtils.isPwd ( xinPsw ) ){
            Toast toast = Toast.makeText ( ModifyPswActivity.this,"请输入6-18位数字加字母组合", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        String querenPsw = et_modify_querenPsw.getText ().toString ().trim ();
        if ( !StringUtils.isPwd ( querenPsw ) ){
            Toast toast = Toast.makeText ( ModifyPswActivity.this,"请输入6-18位数字加字母组合", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }
        //提交服务器
        updatePassword( MySharedPreferences.getInstance ().getUserId (), jiuPsw, xinPsw, querenPsw );
    }
}

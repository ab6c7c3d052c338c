/*
 * Lets the user whose id is stored in MySharedPreferences change their password by entering the
 * old, new and confirmation values. The submit button is wired in initView. submit checks the
 * three fields and passes them, with the stored id, to updatePassword. updatePassword posts
 * everything as one JSON string under the "data" form field to UrlPath.UPDATEPSWURL through OkGo.
 * On a 200 status it shows a toast and closes the screen; otherwise it shows the server's message.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ModifyPswActivity extends BaseActivity implements View.OnClickListener {
    private CustomTool customTool;
    private EditText et_modify_jiuPsw;
    private EditText et_modify_xinPsw;
    private EditText et_modify_querenPsw;
    private Button btn_modify_tijiao;
    public int getLayou() {
        return R.layout.activity_modify_psw;
    }


    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_modify_jiuPsw = (EditText) findViewById(R.id.et_modify_jiuPsw);
        et_modify_xinPsw = (EditText) findViewById(R.id.et_modify_xinPsw);
        et_modify_querenPsw = (EditText) findViewById(R.id.et_modify_querenPsw);
        btn_modify_tijiao = (Button) findViewById(R.id.btn_modify_tijiao);
        // The button's listener is attached here, which is why initLinstener is empty.
        btn_modify_tijiao.setOnClickListener(this);
    }

    public void initData() {

    }

    /**
     * confirmPassword is sent alongside newPassword; this method does not compare the two.
     */
    public void updatePassword(String id, String oldPassword, String newPassword,String confirmPassword ){
        Map<String, Object> jsonMap=new HashMap<String, Object>();
        jsonMap.put("id",id);
        jsonMap.put("oldPassword",oldPassword);
        jsonMap.put("newPassword",newPassword);
        jsonMap.put("confirmPassword",confirmPassword    );
        Map<String,String>data=new HashMap<String,String>();//将请求的参数封装于此map中
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        data.put("data",toJSONMap);

        // Tagging the request with this activity lets OkGo cancel it by tag. Only onSuccess is
        // overridden, so transport errors give no feedback on this screen.
        OkGo.<String>post(UrlPath.UPDATEPSWURL)
                .tag(this)
                .params(data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();

                        try {JSONObject jsonObject= new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if("200".equals(code)){
                                ToastUtil.getInstance().toastCentent("修改成功");
                                finish();

                            }else{
                                // Non-200 replies carry their reason in status.msg, which is shown
                                // as received; a missing msg throws JSONException and is only
                                // printed.
                                String msg = status.getString("msg");
                                ToastUtil.getInstance().toastCentent(msg);
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });

    }
    public void initAdapter() {

    }

    public void initLinstener() {

    }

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
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_modify_tijiao) {
                submit();
        }
    }

    private void submit() {
        // validate
        String jiuPsw = et_modify_jiuPsw.getText().toString().trim();
        // Each field is trimmed first, so input made only of spaces counts as empty.
        if (TextUtils.isEmpty(jiuPsw)) {
            Toast.makeText(this, "6-18位字母或者数字", Toast.LENGTH_SHORT).show();
            return;
        }
        String xinPsw = et_modify_xinPsw.getText().toString().trim();
        if (TextUtils.isEmpty(xinPsw)) {
            Toast.makeText(this, "6-18位字母或者数字", Toast.LENGTH_SHORT).show();
            return;
        }
        String querenPsw = et_modify_querenPsw.getText().toString().trim();
        if (TextUtils.isEmpty(querenPsw)) {
            Toast.makeText(this, "6-18位字母或者数字", Toast.LENGTH_SHORT).show();
            return;
        }
        // Only the lower length bound is enforced. "abc12" (5 characters) is rejected, while
        // "abc123" or a 20-character entry passes, and the new and confirm values are not compared
        // here.
        if(jiuPsw.length()<6){
            ToastUtil.getInstance().toastCentent("密码不符合要求,请输入6-18位字母或者数字");
            return;
        }
        if(xinPsw.length()<6){
            ToastUtil.getInstance().toastCentent("密码不符合要求,请输入6-18位字母或者数字");
            return;
        }
        if(querenPsw.length()<6){
            ToastUtil.getInstance().toastCentent("密码不符合要求,请输入6-18位字母或者数字");
            return;
        }

        // The stored user id identifies whose password the server changes.
        MySharedPreferences instance = MySharedPreferences.getInstance();
        String id =instance.getUserId();
        updatePassword(id,jiuPsw,xinPsw,querenPsw);

    }
}

/*
 * Collects a roommate's name, phone, certificate number and certificate type and sends them to the
 * server with the logged-in user's id. The confirm button goes through onClick to submit, which
 * trims and checks each field and then calls setShiYou with the user id from MySharedPreferences.
 * setShiYou packs the five values into one JSON string under the "data" form field and posts it;
 * only a "200" status closes the screen. The text fields are looked up in initView and read only
 * at submit time.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

//设置室友
public class SetRoommateActivity extends BaseActivity  implements View.OnClickListener {


    private CustomTool customTool;
    private EditText et_roommate_name;
    private EditText et_roommate_phone;
    private EditText et_roommate_zhengjianType;
    private EditText et_roommate_zhengjianhao;
    private Button btn_contacts_queren;

    @Override
    public int getLayou() {
        return R.layout.activity_set_roommate;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_roommate_name = (EditText) findViewById(R.id.et_roommate_name);
        et_roommate_phone = (EditText) findViewById(R.id.et_roommate_phone);
        et_roommate_zhengjianhao = (EditText) findViewById(R.id.et_roommate_zhengjianhao);
        et_roommate_zhengjianType = (EditText) findViewById(R.id.et_roommate_zhengjianType);
        btn_contacts_queren = (Button) findViewById(R.id.btn_contacts_queren);
        btn_contacts_queren.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }
    /**
     * All five values go into a map that ZJson.toJSONMap turns into a single string, so the server
     * receives one "data" parameter rather than five separate fields.
     */
    public void setShiYou(String id, String username, String phone, String certificateType,String certificateNo) {
        Map<String,Object> shiyouMap = new HashMap<String, Object>();

        shiyouMap.put("id", id);
        shiyouMap.put("username", username);
        shiyouMap.put("phone", phone);
        shiyouMap.put("certificateType", certificateType);
        shiyouMap.put("certificateNo", certificateNo);

        Map<String, String> params = new HashMap<String, String>();
        params.put("data", ZJson.toJSONMap(shiyouMap));
        OkhttpUtil.getInstance().post(UrlPath.UPDATESHIYOUURL, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                Log.e("tag_shiyou",res);
                // The parsing and the toast and finish that follow run on the UI thread, because
                // the OkHttp callback does not.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(res);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // Only "200" gives feedback: it shows a success toast and closes the
                            // screen. Any other code leaves the form open with no message, and
                            // malformed JSON is only printed as a stack trace.
                            if("200".equals(code)){
                                ToastUtil.getInstance().toastCentent("设置成功");
                                finish();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void initAdapter() {

    }

    @Override
    public void initLinstener() {

    }

    /**
     * The left button, drawn with a close icon, finishes the screen without submitting.
     */
    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true,false,false,false,false,false);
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
        if(v.getId()==R.id.btn_contacts_queren){
            submit();
        }
    }

    /**
     * Checks run in the order name, phone, certificate number, certificate type, and the first
     * empty one shows a toast and stops. Values are trimmed first, so a name made only of spaces
     * counts as empty. No format is checked, so any non-empty phone is sent.
     */
    private void submit() {
        String name = et_roommate_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String phone = et_roommate_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String certificateNo = et_roommate_zhengjianhao.getText().toString().trim();
        if (TextUtils.isEmpty(certificateNo)) {
            Toast.makeText(this, "zhengjianhao不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String certificateType = et_roommate_zhengjianType.getText().toString().trim();
        if (TextUtils.isEmpty(certificateType)) {
            Toast.makeText(this, "zhengjianType不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The id parameter comes from the stored user id, not from the form.
        setShiYou(MySharedPreferences.getInstance().getUserId(),name,phone,certificateType,certificateNo);
    }
}

/*
 * Edits the user's emergency contact. initData looks up the contact by the phone stored in
 * MySharedPreferences. On status code "200" it fills relation, name and phone from a Gson-parsed
 * LianXiBean. The confirm button runs submit, which requires all three fields to be non-empty.
 * setLianXian then posts them, with the stored user id, to UPDATELIANXIRENURL, and closes the
 * screen when the reply's status code is "200".
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.LianXiBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/*
* 设置紧急联系人
* */
public class SetContactsActivity extends BaseActivity implements View.OnClickListener {

    private CustomTool customTool;
    private EditText et_contacts_name, et_contacts_phone, et_contacts_guanxi;
    private Button btn_contacts_queren;

    @Override
    public int getLayou() {
        return R.layout.activity_set_contacts;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_contacts_guanxi = (EditText) findViewById(R.id.et_contacts_guanxi);
        et_contacts_name = (EditText) findViewById(R.id.et_contacts_name);
        et_contacts_phone = (EditText) findViewById(R.id.et_contacts_phone);
        btn_contacts_queren = (Button) findViewById(R.id.btn_contacts_queren);
        // The click listener is attached here, because initLinstener is empty.
        btn_contacts_queren.setOnClickListener(this);
    }

    @Override
    public void initData() {
        ApiServer.getLianXi(this, MySharedPreferences.getInstance().getPhone(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("tag_紧急联系人", body);
                try {
                    JSONObject ob = new JSONObject(body);
                    JSONObject status = ob.getJSONObject("status");
                    String code = status.getString("code");
                    // For a non-200 code the fields are left as they are. A body that is not valid
                    // JSON is only printed.
                    if ("200".equals(code)) {
                        Gson gson = new Gson();
                        // The body is parsed twice. The JSONObject pass checks status.code, and
                        // Gson maps the whole reply to LianXiBean only after that check passes.
                        LianXiBean lianXiBean = gson.fromJson(body, LianXiBean.class);
                        String emergencyPeoRelation = lianXiBean.getResult().getEmergencyPeoRelation();
                        String nickname = lianXiBean.getResult().getEmergencyPeo();
                        String emergencyPeoPhone = lianXiBean.getResult().getEmergencyPeoPhone();
                        et_contacts_guanxi.setText(emergencyPeoRelation);
                        et_contacts_name.setText(nickname);
                        et_contacts_phone.setText(emergencyPeoPhone);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //    设置联系人信息
    public void setLianXian(String id, String emergencypeorelation, String emergencypeo, String emergencypeophone) {
        // The four values are turned into one JSON string by ZJson.toJSONMap. It is sent as the
        // single form field "data".
        Map<String,Object> jsonMap=new HashMap<>();
        jsonMap.put("id", id);
        jsonMap.put("emergencypeorelation",emergencypeorelation);
        jsonMap.put("emergencypeo", emergencypeo);
        jsonMap.put("emergencypeophone", emergencypeophone);
        Map<String,String> dataMap=new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data",toJSONMap);

        // OkHttp calls back on a background thread, so the body is read there and JSON parsing and
        // UI work go to the main thread through runOnUiThread.
        OkhttpUtil.getInstance().post(UrlPath.UPDATELIANXIRENURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // A response body can be read only once, so it is kept in a final local for the
                // runnable.
                final String string = response.body().string();
                Log.e("tag_lianxiren", string);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject ob = new JSONObject(string);
                            JSONObject status = ob.getJSONObject("status");
                            String code = status.getString("code");
                            // Only status code "200" gives feedback: a success toast, then finish.
                            // Other codes leave the screen open with no message.
                            if ("200".equals(code)) {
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
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.btn_contacts_queren) {
            submit();
        }
    }

    private void submit() {
        // validate
        String guanxi = et_contacts_guanxi.getText().toString().trim();
        if (TextUtils.isEmpty(guanxi)) {
            Toast.makeText(this, "guanxi不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String name = et_contacts_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        String phone = et_contacts_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT).show();
            return;
        }
        // The update is keyed by the user id stored in MySharedPreferences, not by the phone used
        // to load the contact.
        String id=MySharedPreferences.getInstance().getUserId();
        setLianXian(id,guanxi,name,phone);

    }
}

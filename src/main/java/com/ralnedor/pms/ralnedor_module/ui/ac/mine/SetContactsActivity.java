/*
 * Lets the user view and edit an emergency contact: relation, name and phone. initData fetches the
 * saved contact for the stored phone number and fills the three fields when the reply's
 * status.code is "200". Tapping the toolbar's right title runs submit, which checks each trimmed
 * field and stops at the first empty one with a toast. Otherwise setLianXian posts the values with
 * the stored user id, and on a "200" reply it shows a toast and closes the screen. Both requests
 * judge success only by the string status.code, not by the HTTP status.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.LianXiBean;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class SetContactsActivity extends BaseActivity {

    private CustomTool customTool;
    private EditText et_contacts_phone;
    private EditText et_contacts_guanxi;
    private EditText et_contacts_name;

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
    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initData() {
        // The lookup key is the phone stored in MySharedPreferences, and the views are set
        // directly inside onSuccess, unlike setLianXian, which moves to the UI thread itself.
        ApiServer.getLianXi(this, MySharedPreferences.getInstance().getPhone(), new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String body = response.body();
                Log.e("tag_紧急联系人", body);

                try {
                    // The body is parsed twice: org.json only reads status.code, then Gson maps
                    // the whole body into LianXiBean. A body with no status object throws
                    // JSONException, which is printed and leaves the fields untouched, as does any
                    // code other than "200".
                    JSONObject jsonObject = new JSONObject(body);
                    JSONObject status = jsonObject.getJSONObject("status");
                    String code = status.getString("code");
                    if ("200".equals(code)) {
                        LianXiBean bean = new Gson().fromJson(body, LianXiBean.class);
                        String emergencyPeoRelation = bean.getResult().getEmergencyPeoRelation();
                        String emergencyPeo = bean.getResult().getEmergencyPeo();
                        String emergencyPeoPhone = bean.getResult().getEmergencyPeoPhone();

                        // A null value from the bean shows as empty text, since TextView treats
                        // null as "".
                        et_contacts_guanxi.setText(emergencyPeoRelation);
                        et_contacts_name.setText(emergencyPeo);
                        et_contacts_phone.setText(emergencyPeoPhone);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        });

    }

    @Override
    public void initAdapter() {

    }

    /**
     * The four values are packed into one JSON string sent as the single "data" form parameter;
     * the keys are all lower case, unlike the bean's getters.
     */
    public void setLianXian(String id, String emergencypeorelation, String emergencypeo, String emergencypeophone) {
        Map<String, Object> dataMap = new HashMap<String, Object>();
        dataMap.put("id", id);
        dataMap.put("emergencypeorelation", emergencypeorelation);
        dataMap.put("emergencypeo", emergencypeo);
        dataMap.put("emergencypeophone", emergencypeophone);

        Map<String, String> params = new HashMap<String, String>();
        params.put("data", ZJson.toJSONMap(dataMap));

        // onFailure is empty, so a network error leaves the screen open with no message shown.
        OkhttpUtil.getInstance().post(UrlPath.UPDATELIANXIRENURL, params, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {
                // OkHttp calls onResponse on a background thread, so the body is read here, and
                // the JSON check, toast and finish are posted to the UI thread. An HTTP error
                // status still arrives here, and only status.code decides success.
                final String body = response.body().string();
                Log.e("tag_lianxiren", body);
                SetContactsActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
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
    public void initToolBar() {
        // Together with the calls below, these flags give a close icon on the left that finishes
        // the screen and a "保存" title on the right that runs submit.
        customTool.initViewsVisible(true, false, false, false, false, true);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setRightTitle("保存");
        customTool.setRightTitleColor(Color.parseColor("#C89C3C"));
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
        customTool.setOnRightTitleClickListener(new CustomTool.OnRightTitleClickListener() {
            @Override
            public void onRightTitleClick(View v) {
                submit();
            }
        });
    }

    /**
     * Checks relation, then name, then phone, all trimmed, and the first empty one shows a toast
     * and stops. For example, a relation of "  " reports only that field, even if the others are
     * empty too. Each toast is also passed to VdsAgent.showToast.
     */
    private void submit() {
        String guanxi = et_contacts_guanxi.getText().toString().trim();
        if (TextUtils.isEmpty(guanxi)) {
            Toast toast = Toast.makeText(this, "guanxi不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        String name = et_contacts_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast toast = Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        String phone = et_contacts_phone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            Toast toast = Toast.makeText(this, "phone不能为空", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
            return;
        }

        // The id sent is the user id from MySharedPreferences, not any id from the fetched
        // contact.
        setLianXian(MySharedPreferences.getInstance().getUserId(), guanxi, name, phone);
    }
}

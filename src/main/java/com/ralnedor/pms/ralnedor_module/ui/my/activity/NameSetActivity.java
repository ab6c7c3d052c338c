/*
 * Lets the user change their nickname. A click on the confirm button runs submit, which trims the
 * field's text, shows a toast if the result is empty and otherwise calls setNameData with the
 * stored user id. setNameData turns the fields into JSON, posts it as the single form value "data"
 * and then works on the main thread. There it saves the nickname locally and closes the screen
 * only when the reply's status code is the string "200".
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
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NameSetActivity extends BaseActivity implements View.OnClickListener {
    private CustomTool customTool;
    private EditText et_name_name;
    private Button btn_name_queren;

    @Override
    public int getLayou() {
        return R.layout.activity_name_set;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        et_name_name = (EditText) findViewById(R.id.et_name_name);
        btn_name_queren = (Button) findViewById(R.id.btn_name_queren);
        // The activity is its own click handler, and onClick sends the confirm button's id to
        // submit.
        btn_name_queren.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    //设置name
    public void setNameData(String id, String picWeixin, final String username, String phone) {
        // username is final because the response callback captures it to store the new nickname.
        // picWeixin and phone can be null, as submit passes them, and are still put into the map
        // under their keys.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("id", id);
        jsonMap.put("picWeixin", picWeixin);
        jsonMap.put("nickname", username);
        jsonMap.put("phone", phone);

        Map<String, String> dataMap = new HashMap<>();

        // The whole map becomes one JSON string, sent as the value of the form field "data" rather
        // than as separate form fields.
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        Log.e("tag_fangjian", toJSONMap);
        dataMap.put("data", toJSONMap);

        OkhttpUtil.getInstance().post(UrlPath.UPDATEINFORMATIONURL, dataMap, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's worker thread because it can be consumed only
                // once and reading it does I/O. Only the parsing and UI work move to the main
                // thread.
                final String string = response.body().string();
                Log.e("tag_fangjian", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            // Expects a reply shaped like {"status":{"code":...}}. A missing
                            // status or code throws JSONException, which is only printed, so the
                            // screen stays open.
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // Any code other than "200" is silently ignored: there is no toast,
                            // the stored nickname is unchanged and the screen stays open.
                            if ("200".equals(code)) {
                                ToastUtil.getInstance().toastCentent("修改成功");
                                // The stored nickname changes only after the server confirms, so
                                // PersonalSettingsActivity.onResume shows the new name once this
                                // screen finishes.
                                MySharedPreferences.getInstance().setNickname(username);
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
        // The left button gets the close icon and simply finishes, discarding whatever was typed.
        customTool.setLeftIcon(R.mipmap.close);
        //设置左边按钮的点击事件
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
        if (id == R.id.btn_name_queren) {
            submit();
        }
    }

    private void submit() {
        String name = et_name_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT).show();
        } else {
            // The id comes from locally stored login data. Picture and phone are passed as null,
            // so the request carries values only for id and nickname.
            String userId = MySharedPreferences.getInstance().getUserId();
            setNameData(userId, null, name, null);
        }
    }
}

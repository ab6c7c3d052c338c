/*
 * Lets the user type a new nickname and send it to the server. Tapping the confirm button calls
 * submit, which trims the input and rejects empty text. setNameData then turns id, picWeixin,
 * nickname and phone into one JSON string and posts it as the form field "data" to
 * UPDATEINFORMATIONURL. When the reply's status.code is "200", the nickname is written to
 * MySharedPreferences and the screen closes, and PersonalSettingsActivity shows the new name from
 * there in its onResume.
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

public class NameSetActivity extends BaseActivity implements View.OnClickListener{

    private EditText et_name_name;
    private Button btn_name_queren;
    private CustomTool customTool;

    @Override
    public int getLayou() {
        return R.layout.activity_name_set;
    }

    @Override
    public void initView() {
        customTool=findViewById(R.id.customTool);
        et_name_name = (EditText) findViewById(R.id.et_name_name);
        btn_name_queren = (Button) findViewById(R.id.btn_name_queren);
        // Only the confirm button gets a listener; initLinstener is empty, so all click handling
        // is set up here.
        btn_name_queren.setOnClickListener(this);

    }

    @Override
    public void initData() {

    }

    @Override
    public void initLinstener() {

    }

    @Override
    public void initAdapter() {

    }

    /**
     * 设置用户信息
     */
    public void setNameData(String id,String picWeixin,final String nickname,String phone){
        // submit passes null for picWeixin and phone, so only id and nickname carry values when
        // called from this screen.
        Map<String,Object> map=new HashMap<>();
        map.put("id",id);
        map.put("picWeixin",picWeixin);
        map.put("nickname",nickname);
        map.put("phone",phone);
        Map<String,String> datas=new HashMap<>();
        String jsonMap = ZJson.toJSONMap(map);
        Log.e("tag_fangjian",jsonMap);
        // The server gets the whole payload as one JSON string under the single form key "data",
        // not as separate form fields.
        datas.put("data",jsonMap);
        OkhttpUtil.getInstance().post(UrlPath.UPDATEINFORMATIONURL, datas, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The callback may run off the main thread, so the body is read here and the
                // toast, storage and finish are posted to the UI thread.
                final String responseData = response.body().string();
                Log.e("tag_fangjian",responseData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            // Only code "200" saves the name and closes. Any other code leaves the
                            // screen open with no message, and a malformed body ends in the
                            // JSONException catch.
                            if ("200".equals(code)){
                                ToastUtil.getInstance().toastCentent("修改成功");
                                // nickname is final so this nested callback can capture it.
                                // Storing it locally lets the settings list show the new name
                                // without asking the server again.
                                MySharedPreferences.getInstance().setNickname(nickname);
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
        customTool.initViewsVisible(true,false,false,false,false,false);
        // The left icon is a close mark, and tapping it finishes the activity without sending
        // anything.
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_name_queren) {
            submit();
        }
    }

    private void submit() {
        // validate
        String name = et_name_name.getText().toString().trim();
        // Trimming first means input made only of spaces counts as empty.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "name不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        // The user id comes from local storage, so a user who is not logged in sends whatever
        // getUserId returns.
        setNameData(MySharedPreferences.getInstance().getUserId(),null,name,null);

    }
}

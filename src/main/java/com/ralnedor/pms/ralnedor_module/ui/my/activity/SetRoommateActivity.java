/*
 * Form for adding a roommate's name, phone, certificate number and certificate type. A click on
 * the confirm button goes to submit. submit checks the four trimmed fields in order, then hands
 * them, together with the stored user id, to setShiYou. setShiYou wraps the values as one JSON
 * string under the single form key "data" and posts it to UrlPath.UPDATESHIYOUURL. A reply with
 * status code "200" shows a success toast and closes the screen; any other reply leaves the form
 * as it is.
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
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetRoommateActivity extends BaseActivity implements View.OnClickListener{
    private CustomTool customTool;
    private EditText et_roommate_name;
    private EditText et_roommate_phone;
    private EditText et_roommate_zhengjianhao;
    private EditText et_roommate_zhengjianType;
    private Button btn_contacts_queren;

    @Override
    public int getLayou() {
        return R.layout.activity_set_roommate;
    }

    @Override
    public void initView() {
        customTool= (CustomTool) findViewById(R.id.customTool);
        et_roommate_name= (EditText) findViewById(R.id.et_roommate_name);
        et_roommate_phone= (EditText) findViewById(R.id.et_roommate_phone);
        et_roommate_zhengjianhao= (EditText) findViewById(R.id.et_roommate_zhengjianhao);
        et_roommate_zhengjianType= (EditText) findViewById(R.id.et_roommate_zhengjianType);
        btn_contacts_queren=(Button)findViewById(R.id.btn_contacts_queren);
        // The activity itself is the listener and onClick dispatches by view id, so this must run
        // after the button has been found.
        btn_contacts_queren.setOnClickListener(this);
    }

    @Override
    public void initData() {


    }

    /**
     * Builds the request in two layers. The five values go into an Object map, ZJson.toJSONMap
     * turns that map into a JSON string, and that string becomes the only entry of the String map
     * that OkhttpUtil posts. The id argument is the user id from MySharedPreferences, not a
     * roommate id. Parameter order matters: submit passes the type before the number, matching
     * certificateType then certificateNo here.
     */
    public void setShiYou(String id,String username,String phone,String certificateType,String certificateNo){
        Map<String,Object> jsonMap=new HashMap<>();
        jsonMap.put("id",id);
        jsonMap.put("username",username);
        jsonMap.put("phone",phone);
        jsonMap.put("certificateType",certificateType);
        jsonMap.put("certificateNo",certificateNo);
        Map<String, String> dataMap=new HashMap<>();
        String toJSONMap= ZJson.toJSONMap(jsonMap);
        dataMap.put("data",toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.UPDATESHIYOUURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The body is read once on the OkHttp thread. Parsing, the toast and finish all
                // touch the UI, so they are posted through runOnUiThread.
                final String string=response.body().string();
                Log.e("tag_shiyou",string);
                SetRoommateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A non-JSON body or a missing "status" or "code" throws
                            // JSONException, which is only printed. The user then gets no feedback
                            // and stays on the form.
                            JSONObject jsonObject=new JSONObject(string);
                            JSONObject statusJson=jsonObject.getJSONObject("status");
                            String code=statusJson.getString("code");
                            if ("200".equals(code)){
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
        customTool.initViewsVisible(true,false,false,false,false,false);
        // Swaps the left icon for the close image; its click still only finishes the activity.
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
        // Compares ids rather than views, so a click from any other view sharing this listener is
        // ignored.
        int i = v.getId();
        if (i == R.id.btn_contacts_queren) {
            submit();
        }

    }

    /**
     * Checks the fields one at a time and reports only the first empty one. Because of trim, a
     * field holding only spaces counts as empty. For example, name "A" with a blank phone shows
     * the phone toast and never reads the last two fields.
     */
    private void submit() {
        String name = et_roommate_name.getText().toString().trim();
        if (TextUtils.isEmpty(name)){
            Toast.makeText(this,"name不能为空",Toast.LENGTH_SHORT).show();
        }else{
            String phone = et_roommate_phone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)){
                Toast.makeText(this,"phone不能为空",Toast.LENGTH_SHORT).show();
            }else{
                String zhengjianhao = et_roommate_zhengjianhao.getText().toString().trim();
                if (TextUtils.isEmpty(zhengjianhao)){
                    Toast.makeText(this,"zhengjianhao不能为空",Toast.LENGTH_SHORT).show();
                }else{
                    String zhengjianType = et_roommate_zhengjianType.getText().toString().trim();
                    if (TextUtils.isEmpty(zhengjianType)){
                        Toast.makeText(this,"zhengjianType不能为空",Toast.LENGTH_SHORT).show();
                    }else{
                        // The user id is read only after all four fields pass, just before the
                        // request.
                        String userId = MySharedPreferences.getInstance().getUserId();
                        setShiYou(userId, name, phone, zhengjianType, zhengjianhao);
                    }
                }
            }
        }
    }
}

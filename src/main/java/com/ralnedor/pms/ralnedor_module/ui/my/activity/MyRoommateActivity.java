/*
 * Lists the roommates linked to the signed-in user with a single request made in initData. The
 * user id and a fixed gcid are wrapped as a JSON string under the form field data. When the
 * response status code is 200, Gson maps the body and appends the rows to arrayList, the same list
 * the adapter was built on. rl_back is hidden when rows exist and shown when the list is empty.
 * Tapping a row sends that roommate's name, phone, certificate type and number to
 * RoommateInfoActivity.
 */
package com.ralnedor.pms.ralnedor_module.ui.my.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.RoommateAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.RoommateBean;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyRoommateActivity extends BaseActivity {


    private CustomTool customTool;
    private ListView roommate_list;
    private RoommateAdapter roommateAdapter;
    /**
     * Backing list shared with RoommateAdapter. The response callback appends to it and the click
     * handler reads from it, so ListView positions index straight into it.
     */
    private ArrayList<RoommateBean.ResultBean.ListBean> arrayList;
    RelativeLayout rl_back;

    @Override
    public int getLayou() {
        return R.layout.activity_my_roommate;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        roommate_list = (ListView) findViewById(R.id.roommate_list);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
    }

    @Override
    public void initData() {
        // initAdapter hands this same instance to RoommateAdapter, so it has to exist by then;
        // rows appear later by adding to it and calling notifyDataSetChanged.
        arrayList = new ArrayList<>();
        String userid = MySharedPreferences.getInstance().getUserId();
        // The only request on this screen; nothing reloads it on resume or refresh.
        getShiYouList(userid, "021137");
    }

    public void getShiYouList(String id, String gcid) {
        Map<String, Object> jsonMap = new HashMap<String, Object>();
        jsonMap.put("houseUserId", id);
        jsonMap.put("gcid", gcid);
        Map<String, String> dataMap = new HashMap<String, String>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);

        OkGo.<String>post(UrlPath.SHIYOULISTURL)
                .tag(this)
                .params(dataMap)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        Log.e("tag_室友", body);
                        try {
                            // The status code is read with org.json first, so the full Gson
                            // mapping runs only for code 200. Any other code leaves the list and
                            // rl_back unchanged. A body that is not JSON, or lacks status or code,
                            // throws a JSONException that is caught and printed.
                            JSONObject jsonObject = new JSONObject(body);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                RoommateBean roommateBean = gson.fromJson(body, RoommateBean.class);
                                List<RoommateBean.ResultBean.ListBean> list = roommateBean.getResult().getList();
                                // An empty result shows rl_back and adds nothing. A non-empty one
                                // is appended to the shared list, the adapter is told to redraw,
                                // and rl_back is hidden.
                                if (list.size() > 0) {
                                    arrayList.addAll(list);
                                    roommateAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.GONE);
                                } else {
                                    rl_back.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void initAdapter() {
        roommateAdapter = new RoommateAdapter(this, arrayList);
        roommate_list.setAdapter(roommateAdapter);
    }

    @Override
    public void initLinstener() {
        roommate_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only four fields of the tapped row are passed as extras. The receiving screen
                // reads them back by these exact keys, and certificateType travels as an int.
                Intent intent = new Intent(MyRoommateActivity.this, RoommateInfoActivity.class);
                String username = arrayList.get(position).getUserName();
                String phone = arrayList.get(position).getPhone();
                int certificateType = arrayList.get(position).getCertificateType();
                String certificateNo = arrayList.get(position).getSfz();
                intent.putExtra("username", username);
                intent.putExtra("phone", phone);
                intent.putExtra("certificateType", certificateType);
                intent.putExtra("certificateNo", certificateNo);
                startActivity(intent);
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
}

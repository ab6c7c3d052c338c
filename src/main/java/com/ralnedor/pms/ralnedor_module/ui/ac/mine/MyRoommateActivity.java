/*
 * Lists the roommates linked to the signed-in user and opens a detail screen for the one tapped.
 * initData creates arrayList and sends a single request, and initAdapter hands that same list to
 * RoommateAdapter, so initData has to run first or the adapter receives null. The OkGo reply is
 * parsed in onSuccess, appended to arrayList and the adapter is notified, while rl_back is toggled
 * as the empty-state view. There is no paging or refresh, so that one request fills the screen
 * once.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.RoommateAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.RoommateBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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

    private ListView roommate_list;
    private RoommateAdapter roommateAdapter;
    private ArrayList<RoommateBean.ResultBean.ListBean> arrayList;
    /**
     * Shown when the result list comes back empty and hidden when it has entries.
     */
    RelativeLayout rl_back;
    private CustomTool customTool;


    @Override
    public int getLayou() {
        return R.layout.activity_my_roommate;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        roommate_list = (ListView) findViewById(R.id.roommate_list);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
    }

    @Override
    public void initData() {
        // Created here because initAdapter passes this list to RoommateAdapter and it must exist
        // by then.
        arrayList = new ArrayList<>();

        getShiYouList(MySharedPreferences.getInstance().getUserId(), "021137");

    }

    /**
     * Both values are packed by ZJson.toJSONMap into one JSON string sent as the single form field
     * "data"; the activity is the request tag, so OkGo can cancel the request by that tag.
     */
    public void getShiYouList(String houseUserId, String gcid) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("houseUserId", houseUserId);
        params.put("gcid", gcid);
        Map<String, String> map = new HashMap<>();
        map.put("data", ZJson.toJSONMap(params));
        OkGo.<String>post(UrlPath.SHIYOULISTURL).tag(this).params(map).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String userInfo = response.body();
                Log.e("tag_室友", userInfo);
                try {
                    JSONObject object = new JSONObject(userInfo);
                    // Unlike the reservation reply, status here is an object whose "code" field
                    // carries "200"; any other code leaves the list and the empty-state view
                    // unchanged.
                    JSONObject status = object.getJSONObject("status");
                    if ("200".equals(status.getString("code"))) {
                        Gson gson = new Gson();
                        // The whole body is parsed again by Gson, and result.list holds the rows.
                        RoommateBean shiYouLists = gson.fromJson(userInfo, RoommateBean.class);
                        List<RoommateBean.ResultBean.ListBean> list = shiYouLists.getResult().getList();
                        if (list.size() > 0) {
                            arrayList.addAll(list);
                            roommateAdapter.notifyDataSetChanged();
                            rl_back.setVisibility(View.GONE);
                            VdsAgent.onSetViewVisibility(rl_back, View.GONE);
                        } else {
                            rl_back.setVisibility(View.VISIBLE);
                            VdsAgent.onSetViewVisibility(rl_back, View.VISIBLE);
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
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                Intent intent = new Intent(MyRoommateActivity.this, RoommateInfoActivity.class);
                // Passes the tapped roommate's name, phone, certificate type and number as extras;
                // the certificate number comes from getSfz.
                String userName = arrayList.get(i).getUserName();
                String phone = arrayList.get(i).getPhone();
                int certificateType = arrayList.get(i).getCertificateType();
                String certificateNo = arrayList.get(i).getSfz();
                intent.putExtra("username", userName);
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
        // A close icon instead of the back arrow; tapping it finishes the screen.
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {//点击左侧按钮的回调
                finish();
            }
        });
    }


}

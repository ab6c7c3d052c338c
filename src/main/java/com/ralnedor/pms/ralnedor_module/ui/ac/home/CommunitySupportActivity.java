/*
 * Shows one of three configuration lists for a community, a room type or a room, chosen by the
 * "type" extra, in a vertical RecyclerView. launch packs the type and id into the Intent, and
 * initData reads them back, sets the header text and starts the matching request. The community
 * list comes through the typed ApiServer callback. The room-type and room lists are posted with
 * OkHttp and parsed by hand. Both paths clear and refill the shared arrayList, hand it to
 * mAdapter, and toggle rl_back so it is visible only when nothing is shown.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.home.CommunitySupportAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo2;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.home.FangXingSheShi;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunitySupportActivity extends BaseActivity {

    private CustomTool customTool;
    private RecyclerView mRecyclerView;
    /**
     * Backing list shared by the adapter and both loaders; each loader clears it before
     * requesting, so results replace rather than accumulate.
     */
    private ArrayList<CommunityConfigurationInfo> arrayList;
    private CommunitySupportAdapter mAdapter;

    /**
     * Shown when a load yields no rows and hidden when rows arrive, so it acts as the empty-state
     * view.
     */
    RelativeLayout rl_back;
    TextView tv_community_name;


    @Override
    public int getLayou() {
        return R.layout.activity_community_support;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no items, so this must be set before
        // any data arrives.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_community_name = (TextView) findViewById(R.id.tv_community_name);
    }

    public static void launch(Context context, String type, String id) {
        Intent intent = new Intent(context, CommunitySupportActivity.class);
        // Starting an activity from a non-Activity context such as an Application or Service
        // requires FLAG_ACTIVITY_NEW_TASK; an Activity context keeps the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        arrayList = new ArrayList<>();
        // The type extra picks both the header text and the request; an unlisted value leaves the
        // header unchanged and loads nothing.
        switch (getIntent().getStringExtra("type")) {
            case "社区":
                tv_community_name.setText("社区配置");
                getSheQu();
                break;
            case "房型":
                tv_community_name.setText("房型设施");
                // The room-type and room cases share one URL and differ only in the parameter name
                // that carries the id, roomTypeId or houseId.
                getFangXingSheShi(UrlPath.HOME_OR_ROOM_CONFIGURATION_URL, "roomTypeId");
                break;
            case "房间":
                tv_community_name.setText("房间设施");
                getFangXingSheShi(UrlPath.HOME_OR_ROOM_CONFIGURATION_URL, "houseId");
                break;
        }
    }

    @Override
    public void initAdapter() {
        mAdapter = new CommunitySupportAdapter();
        // The adapter gets the same list instance the loaders fill, so later notifyDataSetChanged
        // calls reflect their additions.
        mAdapter.setNewData(arrayList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initLinstener() {

    }

    /**
     * 社区配置
     */
    public void getSheQu() {
        arrayList.clear();
        // The id extra is the community id for this request; rows are added only when both the
        // body and its result are non-empty and the formatted list has at least one entry.
        ApiServer.getCommunityConfiguration(this, getIntent().getStringExtra("id"), new JsonCallback<ResultObj<CommunityConfigurationInfo2>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommunityConfigurationInfo2>> response) {
                ResultObj<CommunityConfigurationInfo2> body = response.body();
                CommunityConfigurationInfo2 result = body != null ? body.getResult() : null;
                if (EmptyUtils.isNotEmpty(body) && EmptyUtils.isNotEmpty(result)) {
                    // formart converts the raw result list into CommunityConfigurationInfo rows;
                    // an empty return is treated like a missing body and shows rl_back.
                    List<CommunityConfigurationInfo> lits = response.body().getResult().formart(result.getList());
                    if (lits.size() > 0) {
                        arrayList.addAll(lits);
                        mAdapter.setNewData(arrayList);
                        mAdapter.notifyDataSetChanged();
                        rl_back.setVisibility(View.GONE);
                    } else {
                        rl_back.setVisibility(View.VISIBLE);
                    }
                } else {
                    rl_back.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 房型设施
     */
    public void getFangXingSheShi(String url, String key) {
        arrayList.clear();

        // Request parameters are collected here, then serialized by ZJson into a single "data"
        // form field, so the server receives one JSON string rather than separate fields.
        Map<String, Object> headMap = new HashMap<>();
        headMap.put("gcid", "021137");
        // The key argument names the id parameter, so the same request serves both room types and
        // rooms.
        headMap.put(key, getIntent().getStringExtra("id"));
        headMap.put("mark", "YOUR_MARK_KEY");

        Map<String, String> map = new HashMap<>();
        map.put("data", ZJson.toJSONMap(headMap));

        OkhttpUtil.getInstance().post(url, map, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String msg = response.body().string();
                Log.e("tag_房型设施", msg);
                Log.e("tag_房型设施", getIntent().getStringExtra("id"));
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(msg);
                            JSONObject status = jsonObject.getJSONObject("status");
                            // Only a status code of "200" updates the list; any other code leaves
                            // the cleared list and rl_back as they were.
                            if ("200".equals(status.getString("code"))) {
                                Gson gson = new Gson();
                                FangXingSheShi userInfo = gson.fromJson(msg, FangXingSheShi.class);
                                List<FangXingSheShi.ResultBean.ListBean> list = userInfo.getResult().getList();
                                if (list.size() > 0) {
                                    // Each entry contributes only its key, which becomes the row
                                    // name; for example, two entries with keys A and B give two
                                    // rows named A and B.
                                    for (int i = 0; i < list.size(); i++) {
                                        CommunityConfigurationInfo info = new CommunityConfigurationInfo();
                                        info.setName(list.get(i).getKey());
                                        arrayList.add(info);
                                    }
                                    mAdapter.setNewData(arrayList);
                                    mAdapter.notifyDataSetChanged();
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
        });
    }

    @Override
    public void initToolBar() {
        // Only the first toolbar element is made visible; its left icon closes the screen.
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

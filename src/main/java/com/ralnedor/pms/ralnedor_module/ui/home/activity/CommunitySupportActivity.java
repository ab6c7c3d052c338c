/*
 * Shows a list of facilities for a community, a room type or a single room, chosen by the "type"
 * extra. The list is loaded for the "id" extra. launch packs both extras. initData sets the page
 * title and starts one of two loaders. getSheQu uses the ApiServer call with a typed callback, and
 * getFangXingSheShi posts JSON through OkHttp. Both loaders clear and refill the same arrayList
 * that the adapter was given, then refresh the adapter. They also toggle rl_back, hiding it when
 * items were found and showing it when a successful response held none.
 */
package com.ralnedor.pms.ralnedor_module.ui.home.activity;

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
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo;
import com.ralnedor.pms.ralnedor_module.bean.CommunityConfigurationInfo2;
import com.ralnedor.pms.ralnedor_module.bean.ResultObj;
import com.ralnedor.pms.ralnedor_module.custom.CustomTool;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback;
import com.ralnedor.pms.ralnedor_module.ui.home.adapter.CommunitySupportAdapter;
import com.ralnedor.pms.ralnedor_module.ui.home.entity.FangXingSheShi;
import com.ralnedor.pms.ralnedor_module.util.EmptyUtils;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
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

/**
 * 房型设施
 */
public class CommunitySupportActivity extends BaseActivity {
    private CustomTool customTool;
    private RecyclerView mRecyclerView;
    private CommunitySupportAdapter mAdapter;
    /**
     * The one list the adapter displays. Each loader clears it and refills it in place instead of
     * replacing it.
     */
    private ArrayList<CommunityConfigurationInfo> arrayList;
    /**
     * Made visible when a load yields no items, and hidden when it yields at least one.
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
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        tv_community_name = (TextView) findViewById(R.id.tv_community_name);
    }

    /**
     * 启动当前界面
     *
     * @param context
     */
    public static void launch(Context context,
                              String type, String id) {
        Intent intent = new Intent(context, CommunitySupportActivity.class);
        // startActivity from a context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK, so
        // the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type);// 配置的类型
        // What the id means depends on type: a community id for "社区", otherwise a room type or
        // room id.
        intent.putExtra("id", id);// 社区id或者房型Id
        context.startActivity(intent);
    }


    @Override
    public void initData() {
        // initAdapter binds this list, so it has to exist before initAdapter runs.
        arrayList = new ArrayList<>();
        String type = getIntent().getStringExtra("type");
        // A type outside the three cases leaves the title unset and sends no request.
        switch (type) {//type   社区，房型，房间
            case "社区":
                tv_community_name.setText("社区配套");
                getSheQu();
                break;
            case "房型":
                tv_community_name.setText("房型设施");
                // Room type and room share one URL and differ only in the key that holds the id.
                // For example, type "房间" with id "12" sends houseId=12.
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
        // Both loaders' callbacks call mAdapter, so it must be created before a response arrives.
        mAdapter = new CommunitySupportAdapter();
        mAdapter.setNewData(arrayList);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initLinstener() {

    }

    public void getSheQu() {
        // Cleared before the request so that a reload does not add to the previous items.
        arrayList.clear();
        ApiServer.getCommunityConfiguration(this, getIntent().getStringExtra("id"), new JsonCallback<ResultObj<CommunityConfigurationInfo2>>() {
            @Override
            public void onSuccess(Response<ResultObj<CommunityConfigurationInfo2>> response) {
                ResultObj<CommunityConfigurationInfo2> body = response.body();
                CommunityConfigurationInfo2 result = body.getResult();
                if (EmptyUtils.isNotEmpty(body) && EmptyUtils.isNotEmpty(result)) {
                    // formart turns the raw result list into display items. An empty return shows
                    // rl_back instead.
                    ArrayList<CommunityConfigurationInfo> formart = (ArrayList<CommunityConfigurationInfo>) result.formart(body.getResult().getList());
                    if (formart.size() > 0) {
                        arrayList.addAll(formart);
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

    public void getFangXingSheShi(String url, String id) {
        arrayList.clear();
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        // The key is the caller's parameter, so the same request shape serves both roomTypeId and
        // houseId.
        jsonMap.put(id, getIntent().getStringExtra("id"));
        jsonMap.put("mark", "YOUR_MARK_PLACEHOLDER");
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data", toJSONMap);

        OkhttpUtil.getInstance().post(url, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                String string = response.body().string();
                Log.e("tag_房型设施", string);
                Log.e("tag_房型设施", getIntent().getStringExtra("id"));
                // Parsing runs inside the UI-thread runnable because the result is written into
                // arrayList and the views.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        try {
                            JSONObject jsonObject2 = new JSONObject(string);
                            JSONObject statusJson = jsonObject2.getJSONObject("status");
                            String code = statusJson.getString("code");
                            // A code other than "200" leaves the list and rl_back untouched.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                FangXingSheShi fangXingSheShi = gson.fromJson(string, FangXingSheShi.class);
                                List<FangXingSheShi.ResultBean.ListBean> list = fangXingSheShi.getResult().getList();
                                if (list.size() > 0) {
                                    // Only each entry's key is kept, as the item name. For
                                    // example, three entries produce three rows with no other
                                    // fields set.
                                    for (int j = 0; j < list.size(); j++) {
                                        CommunityConfigurationInfo communityConfigurationInfo = new CommunityConfigurationInfo();
                                        communityConfigurationInfo.setName(list.get(j).getKey());
                                        arrayList.add(communityConfigurationInfo);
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
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.close);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                // Closes without setting any result.
                finish();
            }
        });
    }
}

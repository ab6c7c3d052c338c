/*
 * Shows the signed-in user's paged list of reservations and opens a room detail screen for a
 * tapped row. Pull-to-refresh empties the list and resets pageNo to 1, while load-more reuses
 * pageNo. Both call getYuYueListData, whose network callback switches to the UI thread to append
 * rows and advance pageNo. yuYueList is shared by reference with the adapter, so each change is
 * followed by notifyDataSetChanged.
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
import com.ralnedor.pms.ralnedor_module.ui.home.activity.RoomDetailsActivity;
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.YuYueAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.YuYueBean;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class YuYueActivity extends BaseActivity {

    private CustomTool customTool;
    RelativeLayout rl_back;
    private ListView yuyue_list_view;
    private ArrayList<YuYueBean.ResultBean.RenterInfoArrBean> yuYueList;
    private YuYueAdapter yuYueAdapter;
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Next 1-based page to request. Only a non-empty page advances it, so after an empty page the
     * next load-more repeats the same page number.
     */
    int pageNo =1;
    @Override
    public int getLayou() {
        return R.layout.activity_yu_yue;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        yuyue_list_view = findViewById(R.id.yuyue_list_view);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        rl_back = findViewById(R.id.rl_back);
        // Prepares progressDialog through BaseActivity; the callbacks below check it for null
        // before calling setProgressDialog.
        progress();

    }

    @Override
    public void initData() {
        //获取我的预约列表
        getYuYueListData(""+pageNo);
    }

    /**
     * Requests one page of 10 reservations for the stored phone number, sent as JSON in the single
     * form field "data". The phone goes under the key "phone" here, not "zukePhone" as in the
     * bookings request.
     */
    public void getYuYueListData(String page) {
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("phone", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("pageNo", page);
        jsonMap.put("pageSize","10");
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);
        dataMap.put("data",toJSONMap);
        Log.e("tag_yuyue",toJSONMap);
        OkhttpUtil.getInstance().post(UrlPath.MYYUYUEURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    setProgressDialog(1000);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, and views are touched only inside
                // runOnUiThread.
                final String string = response.body().string();
                Log.e("tag_yuyue",string);
                YuYueActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A body lacking status.code throws JSONException, which is caught and
                            // logged; nothing on screen changes in that case.
                            String code = new JSONObject(string).getJSONObject("status").getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                YuYueBean yuYueBean = gson.fromJson(string, YuYueBean.class);
                                List<YuYueBean.ResultBean.RenterInfoArrBean> renterInfoArrBeanList = yuYueBean.getResult().getRenterInfoArr();
                                // Only the empty view is shown here. The refresh listener has
                                // already emptied the list before requesting page 1.
                                if(renterInfoArrBeanList.size() == 0 && pageNo == 1){//没有数据
                                    rl_back.setVisibility(View.VISIBLE);
                                }
                                if (renterInfoArrBeanList.size()>0) {
                                    yuYueList.addAll(renterInfoArrBeanList);
                                    yuYueAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.GONE);
                                    // Example: 10 rows on page 1 move pageNo to 2 for the next
                                    // load-more.
                                    pageNo++;
                                }
                                progressDialog.dismiss();
                            }else{
                                if (progressDialog != null) {
                                    setProgressDialog(1000);
                                }
                                rl_back.setVisibility(View.VISIBLE);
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
        yuYueList = new ArrayList<>();
        yuYueAdapter = new YuYueAdapter(this, yuYueList);
        // The response handler and the item click both read yuYueList and yuYueAdapter, so they
        // must exist before data arrives.
        yuyue_list_view.setAdapter(yuYueAdapter);

    }

    @Override
    public void initLinstener() {
        yuyue_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(YuYueActivity.this,RoomDetailsActivity.class);
                // position maps straight into yuYueList, and only houseid is passed on.
                intent.putExtra("houseid",yuYueList.get(position).getHouseJson().getId());
                startActivity(intent);
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The indicator closes immediately, not when the data returns.
                refreshlayout.finishRefresh();
                pageNo = 1;
                // Rows are dropped before the request, so a failed refresh leaves the list empty.
                yuYueList.clear();
                yuYueAdapter.notifyDataSetChanged();
                getYuYueListData(""+pageNo);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                // Uses pageNo as advanced by the last non-empty response.
                getYuYueListData(""+pageNo);
            }
        });
    }

    @Override
    public void initToolBar() {
        // Only the first of the six view flags is on. The left button gets the back icon and
        // finishes the activity.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                YuYueActivity.this.finish();
            }
        });
    }
}

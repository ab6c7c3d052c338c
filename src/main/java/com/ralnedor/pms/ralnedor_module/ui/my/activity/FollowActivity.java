/*
 * Lists the houses the current user follows, one page at a time. getLookingRoomData posts a JSON
 * payload built from the stored phone number and the shared pageNo counter, parses the reply on
 * the UI thread and appends each non-empty page to followList, which backs followAdapter.
 * Pull-to-refresh clears the list and restarts at page 1, and load-more asks for the current
 * pageNo. Tapping a row opens RoomDetailsActivity with that house's id. rl_back is shown when
 * there is nothing to list or the server rejects the call.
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
import com.ralnedor.pms.ralnedor_module.ui.my.adapter.FollowAdapter;
import com.ralnedor.pms.ralnedor_module.ui.my.entity.FollowBean;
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

public class FollowActivity extends BaseActivity {
    private CustomTool customTool;
    private ListView follow_list_view;
    /**
     * Shared with followAdapter, which is built over this list in initAdapter; the code only adds
     * to it or clears it, each time followed by notifyDataSetChanged.
     */
    private ArrayList<FollowBean.ResultBean.HouseArrBean> followList;
    private FollowAdapter followAdapter;
    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayou() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        follow_list_view = (ListView) findViewById(R.id.follow_list_view);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        progress();
    }

    @Override
    public void initData() {
        getLookingRoomData(pageNo + "");
    }

    /**
     * Next page to request, starting at 1. It advances only after a page with at least one item:
     * once pages 1 and 2 both return houses it is 3. An empty page leaves it unchanged, so the
     * next load-more asks for the same page again.
     */
    int pageNo = 1;

    public void getLookingRoomData(String page) {
        // Fields go into an object map that ZJson serialises to a JSON string, sent as the single
        // form field data; pageSize is fixed at 10 and page travels as a string.
        Map<String, Object> jsonMap = new HashMap<>();
        jsonMap.put("gcid", "021137");
        jsonMap.put("phone", MySharedPreferences.getInstance().getPhone());
        jsonMap.put("pageNo", page);
        jsonMap.put("pageSize", "10");
        Map<String, String> dataMap = new HashMap<>();
        String toJSONMap = ZJson.toJSONMap(jsonMap);

        dataMap.put("data", toJSONMap);

        // The callback runs off the main thread. A network failure only touches the progress
        // dialog and leaves followList and pageNo as they were.
        OkhttpUtil.getInstance().post(UrlPath.MYGUANZHUURL, dataMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (progressDialog != null) {
                    setProgressDialog(1000);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the background thread, because OkHttp bodies can be
                // consumed only once; the UI runnable captures only the resulting string.
                final String string = response.body().string();
                Log.e("tag_guanzhu", string);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The status is checked with org.json first, and Gson maps the full
                            // payload only when status.code equals the string 200. A missing
                            // status or code throws JSONException, which is printed and ignored,
                            // so the list stays unchanged.
                            JSONObject jsonObject = new JSONObject(string);
                            JSONObject status = jsonObject.getJSONObject("status");
                            String code = status.getString("code");
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                FollowBean followBean = gson.fromJson(string, FollowBean.class);
                                List<FollowBean.ResultBean.HouseArrBean> houseArr = followBean.getResult().getHouseArr();
                                // An empty first page means nothing is followed, so rl_back is
                                // shown. An empty later page only means there is no more data.
                                if (houseArr.size() == 0 && pageNo == 1) {
                                    rl_back.setVisibility(View.VISIBLE);
                                }
                                if (houseArr.size() > 0) {
                                    followList.addAll(houseArr);
                                    followAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.GONE);

                                    pageNo++;

                                    progressDialog.dismiss();
                                }

                                if (progressDialog != null) {
                                    setProgressDialog(1000);
                                }

                            } else {
                                // Any other code counts as a failed load, and rl_back is shown
                                // even if rows were already listed.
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
        // The response handler in getLookingRoomData uses both of these, so they must exist before
        // the first reply arrives.
        followList = new ArrayList<>();
        followAdapter = new FollowAdapter(this, followList);
        follow_list_view.setAdapter(followAdapter);
    }

    @Override
    public void initLinstener() {
        follow_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(FollowActivity.this, RoomDetailsActivity.class);
                intent.putExtra("houseid", followList.get(position).getId());
                startActivity(intent);

            }
        });


        //下拉刷新上拉加载
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator stops at once rather than waiting for the reply. Clearing
                // and notifying first empties the screen, so page 1 is not appended after old
                // rows.
                refreshlayout.finishRefresh();
                followList.clear();
                followAdapter.notifyDataSetChanged();
                pageNo = 1;
                getLookingRoomData(pageNo + "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // pageNo is not incremented here; the response handler does that after a non-empty
                // page arrives.
                refreshlayout.finishLoadMore();
                getLookingRoomData(pageNo + "");
            }
        });

        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                progress();

            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                FollowActivity.this.finish();
            }
        });
    }

    RelativeLayout rl_back;
}

/*
 * Shows a paged list of reservations for the phone number stored in MySharedPreferences, and opens
 * a detail screen for a tapped entry. getYuYueListData posts the page number to the reservation
 * endpoint. The response is parsed on the UI thread and appended to yuYueList, the list the
 * adapter was built on, and then pageNo advances. Pull-to-refresh resets pageNo to 1 and clears
 * the list before fetching again, while load-more requests the current pageNo. initAdapter must
 * create yuYueList and the adapter before any response arrives, since the callback writes to them
 * without checks.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.YuYueAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.YuYueBean;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.util.ZJson;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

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

    private Context mContext;
    private ArrayList<YuYueBean.ResultBean.YuYueInfoBean> yuYueList;
    private ListView yuyue_list_view;
    private YuYueAdapter yuYueAdapter;
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Next page to request, starting at 1. It advances only after a non-empty page, so an empty or
     * failed load leaves it unchanged and the next load-more asks for the same page again.
     */
    int pageNo = 1;
    /**
     * Empty-state view, shown when the first page comes back empty or the server code is not 200,
     * and hidden once any entries arrive.
     */
    RelativeLayout rl_back;

    private CustomTool customTool;

    public static void launch(Context context) {
        Intent intent = new Intent(context, YuYueActivity.class);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayou() {
        return R.layout.activity_yu_yue;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        yuyue_list_view = (ListView) findViewById(R.id.yuyue_list_view);
        smartRefreshLayout = (SmartRefreshLayout) findViewById(R.id.smartRefreshLayout);
        rl_back = (RelativeLayout) findViewById(R.id.rl_back);
        progress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_MY_RESEVE_SHOW--我的预约页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_RESEVE_SHOW--我的预约页面");
    }

    @Override
    public void initData() {
        mContext = this;
        getYuYueListData("" + pageNo);
    }

    public void getYuYueListData(String pageNo) {

        // The parameters are serialized into one JSON string and sent as the single form field
        // data, with pageSize fixed at 10.
        Map<String, Object> params = new HashMap<>();
        params.put("gcid", "021137");
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");

        Map<String, String> formData = new HashMap<>();
        String json = ZJson.toJSONMap(params);
        formData.put("data", json);
        Log.e("tag_yuyue", json);
        OkhttpUtil.getInstance().post(UrlPath.MYYUYUEURL, formData, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on OkHttp's background thread and handles only the progress dialog, so the
                // list and pageNo stay as they were.
                if (progressDialog != null) {
                    setProgressDialog(1000);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the network thread because it can be consumed only
                // once. Parsing moves to the UI thread because the branches below touch views and
                // the adapter.
                final String body = response.body().string();
                Log.e("tag_yuyue", body);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject resultObject = new JSONObject(body);
                            JSONObject jsonObject = resultObject.getJSONObject("status");
                            String code = jsonObject.getString("code");
                            // The status code is checked with org.json before Gson maps the whole
                            // body into YuYueBean. A JSONException from a missing status or code
                            // is only printed, which leaves the screen unchanged.
                            if ("200".equals(code)) {
                                Gson gson = new Gson();
                                YuYueBean gsonBean = gson.fromJson(body, YuYueBean.class);
                                List<YuYueBean.ResultBean.YuYueInfoBean> yuYueInfoBeanList = gsonBean.getResult().getRenterInfoList();
                                // Example: the first page returns 10 entries, which are appended,
                                // the empty view is hidden and pageNo becomes 2. If page 2 then
                                // comes back empty, pageNo stays 2 and the empty view is left
                                // alone, because it is shown only on page 1.
                                if (yuYueInfoBeanList != null && yuYueInfoBeanList.size() > 0) {
                                    yuYueList.addAll(yuYueInfoBeanList);
                                    yuYueAdapter.notifyDataSetChanged();
                                    rl_back.setVisibility(View.GONE);
                                    YuYueActivity.this.pageNo++;
                                } else {
                                    if (YuYueActivity.this.pageNo == 1) {
                                        rl_back.setVisibility(View.VISIBLE);
                                    }
                                }
                                progressDialog.dismiss();
                            } else {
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
        yuyue_list_view.setAdapter(yuYueAdapter);
    }

    @Override
    public void initLinstener() {
        yuyue_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                UmEventUtil.onEvent("APP_USER_LIST_RESERVATION");
                // renterType picks the target: 3 opens a web room detail through CommonUtil, 2
                // opens ApartmentLayoutInfoActivity with the id, rent, house item name and house
                // item id as extras (the rent under the key pic), and 1 opens
                // CommunityInfoActivity. Any other value does nothing.
                YuYueBean.ResultBean.YuYueInfoBean yuYueInfoBean = yuYueList.get(position);
                if (yuYueInfoBean.getRenterType() == 3) {
                    CommonUtil.openRoomDetailH5(mContext, yuYueInfoBean.getRenterId());
                } else if (yuYueInfoBean.getRenterType() == 2) {
                    Intent intent = new Intent(mContext, ApartmentLayoutInfoActivity.class);
                    intent.putExtra("roomTypeId", yuYueInfoBean.getRenterId());
                    intent.putExtra("pic", yuYueInfoBean.getRentMoney());
                    intent.putExtra("houstItemName", yuYueInfoBean.getHouseItemName());
                    intent.putExtra("houseItemId", yuYueInfoBean.getHouseItemId());
                    startActivity(intent);
                } else if (yuYueInfoBean.getRenterType() == 1) {
                    CommunityInfoActivity.launch(mContext, yuYueInfoBean.getRenterId(), yuYueInfoBean.getRentMoney());
                }
            }
        });

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();

                // Clearing the list and notifying the adapter before the request makes the old
                // entries disappear at once, and the first page is then appended to an empty list.
                pageNo = 1;
                yuYueList.clear();
                yuYueAdapter.notifyDataSetChanged();
                getYuYueListData("" + pageNo);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore();
                // Requests the page stored in pageNo, which points at the page after the last
                // non-empty one loaded.
                getYuYueListData("" + pageNo);
            }
        });
    }

    @Override
    public void initToolBar() {
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View leftButton) {
                YuYueActivity.this.finish();
            }
        });


    }


}

/*
 * Shows the signed-in user's reservations as a paged list that grows by up to ten rows per
 * request, and opens a matching detail screen when a row is tapped. getYuYueListData posts the
 * stored phone number and a page number, then parses the renterInfoList array on the UI thread and
 * appends it to userReserveList, the same list handed to the adapter in initAdapter. The pageNo
 * field names the next page to fetch: it advances only after a non-empty page arrives,
 * pull-to-refresh resets it to 1 and clears the rows, and load-more requests it again. An
 * empty-state view whose button leads to the room search is shown when page 1 comes back empty or
 * the server status is not "200".
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cn.account.util.CityUtil;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.cn.sj.widget.SmartRefreshLayoutByLoadAnimation;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.UserReserveItemAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.mine.ReserveListEntity;
import com.ralnedor.pms.ralnedor_module.net.UrlPath;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.OkhttpUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.ralnedor.pms.ralnedor_module.widget.dialog.TipCallPhoneDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MyReserveListActivity extends BaseActivity {

    private ListView yuyue_list_view;
    SmartRefreshLayoutByLoadAnimation smartRefreshLayout;
    /**
     * Next page to request, starting at 1; it is sent as a string and incremented by the response
     * handler after each non-empty page, so after pages 1 and 2 have arrived it holds 3.
     */
    int pageNo = 1;

    /**
     * Rows shown in the list; pages are appended in arrival order, only refresh empties it, and
     * item clicks index it by position.
     */
    private ArrayList<ReserveListEntity.ResultBean.ReserveEnity> userReserveList;

    private UserReserveItemAdapter userReserveItemAdapter;

    private NoLoadUserDataView noLoadUserDataView;

    private Context mContext;
    private CustomTool customTool;


    /**
     * A non-Activity context such as the application context has no task of its own, so
     * FLAG_ACTIVITY_NEW_TASK is added, which Android requires for startActivity from such a
     * context.
     */
    public static void launch(Context mContext) {
        Intent intent = new Intent(mContext, MyReserveListActivity.class);
        if (!(mContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);

    }


    @Override
    public int getLayou() {
        return R.layout.activity_yu_yue;
    }

    @Override
    public void initView() {
        customTool = findViewById(R.id.customTool);
        yuyue_list_view = findViewById(R.id.yuyue_list_view);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        noLoadUserDataView = findViewById(R.id.my_reserve_no_data_view);
    }


    /**
     * 友盟 页面浏览 统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The identical page name is passed to onPageEnd in onPause so the two calls pair up and
        // the time spent on this page can be measured.
        MobclickAgent.onPageStart("APP_MY_RESEVE_SHOW--我的预约页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Must use exactly the string given to onPageStart, or the page visit is not closed.
        MobclickAgent.onPageEnd("APP_MY_RESEVE_SHOW--我的预约页面");
    }

    @Override
    public void initData() {
        mContext = this;
        // Text and icon of the empty state; its button opens the room search wired in
        // initLinstener.
        noLoadUserDataView.setNoDataTiTle("等你来约哦");
        noLoadUserDataView.setNoDataButtonText("去看看");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_reserve_data_icon);
        // Loads the first page, since pageNo is still 1 here.
        getYuYueListData(pageNo + "");
    }

    /**
     * Requests one page of ten reservations for the phone number saved in MySharedPreferences; the
     * argument is only the string sent to the server, while the handler below reads and advances
     * the pageNo field itself. OkHttp delivers the reply on a background thread, so the body is
     * read there and all parsing and view updates are moved to the UI thread.
     */
    public void getYuYueListData(String pageNo) {
        Map<String, String> params = new HashMap<>();
        params.put("gcid", "021137");
        params.put("phone", MySharedPreferences.getInstance().getPhone());
        params.put("pageNo", pageNo);
        params.put("pageSize", "10");
        OkhttpUtil.getInstance().post(UrlPath.MYYUYUEURL, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response body can be read only once, so it is captured as a string before
                // switching threads.
                final String string = response.body().string();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject jsonObject = new JSONObject(string);
                            String status = jsonObject.getString("status");
                            // org.json's getString also converts a numeric status, so both 200 and
                            // "200" in the reply match here.
                            if ("200".equals(status)) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                Gson gson = new Gson();
                                JSONArray list = data.getJSONArray("renterInfoList");
                                // The org.json array is turned back into text and mapped by Gson
                                // to entities; this local list shadows the field, which is why the
                                // field is reached through MyReserveListActivity.this.
                                List<ReserveListEntity.ResultBean.ReserveEnity> userReserveList = gson.fromJson(String.valueOf(list), new TypeToken<List<ReserveListEntity.ResultBean.ReserveEnity>>() {
                                }.getType());
                                // The empty state appears only for page 1; an empty later page
                                // just means the end was reached, so the rows already shown remain
                                // visible.
                                if (userReserveList.size() == 0 && MyReserveListActivity.this.pageNo == 1) {
                                    noLoadUserDataView.setVisibility(View.VISIBLE);
                                    // Reports the visibility change to the GrowingIO tracker; each
                                    // setVisibility in this handler is paired with such a call.
                                    VdsAgent.onSetViewVisibility(noLoadUserDataView, View.VISIBLE);
                                }
                                // A non-empty page is appended and pageNo moves on; an empty page
                                // leaves pageNo unchanged, so the next load-more asks for the same
                                // page again.
                                if (userReserveList.size() > 0) {
                                    MyReserveListActivity.this.userReserveList.addAll(userReserveList);
                                    userReserveItemAdapter.notifyDataSetChanged();
                                    noLoadUserDataView.setVisibility(View.GONE);
                                    VdsAgent.onSetViewVisibility(noLoadUserDataView, View.GONE);
                                    MyReserveListActivity.this.pageNo++;
                                }
                            } else {
                                // Any status other than "200" shows the empty state, even when
                                // earlier pages are still listed beneath it.
                                noLoadUserDataView.setVisibility(View.VISIBLE);
                                VdsAgent.onSetViewVisibility(noLoadUserDataView, View.VISIBLE);
                            }
                        } catch (JSONException e) {
                            // A malformed body or a missing key is only logged; the list and
                            // pageNo keep their previous values.
                            e.printStackTrace();
                        }
                    }
                });
            }
        });

    }

    @Override
    public void initAdapter() {
        // Passed to the adapter; elsewhere it is only changed in place with addAll or clear, each
        // followed by notifyDataSetChanged.
        userReserveList = new ArrayList<>();
        userReserveItemAdapter = new UserReserveItemAdapter(this, userReserveList);
        // Phone taps inside a row are routed to callTelBackListener, which opens the call dialog.
        userReserveItemAdapter.setCallTelBackListener(callTelBackListener);
        yuyue_list_view.setAdapter(userReserveItemAdapter);
    }

    @Override
    public void initLinstener() {
        noLoadUserDataView.setCallback(new NoLoadUserDataView.Callback() {
            @Override
            public void jump() {
                // Opens the room search for the current city, passing both its name and id from
                // CityUtil.
                Intent intent = new Intent(getApplicationContext(), FastLookingForRoomActivity2.class);
                intent.putExtra("currentCityName", CityUtil.getCurrentCityName(getApplicationContext()));
                intent.putExtra("cityId", CityUtil.getCurrentCityId(getApplicationContext()));
                startActivity(intent);
            }
        });

        yuyue_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                VdsAgent.onItemClick(this, adapterView, view, position, id);
                UmEventUtil.onEvent("APP_USER_LIST_RESERVATION");
                // Dispatch by renter type: 3 opens the room's web detail unless houseStatus is 0,
                // 2 opens the apartment layout screen, 1 opens the community screen, and any other
                // type does nothing.
                ReserveListEntity.ResultBean.ReserveEnity reserveEnity = userReserveList.get(position);
                if (reserveEnity.getRenterType() == 3) {
                    if (reserveEnity.getHouseStatus() == 0) {
                        return;
                    } else {
                        CommonUtil.openRoomDetailH5(mContext, reserveEnity.getRenterId());
                    }
                } else if (reserveEnity.getRenterType() == 2) {
                    Intent intent = new Intent(mContext, ApartmentLayoutInfoActivity.class);
                    intent.putExtra("roomTypeId", reserveEnity.getRenterId());
                    // The rent amount is passed under the key "pic".
                    intent.putExtra("pic", reserveEnity.getRentMoney());
                    intent.putExtra("houstItemName", reserveEnity.getHouseItemName());
                    intent.putExtra("houseItemId", reserveEnity.getHouseItemId());
                    startActivity(intent);
                } else if (reserveEnity.getRenterType() == 1) {
                    CommunityInfoActivity.launch(mContext, reserveEnity.getRenterId(), reserveEnity.getRentMoney());
                }
            }
        });
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The spinner closes at once instead of waiting for the reply; new rows show up
                // whenever the request completes.
                refreshLayout.finishRefresh();
                pageNo = 1;
                // The list is cleared so page 1 replaces the old rows instead of being appended.
                userReserveList.clear();
                userReserveItemAdapter.notifyDataSetChanged();
                getYuYueListData(pageNo + "");
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the page pageNo points at, one past the last non-empty page received,
                // after closing the footer spinner at once.
                refreshLayout.finishLoadMore();
                getYuYueListData(pageNo + "");
            }
        });
    }

    /**
     * Receives a row's phone number from the adapter, logs the call event and shows
     * TipCallPhoneDialog for that number.
     */
    private UserReserveItemAdapter.CallTelBackListener callTelBackListener = new UserReserveItemAdapter.CallTelBackListener() {
        @Override
        public void callTel(String phone) {
            UmEventUtil.onEvent("APP_MINE_RESERVE-CALL");
            TipCallPhoneDialog callPhoneDialog = new TipCallPhoneDialog(MyReserveListActivity.this, phone);
            callPhoneDialog.show();
            VdsAgent.showDialog((Dialog) callPhoneDialog);
        }
    };

    @Override
    public void initToolBar() {
        // Only the first of the six toolbar flags is true; the left button set up below is the one
        // in use.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {//点击左侧按钮的回调
                finish();
            }
        });
    }
}

/*
 * Shows the signed-in user's followed rooms, room layouts and communities, and lets the user
 * remove a follow or open one. getLookingRoomData requests the whole list using a fixed gcid and
 * the phone number from MySharedPreferences. doLoadFollowlistResponse refills followList, which is
 * the same list instance the FollowAdapter holds, then either hides the rows or shows the
 * empty-state view. Pull-to-refresh and a successful un-follow both call getLookingRoomData again,
 * so the screen always shows the server's list rather than a locally edited copy. Tapping a row
 * opens a room, layout or community page, chosen by the item's type.
 */
package com.ralnedor.pms.ralnedor_module.ui.ac.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cn.account.util.CityUtil;
import com.cn.account.util.MySharedPreferences;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.NoLoadUserDataView;
import com.cn.sj.widget.SmartRefreshLayoutByLoadAnimation;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.adapter.mine.FollowAdapter;
import com.ralnedor.pms.ralnedor_module.base.BaseActivity;
import com.ralnedor.pms.ralnedor_module.bean.ListBean;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj;
import com.ralnedor.pms.ralnedor_module.bean.base.ResultObj2;
import com.ralnedor.pms.ralnedor_module.bean.mine.FollowBean;
import com.ralnedor.pms.ralnedor_module.interfaces.FangXingAttentionListener;
import com.ralnedor.pms.ralnedor_module.net.ApiServer;
import com.ralnedor.pms.ralnedor_module.net.okgo.DialogCallback;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.ApartmentLayoutInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.CommunityInfoActivity;
import com.ralnedor.pms.ralnedor_module.ui.ac.home.FastLookingForRoomActivity2;
import com.ralnedor.pms.ralnedor_module.util.CommonUtil;
import com.ralnedor.pms.ralnedor_module.util.NetUtil;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.ralnedor.pms.ralnedor_module.widget.CustomTool;
import com.lzy.okgo.model.Response;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 我的关注
 */

public class FollowActivity extends BaseActivity {


    private CustomTool customTool;
    private ListView follow_list_view;

    private FollowAdapter followAdapter;
    /**
     * This is the same list instance FollowAdapter was built with in initAdapter, so clearing or
     * filling it and then calling notifyDataSetChanged is how rows change on screen. It is null
     * until initAdapter runs.
     */
    private ArrayList<FollowBean.ResultBean.FollowResultEntity> followList;
    /**
     * Empty-state view. It is shown when a load returns no items, and its button leads to the
     * quick room search.
     */
    NoLoadUserDataView noLoadUserDataView;
    private SmartRefreshLayoutByLoadAnimation smartRefreshLayout;

    @Override
    public int getLayou() {
        return R.layout.activity_follow;
    }

    @Override
    public void initView() {
        customTool = (CustomTool) findViewById(R.id.customTool);
        follow_list_view = (ListView) findViewById(R.id.follow_list_view);
        noLoadUserDataView = (NoLoadUserDataView) findViewById(R.id.my_collection_no_data_view);
        smartRefreshLayout = (SmartRefreshLayoutByLoadAnimation) findViewById(R.id.smartRefreshLayout);
        // Load-more stays off because the request sends only gcid and phone, with no paging
        // values, and the whole list comes back in one response.
        smartRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same label, so Umeng can measure how long the
        // page was shown.
        MobclickAgent.onPageStart("APP_MY_INTREST_SHOW--我的关注页面");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_MY_INTREST_SHOW--我的关注页面");
    }

    @Override
    public void initData() {

        // The empty-state texts and icon are set before the first load, so they are ready if that
        // load returns nothing.
        noLoadUserDataView.setNoDataTiTle("没点小收藏将来去哪找回忆");
        noLoadUserDataView.setNoDataButtonText("去看看");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_collection_data_icon);


        getLookingRoomData(true);

    }


    /**
     * 取消关注
     *
     * @param response
     */
    @Override
    public void doDeleteAttentionResponse(Response<ResultObj> response) {
        // A null body or a null status is ignored silently. Only status code "200" counts as
        // success. Any other code toasts the server's message and leaves the list as it is.
        ResultObj apartmentDetailInfoBean = response.body();
        if (apartmentDetailInfoBean != null) {
            if (apartmentDetailInfoBean.getStatus() != null) {
                String code = apartmentDetailInfoBean.getStatus().getCode();
                if (!TextUtils.isEmpty(code) && code.equals("200")) {
                    ToastUtil.getInstance().toastCentent("取消收藏",this);

                    // The list is reloaded from the server instead of dropping the row locally, so
                    // the rows match the server after the delete.
                    getLookingRoomData(false);
                } else {
                    //请求失败
                    ToastUtil.getInstance().toastCentent(apartmentDetailInfoBean.getStatus().getMsg(),this);
                }
            }
        }

    }

    /**
     * 收藏/取消收藏回调
     */
    private FangXingAttentionListener fangXingAttentionListener = new FangXingAttentionListener() {
        // The adapter reports follow actions through this listener. Adding does nothing on this
        // page; only removing a follow is acted on.
        @Override
        public void addFangXingAttention(String roomTypeId, String gcid) {

        }

        @Override
        public void deleteFangXingAttention(String id, String type) {
            // Passes the adapter's id and type unchanged to the inherited
            // sendDeleteAttentionRequest.
            sendDeleteAttentionRequest(id, type);
        }
    };


    /**
     * Here the status itself is compared with "200" as a string, while the delete handler compares
     * getStatus().getCode(). A non-null status other than "200" toasts getMessage and keeps the
     * old rows. A null or "200" status replaces the list with getData().getList().
     */
    private void doLoadFollowlistResponse(Response<ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>>> response) {
        ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>> resultObj2 = response.body();
        if (resultObj2.getStatus() != null && !resultObj2.getStatus().equals("200")) {
            ToastUtil.getInstance().toastCentent(resultObj2.getMessage(),this);
        } else {
            ListBean<FollowBean.ResultBean.FollowResultEntity> listBean = resultObj2.getData();
            // The list is cleared before refilling, so a reload replaces rows instead of appending
            // to them. For example, 3 old rows and a response with 2 items leave 2 rows.
            followList.clear();
            if (listBean.getList() != null && listBean.getList().size() > 0) {
                followList.addAll(listBean.getList());
                followAdapter.notifyDataSetChanged();
                noLoadUserDataView.setVisibility(View.GONE);
            } else {
                // The adapter is notified on the empty path too, so rows removed by the clear
                // above also disappear from the ListView.
                followAdapter.notifyDataSetChanged();
                noLoadUserDataView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With no network the method returns at once without a toast, leaving the list and the empty
     * view as they were. isLoading does not change the request.
     */
    public void getLookingRoomData(boolean isLoading) {

        if (!NetUtil.isNetworkConnected(this)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("gcid", "021137");
        map.put("phone", MySharedPreferences.getInstance().getPhone());
        ApiServer.loadFollowList(this, map,
                new DialogCallback<ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>>>() {
                    @Override
                    public void onSuccess(Response<ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>>> response) {
                        doLoadFollowlistResponse(response);
                    }

                    @Override
                    public void onError(Response<ResultObj2<ListBean<FollowBean.ResultBean.FollowResultEntity>>> response) {
                        // On error only DialogCallback's default handling runs, so the list keeps
                        // its current rows.
                        super.onError(response);
                    }
                });
    }

    @Override
    public void initAdapter() {
        // Creates the list and the adapter together. Both must exist before any load response
        // reaches doLoadFollowlistResponse.
        followList = new ArrayList<>();
        followAdapter = new FollowAdapter(this, followList);
        follow_list_view.setAdapter(followAdapter);
        followAdapter.setFangXingAttentionListener(fangXingAttentionListener);
    }

    @Override
    public void initLinstener() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The refresh indicator is closed straight away instead of when the request ends.
                // The list is cleared and notified so old rows vanish while the reload runs.
                refreshlayout.finishRefresh();
                followList.clear();
                followAdapter.notifyDataSetChanged();
                getLookingRoomData(false);

            }
        });

        noLoadUserDataView.setCallback(new NoLoadUserDataView.Callback() {
            @Override
            public void jump() {
                // Opens the quick room search for the current city, passing both the city name and
                // the city id from CityUtil.
                Intent intent = new Intent(getApplicationContext(), FastLookingForRoomActivity2.class);
                intent.putExtra("currentCityName", CityUtil.getCurrentCityName(getApplicationContext()));
                intent.putExtra("cityId", CityUtil.getCurrentCityId(getApplicationContext()));
                startActivity(intent);
            }
        });

        //关注
        follow_list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position indexes followList directly. This works because the adapter displays
                // that same list.
                FollowBean.ResultBean.FollowResultEntity followItemBean = followList.get(position);

                UmEventUtil.onEvent("APP_USER_LIST_ATTENTION");
                // Type 3 is a room, 2 a room layout and 1 a community. Any other type only logs
                // the Umeng event and opens nothing.
                if (followItemBean.getType() == 3) {
                    //跳转到房间详情界面

                    if (!TextUtils.isEmpty(followItemBean.getStatus()) && !followItemBean.getStatus()
                            .equals("2")) {
                        // A room opens only when its status is non-empty and not "2". For example,
                        // status "2" logs the event and stays on this page.
                        CommonUtil.openRoomDetailH5(FollowActivity.this, followItemBean.getCollectId());

                    }

                } else if (followItemBean.getType() == 2) {

                    //房型详情
                    Intent intent = new Intent(FollowActivity.this, ApartmentLayoutInfoActivity.class);
                    intent.putExtra("roomTypeId", followItemBean.getCollectId());
                    // The item's rent money is sent under the key "pic", together with the layout
                    // id, the house item name and the house item id.
                    intent.putExtra("pic", followItemBean.getRentMoney());
                    intent.putExtra("houstItemName", followItemBean.getHouseItemName());
                    intent.putExtra("houseItemId", followItemBean.getHouseItemId());
                    startActivity(intent);

                } else if (followItemBean.getType() == 1) {

                    //公寓详情
                    CommunityInfoActivity.launch(FollowActivity.this,followItemBean.getCollectId(),followItemBean.getRentMoney());

                }
            }
        });
    }

    @Override
    public void initToolBar() {
        // Only the back icon is wired up, and it simply finishes the activity.
        customTool.initViewsVisible(true, false, false, false, false, false);
        customTool.setLeftIcon(R.mipmap.backhei);
        customTool.setOnLeftButtonClickListener(new CustomTool.OnLeftButtonClickListener() {
            @Override
            public void onLeftButtonClick(View v) {
                finish();
            }
        });
    }

}

/*
 * Lists the events the user has published, first filtered by the location of the community passed
 * in, and falls back to an unfiltered list when that location returns nothing. initData reads the
 * serialized user info extra, shows its community name, copies its lng/lat and calls pullRefresh.
 * The layout's task callback resets pageNum on a refresh and sends the request. The response
 * handler then either pages the results, shows the empty view, or clears lng/lat and refreshes
 * again. The callbacks share lng, lat and pageNum, and once lng and lat are cleared they stay null
 * for the rest of the activity, so every later refresh is unfiltered.
 */
package com.cn.melvomex.view.activity.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.CnAccountManager;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.BaseActivity;
import com.cn.melvomex.view.activity.event.PublicEventStepOneActivity;
import com.cn.melvomex.view.adapter.event.UserPublishEventItemAdapter;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.widget.pulltorefresh.PullToRefreshListLayout;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * @Title: UserEventListActivity.java
 * @Package com.cn.melvomex.view.activity.user
 * @Description: 我的活动界面
 */
public class UserEventListActivity extends BaseActivity {

    /**
     * 返回布局
     */
    private RelativeLayout backRl;//返回

    /**
     * 用户的社区
     */
    private TextView communityNameTv;

    /**
     * 用户活动列表布局
     */
    private PullToRefreshListLayout userEventListXl;

    /**
     * 用户活动列表适配器
     */
    private UserPublishEventItemAdapter publishEventItemAdapter;

    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 用户的基本信息
     */
    private BlogUserDetailDataModel userInfo;

    /**
     * 发布活动按钮
     */
    private ImageView publishEventIv;

    /**
     * 当前页数
     */
    private int pageNum;

    /**
     * 每页显示的item个数
     */
    private final int PAGE_SIZE = 10;

    /**
     * Seeded from the user info in initData and set to null by the empty-result fallback. Both
     * must be non-empty for the location filter to be sent.
     */
    private String lng, lat;//经纬度

    @Override
    protected void initViews() {
        // initData and addListeners use these views, so they must be looked up first.
        backRl = (RelativeLayout) findViewById(R.id.back_rl);
        communityNameTv = (TextView) findViewById(R.id.community_name_tv);
        userEventListXl = (PullToRefreshListLayout) findViewById(R.id.user_event_list_xl);
        publishEventIv = (ImageView) findViewById(R.id.publish_event_iv);
    }

    @Override
    protected void initData() {
        mContext = this;
        pageNum = 1;
        // pubishEventCallbackListener is a field initializer, so it is already non-null here.
        publishEventItemAdapter = new UserPublishEventItemAdapter(R.layout.user_publish_event_item, new ArrayList<PartyListModel.DataBean.FeedsBean>(), pubishEventCallbackListener);
        userEventListXl.setAdaper(publishEventItemAdapter);
        userEventListXl.setEmptyText("暂无数据");
        // The task listener has to be in place before pullRefresh below triggers it.
        userEventListXl.setTaskListener(loadPublishEventListTaskListener);
        // The "user_info" extra is required: userInfo is dereferenced on the next line without a
        // null check.
        userInfo = (BlogUserDetailDataModel) getIntent().getSerializableExtra("user_info");
        if (!TextUtils.isEmpty(userInfo.getHouseItemName())) {
            communityNameTv.setText(userInfo.getHouseItemName());
        }
        // The coordinates are copied into fields so the fallback can clear them without changing
        // userInfo.
        lng = userInfo.getLng();
        lat = userInfo.getLat();
        // pageNum is already 1, so the first request is page 1 with the location filter, if one
        // was given.
        userEventListXl.pullRefresh();
    }

    /**
     * 收藏或者取消收藏活动
     *
     * @param blogId
     * @param status
     */
    private void sendCollectionOrCancelEventRequest(String blogId, String status) {
        // When offline, the collect toggle is silently skipped.
        if (!NetworkUtil.isNetworkConnected()) {
            return;
        }
        HttpHeaders headers = new HttpHeaders();
        final MySharedPreferences preferences = MySharedPreferences.getInstance();
        // The bearer JWT is attached only to the collect request; the list request is sent without
        // it.
        headers.put("Authorization",
                "Bearer " + CnAccountManager.getInstance().getJwt());
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("uid", preferences.getUserId());
        params.put("clientType", "2");
        params.put("clientVersion", "27");
        params.put("blogId", blogId);
        // "1" collects and "0" cancels, as decided in eventCollection.
        params.put("status", status);
        HarbourApiAsyncTask.collectionEvent(mContext, params, headers, new JsonCallback<DataObj>() {
            @Override
            public void onSuccess(Response<DataObj> response) {
                // The body status decides success. On 200 the list is reloaded from page 1 so each
                // item's collect state is up to date.
                if (response.body().getStatus() == 200) {
                    ToastUtil.sendToast(mContext, "操作成功", Toast.LENGTH_SHORT);
                    pageNum = 1;
                    userEventListXl.pullRefresh();
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        ToastUtil.sendToast(mContext, response.body().getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Response<DataObj> response) {
                // Errors are left to the base callback, with no toast and no list change.
                super.onError(response);
            }
        });
    }

    /**
     * 加载发布活动的数据
     */
    private void sendLoadPublishEventListRequest() {
        if (NetworkUtil.isNetworkConnected()) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("type", "published");
            // Both blog types are requested in one comma-separated value.
            params.put("blogType", "4,6");
            params.put("uid", MySharedPreferences.getInstance().getUserId());
            params.put("page", "" + pageNum);
            params.put("size", "" + PAGE_SIZE);
            // Location is sent only when both coordinates are non-empty. After the fallback clears
            // them, requests carry only uid and paging.
            if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                params.put("latitude", lat);
                params.put("longitude", lng);
            }
            // This screen uses the user-published endpoint, and the handler reads getList() rather
            // than getFeeds().
            HarbourApiAsyncTask.loadUserPublishEventList(mContext, params, new JsonCallback<PartyListModel>() {
                @Override
                public void onSuccess(Response<PartyListModel> response) {
                    // Every parsed success goes to the handler, which also decides whether to
                    // retry without location.
                    doLoadPublishEventListResponse(response);
                }

                @Override
                public void onError(Response<PartyListModel> response) {
                    super.onError(response);
                    if (!TextUtils.isEmpty(response.message())) {
                        ToastUtil.sendToast(mContext, response.message(), Toast.LENGTH_SHORT);
                    }
                    // Transport failures show the error view even after an optional toast with the
                    // response message.
                    userEventListXl.showErrorView();
                }
            });
        } else {
            ToastUtil.sendToast(mContext, "请检查网络", Toast.LENGTH_SHORT);
            userEventListXl.showErrorView();
        }
    }

    /**
     * 处理查询活动列表返回的信息
     *
     * @param response
     */
    private void doLoadPublishEventListResponse(Response<PartyListModel> response) {
        if (response.body().getStatus() == 200) {
            PartyListModel result = response.body();
            // A null data object or null list goes straight to the empty view, without the
            // location fallback.
            if (result.getData() != null && result.getData().getList() != null) {
                // An empty list is treated differently from a missing one. Empty, when the request
                // was filtered by location, triggers the recommendation reload below.
                if (result.getData().getList().size() == 0 && !TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                    // 当前社区没有活动时，去掉经纬度重新加载推荐列表
                    userEventListXl.closeLoadDialog();
                    // The toast tells the user that the list that follows is a recommendation, not
                    // their community's events.
                    ToastUtil.sendToast(mContext, "当前社区暂未举办活动,以下为您推荐", Toast.LENGTH_SHORT);
                    // Clearing the coordinates makes the retried request skip the location filter,
                    // and also makes this branch unreachable afterwards, so the fallback runs at
                    // most once.
                    lat = null;
                    lng = null;
                    // The unfiltered list must start again at page 1, whatever page the filtered
                    // one had reached.
                    pageNum = 1;
                    userEventListXl.pullRefresh();
                } else if (result.getData().getList().size() == 0) {
                    // An empty list with no location left ends the chain with the empty view
                    // instead of retrying.
                    userEventListXl.showEmptyView();
                } else {
                    if (result.isIsMore()) {
                        // pageNum is advanced only when the server reports more data. For example,
                        // page 1 returning isMore true sets it to 2 for the next load-more.
                        pageNum++;
                    }
                    userEventListXl.setData(result.getData().getList(), result.isIsMore());
                }
            } else {
                userEventListXl.showEmptyView();
            }
        } else {
            if (!TextUtils.isEmpty(response.body().getMessage())) {
                // A non-200 body shows its message, if any, and then the error view.
                Toast.makeText(mContext, response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
            userEventListXl.showErrorView();
        }
    }


    /**
     * 活动列表加载的回调接口
     */
    private PullToRefreshListLayout.TaskListener loadPublishEventListTaskListener = new PullToRefreshListLayout.TaskListener() {
        @Override
        public void task() {
            // Refresh resets to page 1; load-more reuses the pageNum left by the last response.
            if (userEventListXl.getRefreshStatus()) {//刷新操作
                pageNum = 1;
            }
            sendLoadPublishEventListRequest();
        }
    };

    /**
     * 活动收藏按钮的回调接口
     */
    private UserPublishEventItemAdapter.EventCallbackListener pubishEventCallbackListener = new UserPublishEventItemAdapter.EventCallbackListener() {
        @Override
        public void eventCollection(PartyListModel.DataBean.FeedsBean eventListData) {
            if (MySharedPreferences.getInstance().isLogin()) {
                // isCollect 1 sends "0" to uncollect; any other value sends "1".
                sendCollectionOrCancelEventRequest(eventListData.getFeedId(), eventListData.getIsCollect() == 1 ? "0" : "1");
            } else {
                // Users who are not logged in are sent to login via an implicit action, and no
                // request is made.
                Intent loginIntent = new Intent("com.miderex.login");
                startActivity(loginIntent);
            }
        }
    };

    /**
     * 返回按钮的点击事件
     */
    private View.OnClickListener backListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View view) {
            // The click is reported to the GrowingIO agent before the activity finishes.
            VdsAgent.onClick(this, view);
            finish();
        }
    };


    /**
     * 发布活动按钮的点击事件
     */
    private View.OnClickListener publishEventListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // Opens the first step of publishing an event directly from this screen.
            Intent publishEventIntent = new Intent(mContext, PublicEventStepOneActivity.class);
            startActivity(publishEventIntent);
        }
    };

    /**
     * 点击最新活动开通点击事件
     */
    private BaseQuickAdapter.OnItemClickListener clickPublishEventListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            PartyListModel.DataBean.FeedsBean listBean = (PartyListModel.DataBean.FeedsBean) adapter.getItem(position);
            String url;
            // Type 3 items open their own href. Others get a built detail URL, for example
            // contentId 7, isActivity 0, productId 3 and title B give
            // .../c2m/#/actDetails?id=7&isActivity=0&productId=3&title=B.
            if (listBean.getContentType() == 3) {//h5链接
                url = listBean.getHref();
            } else {
                url = NetConstants.getH5ServerUrl() + "/c2m/#/actDetails?id=" + listBean.getContentId() + "&isActivity=" + listBean.getIsActivity() + "&productId="
                        + listBean.getProductId() + "&title=" + listBean.getTitle();
            }
            String title = listBean.getTitle();
            // The detail screen is given the URL and title as extras.
            Intent intent = new Intent(mContext, PartyDetailActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", title);
            startActivity(intent);
        }
    };

    @Override
    protected void addListeners() {
        // These listeners are fields, so they already exist when the views are wired here.
        backRl.setOnClickListener(backListener);
        publishEventIv.setOnClickListener(publishEventListener);
        userEventListXl.addOnItemClickListener(clickPublishEventListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_event_list;
    }

}

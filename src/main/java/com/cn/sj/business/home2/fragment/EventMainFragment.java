/*
 * Shows a pull-to-refresh list of events published by users, under a header with a search bar, a
 * rotating banner and a horizontal grid of up to five server-published events. onActivityCreated
 * builds the views in init, creates the presenter and, unless firstSearch(false) was called,
 * starts a pull refresh; task(), the TaskListener callback registered in init, then loads one list
 * page through the presenter and reloads the banner and the grid. The presenter reports back
 * through the PartyListView methods, and pageNum is the state they share with load: it is reset to
 * 1 on refresh and advanced only when the server reports more pages. Collect toggles from the grid
 * go straight to the API, while collect toggles from list rows go through the presenter and come
 * back in notifyCollectResult.
 */
package com.cn.sj.business.home2.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cn.account.CnAccountManager;
import com.cn.account.util.H5Util;
import com.cn.account.util.MySharedPreferences;
import com.cn.melvomex.api.HarbourApiAsyncTask;
import com.cn.melvomex.dialog.NotPublishEventTipDialog;
import com.cn.melvomex.entity.BannerEntity;
import com.cn.melvomex.entity.ContentList;
import com.cn.melvomex.entity.DataObj;
import com.cn.melvomex.net.JsonCallback;
import com.cn.melvomex.util.CheckPublishEventPermissionUtil;
import com.cn.melvomex.util.DpUtil;
import com.cn.melvomex.util.ToastUtil;
import com.cn.melvomex.view.activity.user.ServerPublishEventListActivity;
import com.cn.melvomex.view.activity.user.UserEventListActivity;
import com.cn.melvomex.view.adapter.event.ServerPublishEventItemAdapter;
import com.cn.melvomex.view.adapter.event.UserPublishEventItemAdapter;
import com.cn.melvomex.widget.GlideImageLoader;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.activity.PartyDetailActivity;
import com.cn.sj.business.home2.activity.PartySearchActivity;
import com.cn.sj.business.home2.model.BlogUserDetailDataModel;
import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.mvp.presenter.PartyListPresenter;
import com.cn.sj.business.home2.mvp.view.PartyListView;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.cn.sj.business.home2.request.party.PartyListModel;
import com.cn.sj.component.h5.H5Activity;
import com.cn.sj.umstat.UmEventUtil;
import com.cn.sj.widget.PullToRefreshRecycleView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.Response;
import com.mirero.base.utils.NetworkUtil;
import com.mirero.base.utils.ToastUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Instrumented
public class EventMainFragment extends Fragment implements PartyListView<PartyListModel>, PullToRefreshRecycleView.TaskListener, BaseQuickAdapter.OnItemClickListener {
    View rootView;
    LinearLayout searchLayout;
    /**
     * Page number sent by load; set to 1 in init and on each refresh, and incremented in
     * showContentView only when the server says more pages exist.
     */
    private int pageNum;
    /**
     * Last keyword given to load; task() reuses it, so a refresh repeats the latest search, and it
     * stays empty until load is called with one.
     */
    String keyword = "";
    PartyListPresenter presenter;
    PullToRefreshRecycleView listLayout;
    /**
     * Read only in onActivityCreated, so firstSearch must be called before that point to skip the
     * first automatic refresh.
     */
    boolean isLoadData = true;
    /**
     * Read only in init, so showSearchBar has an effect only when it is called before
     * onActivityCreated.
     */
    boolean isShowSearchBar = true;
    private Context mContext;
    private GridView serverPublishEventListGv;
    private View eventListMainHeadView;
    Banner bannerView;
    private ImageView publishEventIv;
    /**
     * Stays null until the first banner response with a non-empty list; the banner click handler
     * indexes into it by position.
     */
    private List<BannerEntity> bannerList;
    private LinearLayout mineCommunityEventTitleLl;//我所在的小区发布的活动
    private RelativeLayout moreServerPublishEventRl;
    UserPublishEventItemAdapter userPublishEventItemAdapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent, so the root is not attached here and the fragment manager
        // adds it to the container.
        rootView = inflater.inflate(R.layout.fragment_party_list, null);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init must come first because the presenter callbacks, pullRefresh and addListeners all
        // use the views it assigns.
        init();

        // Created before pullRefresh because the refresh reaches load, which calls
        // presenter.getPartyList.
        presenter = new PartyListPresenter(this);
        if (isLoadData) {
            listLayout.pullRefresh();
        }
        addListeners();

        register();
    }

    /**
     * Asynchronous lookup of a user's detail; the result, successful or not, is delivered to
     * callback, and nothing is stored on the fragment.
     */
    private void loadUserData(String uid, DataCallback<BlogUserDetailModel> callback) {
        Home2BlogUserDetailRequestBuilder builder = new Home2BlogUserDetailRequestBuilder();
        builder.setPuid(uid);
        builder.setDataCallback(callback);
        builder.build().submit();
    }

    private void addListeners() {
        publishEventIv.setOnClickListener(publishEventListener);
        mineCommunityEventTitleLl.setOnClickListener(clickUserEventTitleListener);
        moreServerPublishEventRl.setOnClickListener(moreServerPublishEventListener);
        // A click position maps onto bannerList because the banner images are built from that same
        // list in the same order.
        bannerView.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                UmEventUtil.onEvent("APP_HOMEPAGE_VIEW_HOT_ACTIVITY");

                BannerEntity bannerEntity = bannerList.get(position);
                // A banner with an empty link only records the statistics event and opens nothing.
                if (!TextUtils.isEmpty(bannerEntity.getAdvHref())) {
                    // Links that H5Util recognises open through its own landing page; any other
                    // link opens in H5Activity with a title close button.
                    if (H5Util.checkIsAactivityLandingH5(bannerEntity.getAdvHref())) {
                        H5Util.openActivityLandingH5(mContext,
                                bannerEntity.getAdvHref(), bannerEntity.getAdvName());
                    } else {
                        Intent intent = new Intent(mContext, H5Activity.class);
                        intent.putExtra("url", bannerEntity.getAdvHref());
                        intent.putExtra("title", bannerEntity.getAdvName());
                        intent.putExtra("showTitleCloseButton", true);
                        startActivity(intent);
                    }
                }
            }
        });
    }

    private void init() {
        mContext = getActivity();
        pageNum = 1;
        listLayout = (PullToRefreshRecycleView) rootView.findViewById(R.id.party_list_dzta);
        publishEventIv = rootView.findViewById(R.id.publish_event_iv);
        // Inflated against listLayout only for layout parameters and left unattached, because it
        // becomes the adapter's header view below.
        eventListMainHeadView = LayoutInflater.from(getContext()).inflate(R.layout.event_list_main_head, listLayout, false);
        serverPublishEventListGv = eventListMainHeadView.findViewById(R.id.server_publish_event_lis_gv);
        searchLayout = eventListMainHeadView.findViewById(R.id.party_list_search_layout);
        bannerView = eventListMainHeadView.findViewById(R.id.banner_view);
        moreServerPublishEventRl = eventListMainHeadView.findViewById(R.id.more_server_publish_event_rl);
        mineCommunityEventTitleLl = eventListMainHeadView.findViewById(R.id.mine_community_event_title_ll);
        // The adapter starts empty; rows arrive later through listLayout.setData in
        // showContentView.
        userPublishEventItemAdapter = new UserPublishEventItemAdapter(R.layout.user_publish_event_item, new ArrayList<>(), userPubishEventCallbackListener);

        userPublishEventItemAdapter.addHeaderView(eventListMainHeadView);
        listLayout.setAdaper(userPublishEventItemAdapter);
        listLayout.setTaskListener(this);
        listLayout.setEmptyText("暂无数据");
        listLayout.addOnItemClickListener(this);

        // Visibility is fixed once here; later changes to isShowSearchBar are not applied.
        if (isShowSearchBar) {
            searchLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(searchLayout, View.VISIBLE);
        } else {
            searchLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(searchLayout, View.GONE);
        }

        // When scrolling stops, posts "search_icon_show" on RxBus: true once the list is more than
        // 20 px down, for example an offset of 35, and false at 20 or less, for example 15.
        listLayout.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (recyclerView.computeVerticalScrollOffset() > 20) {
                        RxBus.getInstance().post("search_icon_show", true);
                    } else {
                        RxBus.getInstance().post("search_icon_show", false);
                    }
                }
            }
        });
    }

    /**
     * Refreshes both header sections; called from task() after each list load request.
     */
    private void initData() {
        sendLoadBannerListRequest();
        sendLoadServerPublishEventListRequest();
    }

    private void sendLoadBannerListRequest() {
        // With no network the request is skipped after a toast, and the banner keeps its previous
        // images.
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.sendToast(getContext(), "请检查网络", Toast.LENGTH_SHORT);
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("appId", "app-harbour");
        paramMap.put("bannerCode", "main-banner");
        paramMap.put("termType", "APP");

        HarbourApiAsyncTask.loadBannerList(getContext(), paramMap, new JsonCallback<DataObj<ContentList<BannerEntity>>>() {
            @Override
            public void onSuccess(Response<DataObj<ContentList<BannerEntity>>> response) {
                doLoadBannerListResponse(response);
            }

            @Override
            public void onError(Response<DataObj<ContentList<BannerEntity>>> response) {
                super.onError(response);
            }
        });
    }

    /**
     * Runs only from onSuccess; a status other than 200 shows the server message if there is one
     * and leaves the banner unchanged.
     */
    private void doLoadBannerListResponse(Response<DataObj<ContentList<BannerEntity>>> response) {
        if (response.body().getStatus() == 200) {
            // bannerList is replaced only when the new list is not empty. Otherwise the banner is
            // not restarted and keeps whatever images and entries it already had.
            List<BannerEntity> newBannerList = response.body().getData().getContent();
            if(newBannerList != null && newBannerList.size() > 0) {
                bannerList = newBannerList;
                List<String> images = new ArrayList<>();
                for (BannerEntity bannerEntity : bannerList) {
                    images.add(bannerEntity.getAdvImg());
                }

                // The image URLs are in the same order as bannerList, which keeps click positions
                // and entries aligned.
                bannerView.setImages(images);
                bannerView.setImageLoader(new GlideImageLoader());
                // Each banner page stays for 3500 ms before the banner moves on.
                bannerView.setDelayTime(3500);
                bannerView.start();
            }
        } else {
            if (!TextUtils.isEmpty(response.body().getMessage())) {
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Always asks for page 1 with a size of 5, so the header grid shows at most five events no
     * matter how far the main list has paged.
     */
    private void sendLoadServerPublishEventListRequest() {
        if (!NetworkUtil.isNetworkConnected()) {
            ToastUtil.sendToast(getContext(), "请检查网络", Toast.LENGTH_SHORT);
            return;
        }

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("isContentSearch", "Y");
        paramMap.put("type", "4");
        paramMap.put("uid", MySharedPreferences.getInstance().getUserId());
        paramMap.put("page", "1");
        paramMap.put("size", "5");

        HarbourApiAsyncTask.loadPublishEventList(getContext(), paramMap, new JsonCallback<PartyListModel>() {
            @Override
            public void onSuccess(Response<PartyListModel> response) {
                doLoadServerPublishEventListResponse(response);
            }

            @Override
            public void onError(Response<PartyListModel> response) {
                super.onError(response);
                // Network failures show the response message here, while the banner request shows
                // nothing on error.
                if (!TextUtils.isEmpty(response.message())) {
                    ToastUtil.sendToast(getContext(), response.message(), Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Sizes the grid as one row with one column per item, each item a fixed 251 dp wide and with
     * no spacing, so the grid can be wider than the screen.
     */
    private void doLoadServerPublishEventListResponse(Response<PartyListModel> response) {
        if (response.body().getStatus() == 200) {
            PartyListModel responseModel = response.body();
            if(responseModel.getData() != null && responseModel.getData().getFeeds() != null){
                List<PartyListModel.DataBean.FeedsBean> feedsBeans = responseModel.getData().getFeeds();

                int cItemWidth = DpUtil.dp2px(251, mContext);
                int cHorizontalSpacing = 0;
                int itemCount = feedsBeans.size();
                // For example, if dp2px gives 502 px for 251 dp, three items give a grid width of
                // 3 * 502 = 1506 px; an empty feed list gives a width of 0.
                int gridWidth = itemCount * (cItemWidth + cHorizontalSpacing);

                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(gridWidth, LinearLayout.LayoutParams.MATCH_PARENT);
                serverPublishEventListGv.setLayoutParams(params);
                serverPublishEventListGv.setColumnWidth(cItemWidth);
                serverPublishEventListGv.setHorizontalSpacing(cHorizontalSpacing);
                serverPublishEventListGv.setStretchMode(GridView.NO_STRETCH);
                serverPublishEventListGv.setNumColumns(itemCount);

                // A new adapter is built for every successful response, replacing the old one with
                // the new items and their collect states.
                ServerPublishEventItemAdapter serverPublishEventItemAdapter = new ServerPublishEventItemAdapter(getContext(), feedsBeans);
                serverPublishEventItemAdapter.setEventCallListener(selectServerPublishEventCallListener);
                serverPublishEventListGv.setAdapter(serverPublishEventItemAdapter);
            }
        } else {
            if (!TextUtils.isEmpty(response.body().getMessage())) {
                Toast.makeText(getContext(), response.body().getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Collects or uncollects a grid event: status "1" collects and "0" cancels, as chosen by the
     * caller; with no network it returns without any message.
     */
    private void sendCollectionOrCancelEventRequest(String blogId, String status) {
        if (!NetworkUtil.isNetworkConnected()) {
            return;
        }

        HttpHeaders headers = new HttpHeaders();
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
        // The account JWT is sent as a Bearer token in the Authorization header.
        headers.put("Authorization", "Bearer " + CnAccountManager.getInstance().getJwt());

        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("uid", mySharedPreferences.getUserId());
        paramMap.put("clientType", "2");
        paramMap.put("clientVersion", "27");
        paramMap.put("blogId", blogId);
        paramMap.put("status", status);

        HarbourApiAsyncTask.collectionEvent(mContext, paramMap, headers, new JsonCallback<DataObj>() {
            @Override
            public void onSuccess(Response<DataObj> response) {
                if (response.body().getStatus() == 200) {
                    ToastUtil.sendToast(mContext, "操作成功", Toast.LENGTH_SHORT);
                    // After a successful toggle the grid is requested again so that each item
                    // shows its new collect state.
                    sendLoadServerPublishEventListRequest();
                } else {
                    if (!TextUtils.isEmpty(response.body().getMessage())) {
                        ToastUtil.sendToast(mContext, response.body().getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(Response<DataObj> response) {
                super.onError(response);
            }
        });
    }

    private void register() {
        // Opens PartySearchActivity; called once from onActivityCreated after init has found
        // searchLayout.
        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Intent intent = new Intent();
                intent.setClass(getContext(), PartySearchActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Must be called before onActivityCreated, since init reads the flag only once.
     */
    public void showSearchBar(boolean isshow) {
        this.isShowSearchBar = isshow;
    }

    /**
     * Must be called before onActivityCreated; false stops the automatic first refresh, leaving
     * the list empty until a refresh is triggered.
     */
    public void firstSearch(boolean isLoadData) {
        this.isLoadData = isLoadData;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
    }

    /**
     * Runs the list page request and both header requests together, so each refresh or paging call
     * reloads the banner and the grid too.
     */
    @Override
    public void task() {
        load(keyword);

        initData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast assumes every row holds a FeedsBean, the type the list receives in
        // showContentView.
        PartyListModel.DataBean.FeedsBean eventContent = (PartyListModel.DataBean.FeedsBean) adapter.getItem(position);

        // Content type 3 opens the item's own href; any other type opens the H5 detail page, whose
        // URL is built from the item's id, isActivity, productId and title, for example
        // ".../c2m/#/actDetails?id=12&isActivity=1&productId=7&title=Run".
        if (eventContent.getContentType() == 3) {
            jumpDetail(eventContent.getHref(), eventContent.getTitle());
        } else {
            jumpDetail(NetConstants.getH5ServerUrl() + "/c2m/#/actDetails?id=" + eventContent.getContentId()
                    + "&isActivity=" + eventContent.getIsActivity() + "&productId=" + eventContent.getProductId() + "&title=" + eventContent.getTitle(), eventContent.getTitle());
        }
    }

    @Override
    public int getCurrentPage() {
        return pageNum;
    }

    @Override
    public void showEmptyView() {
        listLayout.showEmptyView();
    }

    /**
     * Does nothing if the list view is not created; otherwise it advances pageNum only when more
     * pages exist, so the next non-refresh load asks for the following page.
     */
    @Override
    public void showContentView(PartyListModel obj, int currentPage) {
        if (listLayout != null) {
            if (obj.isIsMore()) {
                pageNum++;
            }

            // The feeds and the more flag are passed to setData, which decides whether to replace
            // or append rows.
            listLayout.setData(obj.getData().getFeeds(), obj.isIsMore(), false);
        }
    }

    @Override
    public void showErrorView() {
        listLayout.showErrorView();
    }

    @Override
    public void showMoreView(boolean isMore) {

    }

    /**
     * Status 1 means the presenter's collect call succeeded, and the list is refreshed from page 1
     * so the rows show new collect states; any other value only shows a failure toast.
     */
    @Override
    public void notifyCollectResult(int status) {
        if (status == 1) {
            ToastUtils.showToast("操作成功");
            listLayout.pullRefresh();
        } else {
            ToastUtils.showToast("操作失败");
        }
    }

    /**
     * Both the list rows and the grid items open details through this method, passing the URL and
     * the title as extras.
     */
    private void jumpDetail(String url, String title) {
        Intent intent = new Intent(getContext(), PartyDetailActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * On a refresh the page goes back to 1; otherwise the pageNum left by the last showContentView
     * is used. For example, after a first page with more data, pageNum is 2 and a load-more call
     * requests page 2, while a pull refresh requests page 1 again.
     */
    public void load(String keyword) {
        if (listLayout.getRefreshStatus()) {
            pageNum = 1;
        }

        this.keyword = keyword;
        MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
        // Requests the page with the stored user id and a fixed type "6".
        presenter.getPartyList(keyword, getCurrentPage(), mySharedPreferences.getUserId(), "6");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    //查看我所在小区发布的活动
    private View.OnClickListener clickUserEventTitleListener = new View.OnClickListener() {
        // Logged-in users get their user detail first: with both a house item name and a house
        // item id they go to UserEventListActivity with that detail, and otherwise they see a tip
        // dialog; anyone else is sent to the login screen.
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();

            if (mySharedPreferences.isLogin()) {
                loadUserData(mySharedPreferences.getUserId(), new DataCallback<BlogUserDetailModel>() {
                    @Override
                    public void onDataCallback(BlogUserDetailModel obj) {
                        // A status other than 200 or missing data shows the server message, if
                        // there is one, and opens nothing.
                        if (obj.getStatus() == 200 && obj.getData() != null) {
                            BlogUserDetailDataModel blogUserDetailDataModel = obj.getData();

                            if (!TextUtils.isEmpty(blogUserDetailDataModel.getHouseItemName()) && !TextUtils.isEmpty(blogUserDetailDataModel.getHouseItemId())) {
                                Intent userEventListIntent = new Intent(mContext, UserEventListActivity.class);
                                userEventListIntent.putExtra("user_info", blogUserDetailDataModel);
                                startActivity(userEventListIntent);
                            } else {
                                NotPublishEventTipDialog dialog = new NotPublishEventTipDialog(getActivity(),
                                        "您当前未入住湾流社区，暂不支持查看", null);
                                dialog.show();
                            }

                        } else {
                            if (!TextUtils.isEmpty(obj.getMessage())) {
                                ToastUtil.sendToast(mContext, obj.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
            } else {
                // The login screen is started by the implicit action "com.miderex.login", so it
                // must resolve to an activity in the app.
                Intent intent = new Intent("com.miderex.login");
                startActivity(intent);
            }
        }
    };

    /**
     * Opens the full list of server-published events for logged-in users; other users are sent to
     * login first.
     */
    private View.OnClickListener moreServerPublishEventListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();

            if (mySharedPreferences.isLogin()) {
                Intent moreServerPublishEventIntent = new Intent(mContext, ServerPublishEventListActivity.class);
                startActivity(moreServerPublishEventIntent);
            } else {
                Intent intent = new Intent("com.miderex.login");
                startActivity(intent);
            }
        }
    };

    private View.OnClickListener publishEventListener = new View.OnClickListener() {
        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            // The permission check and whatever follows it take place inside
            // CheckPublishEventPermissionUtil, given the current activity.
            CheckPublishEventPermissionUtil checkPublishEventPermissionUtil = new CheckPublishEventPermissionUtil(getActivity());
            checkPublishEventPermissionUtil.checkHasPublishEventPermission();
        }
    };

    /**
     * Receives events from the header grid items; selecting one follows the same rule as
     * onItemClick, and collecting calls the API directly.
     */
    private ServerPublishEventItemAdapter.EventCallListener selectServerPublishEventCallListener = new ServerPublishEventItemAdapter.EventCallListener() {
        @Override
        public void selectEvent(PartyListModel.DataBean.FeedsBean eventFeedBean) {
            if (eventFeedBean.getContentType() == 3) {
                jumpDetail(eventFeedBean.getHref(), eventFeedBean.getTitle());
            } else {
                jumpDetail(NetConstants.getH5ServerUrl() + "/c2m/#/actDetails?id=" + eventFeedBean.getContentId()
                        + "&isActivity=" + eventFeedBean.getIsActivity() + "&productId=" + eventFeedBean.getProductId() +
                        "&title=" + eventFeedBean.getTitle(), eventFeedBean.getTitle());
            }
        }

        @Override
        public void collectionEvent(PartyListModel.DataBean.FeedsBean eventFeedBean) {
            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();

            if (mySharedPreferences.isLogin()) {
                // The new status is the opposite of the current one: isCollect 1 sends "0" to
                // cancel, and any other value sends "1" to collect.
                sendCollectionOrCancelEventRequest(eventFeedBean.getFeedId(), eventFeedBean.getIsCollect() == 1 ? "0" : "1");
            } else {
                Intent intent = new Intent("com.miderex.login");
                startActivity(intent);
            }

        }
    };

    /**
     * Collect toggles on list rows go through the presenter, and their result comes back in
     * notifyCollectResult; the same "0"/"1" toggle applies.
     */
    private UserPublishEventItemAdapter.EventCallbackListener userPubishEventCallbackListener = new UserPublishEventItemAdapter.EventCallbackListener() {
        @Override
        public void eventCollection(PartyListModel.DataBean.FeedsBean eventFeedBean) {
            MySharedPreferences mySharedPreferences = MySharedPreferences.getInstance();
            if (mySharedPreferences.isLogin()) {
                presenter.collect(eventFeedBean.getFeedId(), mySharedPreferences.getUserId(), eventFeedBean.getIsCollect() == 1 ? "0" : "1");
            } else {
                Intent intent = new Intent("com.miderex.login");
                startActivity(intent);
            }
        }
    };
}

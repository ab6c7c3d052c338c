/*
 * Shows a topic's detail: a header bound from a one-shot topic request, above a paged feed that
 * TopicDetailFeedsDataManger loads inside the base feeds fragment. onAttach turns two
 * index-aligned string arrays, sort labels and sort request values, into KeyValueBean pairs and
 * reads the topic id from the arguments; getDataLoader relies on both. Picking a sort in the popup
 * updates the header label, swaps the manager's sort parameter and forces a refresh. A floating
 * button, hidden while scrolling down, opens the publish screen with text linking back to this
 * topic. A failed header load, or one without data, closes the activity after one second, usually
 * after a toast.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.cn.sj.business.home2.activity.PublishNotesActivity;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.controller.TopicDetailController;
import com.cn.sj.business.home2.data.TopicDetailFeedsDataManger;
import com.cn.sj.business.home2.decoration.TopicFeedsItemDecoration;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.cn.sj.business.home2.model.KeyValueBean;
import com.cn.sj.business.home2.model.TopicDetailModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.TopicDetailRequestBuilder;
import com.cn.sj.business.home2.utils.PopupWindowUtils;
import com.cn.sj.business.home2.utils.TopicDetailEventUtil;
import com.cn.sj.business.home2.view.PopupOneListView;
import com.cn.sj.business.home2.view.topic.TopicDetailView;
import com.cn.sj.component.routerwrapper.CnUriBuilder;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.base.utils.MainThreadPostUtils;
import com.mirero.base.utils.StringUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 话题详情
 */

public class TopicDetailFragment extends BaseFeedsFragment<HomeFeedsItemModel, HomeFeedsListModel> {
    private static final String TAG = TopicDetailFragment.class.getCanonicalName();
    private TopicDetailView mHeaderView;
    private TopicFeedsItemDecoration mDecoration;
    //参数
    private String mTopicId;
    //悬浮按钮（跳到发动态）
    private LinearLayout mBtn;
    private TopicDetailFeedsDataManger mDataManger;
    //浮层
    private PopupOneListView mPopOneListView;
    /**
     * Label/value pairs built in initData, in the same order as the two sort arrays.
     */
    private List<KeyValueBean> mLists = new ArrayList<>();
    private PopupWindow mPopupWindow;
    /**
     * Labels, paired by index with mSortDataValue. showPopUp's statistics compare a pick against
     * indices 0, 1 and 2.
     */
    private List<String> mSortData;
    private List<String> mSortDataValue;
    /**
     * Holds the label, not the request value, of the current sort. It starts as the first label
     * and preselects the popup's entry.
     */
    private String mSelectedText;
    /**
     * Set only for a non-null header result, and returned by getDetailModel.
     */
    private TopicDetailModel mMainModel;
    /**
     * Set in onNext before handling, and read by the publish button, which does nothing until it
     * is set.
     */
    private TopicDetailModel detailModel;
    /**
     * Kept from onSubscribe so onDestroy can cancel the header request.
     */
    private Disposable mDisposable;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mSortData = Arrays.asList(getResources().getStringArray(R.array.topic_detail_sort_array));
        mSortDataValue = Arrays.asList(getResources().getStringArray(R.array.topic_detail_sort_array_value));
        mSelectedText = mSortData.get(0);
        // initData indexes both arrays, so it must run after they are loaded. initArgs runs before
        // the statistic so the event carries the topic id.
        initData();
        initArgs();
        TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_SW(mTopicId);

    }

    @Override
    protected SimplePageDataLoader<HomeFeedsItemModel, HomeFeedsListModel> getDataLoader() {
        // The manager always starts with the first sort value, matching the first label set in
        // onAttach.
        mDataManger = new TopicDetailFeedsDataManger(mTopicId, mSortDataValue.get(0));
        return mDataManger;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_SHARE_DISCOVER_TOPIC_DETAIL_SHOW--话题详情页");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_DISCOVER_TOPIC_DETAIL_SHOW--话题详情页");
    }

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);

        // Item spacing of 5dp converted to pixels for the current screen.
        int pageSpace = DisplayUtil.dip2px(5f, getContext());

        // The base class's decoration is removed because RecyclerView adds the offsets of every
        // decoration. Keeping it would stack both spacings.
        mRecyclerView.removeItemDecoration(itemDecoration);
        mDecoration = new TopicFeedsItemDecoration(pageSpace, false);
        mRecyclerView.addItemDecoration(mDecoration);
        initView(view);
        // The header request starts after initView, so the header view exists when the result is
        // bound.
        loadHeaderData();
    }

    private void initView(View view) {
        mHeaderView = TopicDetailView.newInstance(getContext());
        mAdapter.addHeader(mHeaderView);

        mSwipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color_1,
                R.color.refresh_color_2,
                R.color.refresh_color_3,
                R.color.refresh_color_4);
        // The button shows on upward scroll or dy of 0 and hides on downward scroll. The listener
        // reads mBtn only when a scroll happens, after mBtn is assigned below.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy <= 0) {
                    mBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(mBtn, View.VISIBLE);
                } else {
                    mBtn.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(mBtn, View.GONE);
                }
            }
        });

        mBtn = (LinearLayout) view.findViewById(R.id.ll_publish);
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Before the header loads, a tap only records the join event below.
                if (detailModel != null && detailModel.getData() != null) {
                    //跳转到发动态，附带话题链接
                    Uri uri = new CnUriBuilder("pangu/topicdetail").exported().
                            withString("topicId", detailModel.getData().ID).build();
                    // Builds the shared text from a format resource filled with the topic title
                    // and an exported router URI that carries the topic id.
                    String text = StringUtil.getString(R.string.text_search_topic_concat_url, detailModel.getData().title, uri.toString());
                    PublishNotesActivity.launch(getContext(), "", text);

                }
                UmEventUtil.onEvent("APP_SHARE_DISCOVER_TOPIC_JOIN");
            }
        });

        mHeaderView.getTvSort().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPopUp(v);
            }
        });
    }

    private void initArgs() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            mTopicId = bundle.getString("topicId");
        }
    }

    private void initData() {
        mPopOneListView = new PopupOneListView(getContext());

        int size = mSortData.size();
        for (int i = 0; i < size; i++) {
            KeyValueBean mKeyValueBean = new KeyValueBean();
            mKeyValueBean.setValue(mSortData.get(i));
            mKeyValueBean.setKey(mSortDataValue.get(i));
            mLists.add(mKeyValueBean);
        }
    }

    private void loadHeaderData() {
        TopicDetailRequestBuilder.getObservable(mTopicId).
                subscribe(new Observer<TopicDetailModel>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        mDisposable = disposable;
                    }

                    @Override
                    public void onNext(@NonNull TopicDetailModel topicDetailModel) {
                        detailModel = topicDetailModel;
                        handleHeaderData(topicDetailModel);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        // Any Exception while logging, toasting or scheduling the close is caught
                        // and printed, so this callback does not throw one.
                        try {
                            Log.e(TAG, throwable.getMessage());
                            MainThreadPostUtils.toast(throwable.getMessage());
                            finishActivity();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void handleHeaderData(TopicDetailModel model) {
        // A null result closes the screen without a toast.
        if (model == null) {
            finishActivity();
            return;
        }

        //数据初始化
        mMainModel = model;

        // Binding needs both data and the header view. Otherwise the server message is shown and
        // the screen closes.
        if (mMainModel != null && mMainModel.getData() != null && mHeaderView != null) {
            //bind headerView 数据
            new TopicDetailController().bind(mHeaderView, model);
        } else {
            MainThreadPostUtils.toast(model.getMessage());
            finishActivity();

        }
    }

    public TopicDetailModel getDetailModel() {
        return mMainModel;
    }

    /**
     * Closes the activity one second later through a main-thread post. The null check covers the
     * fragment having been detached by then.
     */
    private void finishActivity() {
        MainThreadPostUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        }, 1000);
    }

    private void showPopUp(View anchor) {
        mPopOneListView.setDefaultSelectByValue(mSelectedText);
        // The callback is set again each time the popup opens, always with the same mLists.
        mPopOneListView.setCallBackAndData(mLists, new PopupOneListView.OnSelectListener() {
            @Override
            public void getSelectValue(String value, KeyValueBean keyValueBean) {
                mSelectedText = value;
                mHeaderView.getTvSort().setText(mSelectedText);
                mPopupWindow.dismiss();
                // The bean's key is the request value. Picking the second label, for example,
                // sends mSortDataValue.get(1) and then reloads the feed.
                if (mDataManger != null && keyValueBean != null) {
                    mDataManger.upRequestParams(mTopicId, keyValueBean.getKey());
                    forceToRefreshData(false);
                }
                // The statistic is chosen by label position 0, 1 or 2. Any other label records
                // nothing.
                if(mSortData.get(0).equals(value)){
                    TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_FEEDSORT_COMPREHENSIVE(mTopicId);
                }else if(mSortData.get(1).equals(value)){
                    TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_FEEDSORT_TIME(mTopicId);
                }else if(mSortData.get(2).equals(value)){
                    TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_FEEDSORT_DISTANCE(mTopicId);
                }
            }
        });
        // The popup is built once and reused. It fills the screen, and a tap on its container
        // outside the list dismisses it.
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            RelativeLayout mRelativeLayout = new RelativeLayout(getContext());
            RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            mRelativeLayout.addView(mPopOneListView, layoutParam);
            mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                }
            });
            // 设置背景
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(0xb0000000));
            // 设置PopupWindow外部可触摸
            mPopupWindow.setOutsideTouchable(true);
            // 设置PopupWindow的View
            mPopupWindow.setContentView(mRelativeLayout);
            // 设置PopupWindow可获取焦点
            mPopupWindow.setFocusable(true);
        }

        // Drops the list below the sort label with no offset.
        PopupWindowUtils.showAsDropDown(mPopupWindow, anchor, 0, 0);
    }


    @Override
    protected HomeFeedsAdapter.HomeItemEventListener getHomeItemEventListener() {
        // Only impressions and item clicks are reported, each tagged with the topic id. Like and
        // avatar clicks record nothing here.
        return new HomeFeedsAdapter.HomeItemEventListener() {
            @Override
            public void itemSw(HashMap<String, String> dataMap) {
                TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_FEED_SW(mTopicId,dataMap);

            }

            @Override
            public void itemClickEvent(HashMap<String, String> dataMap) {
                TopicDetailEventUtil.stat_APP_TOPIC_DETAIL_FEED(mTopicId,dataMap);
            }

            @Override
            public void clickLikeEvent(HashMap<String, String> dataMap) {

            }

            @Override
            public void clickAvartorEvent(HashMap<String, String> dataMap) {

            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the pending header request stops its callbacks from running after the fragment
        // is destroyed.
        if(mDisposable!=null){
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_topic_detail;
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    protected boolean refreshHeader() {
        return true;
    }
}

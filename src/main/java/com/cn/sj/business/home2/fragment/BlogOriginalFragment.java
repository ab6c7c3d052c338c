/*
 * Shows a two-column staggered feed of original blog posts with a header view that carries
 * recommended topics and an ad banner. The base feed fragment loads pages through
 * BlogOriginalDataManager_V2 and hands each response to returnResponseModel, which also fills the
 * header's topics. Scroll events post RxBus flags for the search and publish icons, and they run a
 * non-forced ad exposure check. onResume and a visible hint run a forced check. A loading dialog
 * shown in onInflated stays up until refreshFinish.
 */
package com.cn.sj.business.home2.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cn.melvomex.dialog.BlogLoadingDialog;
import com.cn.sj.business.advertise.model.AdCommercialImpressionModel;
import com.cn.sj.business.advertise.model.AdCommercialResponseModel;
import com.cn.sj.business.advertise.request.AdCommercialListRequestBuilder;
import com.cn.sj.business.advertise.view.AdBannerNumContainer;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.data.BlogOriginalDataManager_V2;
import com.cn.sj.business.home2.model.BlogOriginalDataModel_V2;
import com.cn.sj.business.home2.model.HomeFeedsItemModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.home2.view.topic.BlogHomeOriginalHeaderView;
import com.cn.sj.umstat.UmEventUtil;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.HttpUtils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import java.util.HashMap;

/**
 * Feed fragment for original posts; the inherited mAdapter, mInnerAdapter and mRecyclerView are
 * used here only after the base class has inflated the view.
 */
public class BlogOriginalFragment extends BaseFeedsWithLoginFragment<HomeFeedsItemModel, BlogOriginalDataModel_V2> {

    private static final String TAG = "BlogOriginalFragment";

    public static final String REMAIN_TIME_START = "remain_time_start";
    public static final String REMAIN_TIME_END = "remain_time_end";
    private BlogHomeOriginalHeaderView mHeaderView;

    /**
     * Bounds in milliseconds: 1500 ms, and 24 * 3,600,000 = 86,400,000 ms, which is 24 hours.
     */
    public static final Long MIN_REMAIN_TIME = 1500l;
    public static final Long MAX_REMAIN_TIME = 24 * 3600000l;

    /**
     * Static, so one value is shared by every instance of this fragment; it is written only in
     * setUserVisibleHint.
     */
    private static boolean mIsVisibleToUser;
    /**
     * Resource alias sent with the banner ad request in requestAd.
     */
    private static final String ORIGINAL_BANNER_ALIASME = "3B44D4EE0307162C6037B1553495F012";
    /**
     * Created and shown in onInflated; refreshFinish dismisses it, so refreshFinish must not run
     * before onInflated.
     */
    private BlogLoadingDialog blogLoadingDialog;

    @Override
    protected void onInflated(View view, Bundle savedInstanceState) {
        super.onInflated(view, savedInstanceState);
        // The header must exist before setAdBannerListener below, which reads its banner.
        mHeaderView = BlogHomeOriginalHeaderView.newInstance(getContext());
        mAdapter.addHeader(mHeaderView);

        blogLoadingDialog = new BlogLoadingDialog(getActivity());
        blogLoadingDialog.show();
        // Reports the dialog display to the GrowingIO agent, which does not see dialogs shown
        // directly.
        VdsAgent.showDialog((Dialog) blogLoadingDialog);

        setAdBannerListener();
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Work is deferred to the idle state so that ad checks and icon toggles run once
                // per fling rather than on every frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    exposeAdvertise(false);
                    // An offset of more than 20 px from the top posts true. At 20 px or less it
                    // posts false.
                    if (mRecyclerView.computeVerticalScrollOffset() > 20) {

                        RxBus.getInstance().post("search_icon_show", true);
                    } else {

                        RxBus.getInstance().post("search_icon_show", false);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A single scroll step of more than 50 px down posts true, and one of more than 50
                // px up posts false. Steps between -50 and 50 post nothing, so slow drags do not
                // flip the icon.
                if (dy > 50) {

                    RxBus.getInstance().post("publish_icon_show", true);
                } else if (dy < -50) {

                    RxBus.getInstance().post("publish_icon_show", false);
                }
            }
        });

        // Zero change duration, together with the disabled change animations below, makes
        // notifyItemChanged redraw items in place instead of cross-fading them.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        GlideUtils.addRecyclerScrollListener(mRecyclerView, getActivity());

        SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
        simpleItemAnimator.setSupportsChangeAnimations(false);

    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    @Override
    protected boolean needShowContentView() {
        return true;
    }

    @Override
    protected SimplePageDataLoader<HomeFeedsItemModel, BlogOriginalDataModel_V2> getDataLoader() {
        // A new loader is returned on each call; the base class decides how often it asks.
        return new BlogOriginalDataManager_V2();
    }

    protected void init() {
        super.init();
        if (mRecyclerView != null) {

            // Lets the list take part in nested scrolling with a scrolling parent.
            mRecyclerView.setNestedScrollingEnabled(true);
        }
    }

    @Override
    protected boolean hasHeaderDevider() {
        return false;
    }

    @Override
    protected void doCustomRefreshAction() {
        // A pull-to-refresh also asks, with an empty payload, for the red-dot reminder to be
        // fetched again.
        RxBus.getInstance().post("blog_request_red_dot_remind_event", "");
    }

    @Override
    public void returnResponseModel(BlogOriginalDataModel_V2 responseData, boolean isLoadMore) {
        // Topics are set only when the status passes HttpUtils.checkStatusCode and every level is
        // non-null. Otherwise, unless loading more, setData(null) clears the topics from an earlier response.
        super.returnResponseModel(responseData, isLoadMore);

        if (responseData != null && HttpUtils.checkStatusCode(responseData.getStatus()) && responseData.getData() != null
                && responseData.getData().getRecommendTopic() != null) {
            mHeaderView.setData(responseData.getData().getRecommendTopic());
        } else if (!isLoadMore) {
            mHeaderView.setData(null);
        }
    }

    /**
     * Requests banner ads for the alias. The banner is replaced only when the impression list is
     * non-empty, so a null, failed or empty response leaves the earlier banner as it was.
     */
    private void requestAd() {
        AdCommercialListRequestBuilder builder = new AdCommercialListRequestBuilder();
        builder.setResourceAlia(ORIGINAL_BANNER_ALIASME);
        builder.setDataCallback(new DataCallback<AdCommercialResponseModel>() {
            @Override
            public void onDataCallback(AdCommercialResponseModel response) {
                // 获取广告数据
                if (response != null && response.getData() != null && response.getData().getImpressionList() != null
                        && !response.getData().getImpressionList().isEmpty()) {
                    mHeaderView.setBannerData(response.getData().getImpressionList());
                }
            }
        });
        builder.build().submit();
    }

    /**
     * Does nothing when the header has no banner. Both listeners build a map of impressionId and
     * frameIndex, plus material_id taken from the first creation's name when creations is
     * non-empty.
     */
    private void setAdBannerListener() {
        AdBannerNumContainer adBannerNumContainer = mHeaderView.getBanner();
        if (adBannerNumContainer != null) {
            adBannerNumContainer.setOnImageClickListener(new AdBannerNumContainer.OnImageClickListener() {
                @Override
                public void onImageClick(AdCommercialImpressionModel adModel) {
                    if (adModel != null) {
                        HashMap<String, Object> adStatistic = new HashMap<>();
                        adStatistic.put("impressionId", adModel.getImpressionId());
                        adStatistic.put("frameIndex", adModel.getFrameIndex());
                        if (!CollectionUtils.isEmpty(adModel.getCreations())) {
                            adStatistic.put("material_id",
                                    adModel.getCreations().get(0).getCreationName());
                        }
                        // TODO 添加发送广告点击统计
                    }
                }
            });
            adBannerNumContainer.setOnImageShowListener(new AdBannerNumContainer.OnImageShowListener() {
                @Override
                public void onImageShow(int currentPosition, AdCommercialImpressionModel adModel) {
                    if (adModel != null) {
                        HashMap<String, Object> adStatistic = new HashMap<>();
                        adStatistic.put("impressionId", adModel.getImpressionId());
                        adStatistic.put("frameIndex", adModel.getFrameIndex());
                        if (!CollectionUtils.isEmpty(adModel.getCreations())) {
                            adStatistic.put("material_id",
                                    adModel.getCreations().get(0).getCreationName());
                        }
                        // TODO 添加发送广告统计
                    }
                }
            });
        }
    }

    /**
     * Adds the header only when it is absent, then notifies an insertion at its index, so a repeat
     * call does not duplicate it.
     */
    private void addHeaderView() {
        if (!mAdapter.getHeaderView().contains(mHeaderView)) {
            mAdapter.addHeader(mHeaderView);
            int position = mAdapter.getHeaderIndex(mHeaderView);
            if (position != -1) {
                mAdapter.notifyItemInserted(position);
            }
        }
    }

    private void removeHeaderView() {
        if (mHeaderView != null && mAdapter.getHeaderView().contains(mHeaderView)) {
            // The index is read before removal because notifyItemRemoved needs the header's old
            // position.
            int position = mAdapter.getHeaderIndex(mHeaderView);
            if (position != -1) {
                mAdapter.getHeaderView().remove(mHeaderView);
                mAdapter.notifyItemRemoved(position);
            }
        }
    }

    @Override
    protected HomeFeedsAdapter.HomeItemEventListener getHomeItemEventListener() {
        // Only item clicks report an analytics event; the other callbacks do nothing.
        return new HomeFeedsAdapter.HomeItemEventListener() {
            @Override
            public void itemClickEvent(HashMap<String, String> eventMap) {
                UmEventUtil.onEvent("APP_USER_ARTICLE_CLICK");
            }

            @Override
            public void itemSw(HashMap<String, String> eventMap) {
            }

            @Override
            public void clickAvartorEvent(HashMap<String, String> eventMap) {
            }

            @Override
            public void clickLikeEvent(HashMap<String, String> eventMap) {
            }

        };
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        // Becoming visible forces an ad exposure, because an ad may already be on screen without
        // any scroll having happened.
        if (isVisibleToUser) {
            exposeAdvertise(true);
        }

    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip1;
    }

    @Override
    public void onResume() {
        super.onResume();
        exposeAdvertise(true);

        // The page name must match the onPageEnd string in onPause exactly, or the analytics page
        // timing is not paired.
        MobclickAgent.onPageStart("APP_USER_ARTICLE_SHOW--原创列表页面");
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_USER_ARTICLE_SHOW--原创列表页面");

    }

    /**
     * True once a non-forced check has reported an ad that is still in the checked range. It is
     * cleared when a check finds no ad, so the next ad that scrolls in is reported again.
     */
    private boolean mAdvertiseExposureFlag = false;

    /**
     * Finds the first ad among the visible items, widened by one on each side, and reports it. A
     * forced call always reports it; a non-forced call reports it only when mAdvertiseExposureFlag
     * is false. Any exception, including a layout manager that is not staggered, is only logged.
     */
    private void exposeAdvertise(boolean forceSubmit) {
        if (mRecyclerView == null) {
            return;
        }
        try {
            StaggeredGridLayoutManager linearLayoutManager = (StaggeredGridLayoutManager) mRecyclerView.getLayoutManager();
            // The code below reads exactly index 0 and index 1 of the span arrays, so any span
            // count other than 2 is skipped.
            if (linearLayoutManager.getSpanCount() != 2) {
                return;
            }
            int[] firstVisibleItems = linearLayoutManager.findFirstVisibleItemPositions(null);
            int[] lastVisibleItems = linearLayoutManager.findLastVisibleItemPositions(null);

            if (firstVisibleItems == null || lastVisibleItems == null) {
                return;
            }

            // Merges the two columns. For example, first positions [3,4] and last positions [7,8]
            // give the range 3..8.
            int firstVisibleItem = Math.min(firstVisibleItems[0], firstVisibleItems[1]);
            int lastVisibleItem = Math.max(lastVisibleItems[0], lastVisibleItems[1]);


            if (firstVisibleItem == -1 || lastVisibleItem == -1 || mInnerAdapter == null) {
                return;
            }

            // Widens the range by one on each side and clamps it. With 3..8 and 6 data items:
            // start 2, end 9 capped to 6, so the loop checks 2..5.
            int startPos = firstVisibleItem;
            int endPos = lastVisibleItem;
            if (startPos >= 1) {
                startPos--;
            } else {
                startPos = 0;
            }
            endPos++;
            if (endPos > mInnerAdapter.getData().size()) {
                endPos = mInnerAdapter.getData().size();
            }
            boolean adExposured = false;
            for (int i = startPos; i < endPos; i++) {
                Object item = mInnerAdapter.getDataAtPosition(i);
                // An entry that is not a feed model ends the whole check at once, and the flag
                // stays unchanged.
                if (!(item instanceof HomeFeedsItemModel)) {
                    return;
                }
                HomeFeedsItemModel feedsItemModel = (HomeFeedsItemModel) item;
                if (!TextUtils.equals(feedsItemModel.getUnionType(), "ad")) {
                    continue;
                }
                if (forceSubmit) {

                    submitAdvertiseUrl(feedsItemModel);
                    adExposured = true;
                } else {
                    if (mAdvertiseExposureFlag) {
                        adExposured = true;
                    } else {
                        mAdvertiseExposureFlag = true;
                        submitAdvertiseUrl(feedsItemModel);
                        adExposured = true;
                    }
                }
                // Only the first ad in range is handled.
                break;
            }
            // No ad in range, so the next non-forced check will report again.
            if (!adExposured && mAdvertiseExposureFlag) {

                mAdvertiseExposureFlag = false;
            }

        } catch (Exception ex) {
            Log.e(TAG, "exposure advertise error: " + ex.getMessage());
        }
    }

    /**
     * Reads the first impression of the item and logs each non-empty exposure tracking URL at
     * error level; a null or empty tracking list returns early.
     */
    private void submitAdvertiseUrl(HomeFeedsItemModel item) {
        try {
            com.cn.sj.business.home2.model.AdCommercialImpressionModel impression =
                    item.getImpressionList().get(0);
            if (impression.getExposureTracking() == null
                    || impression.getExposureTracking().isEmpty()) {
                return;
            }
            for (String trackingUrl : impression.getExposureTracking()) {
                if (!TextUtils.isEmpty(trackingUrl)) {
                    Log.e(TAG, "expose ad " + trackingUrl);
                }
            }
        } catch (Exception ex) {
            // missing or malformed impression data is ignored
        }

    }

    @Override
    public void refreshFinish() {
        blogLoadingDialog.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Clears the inherited isShowLoadDialog flag before super.onCreate; this fragment shows
        // its own BlogLoadingDialog from onInflated.
        isShowLoadDialog = false;
        super.onCreate(savedInstanceState);
    }
}

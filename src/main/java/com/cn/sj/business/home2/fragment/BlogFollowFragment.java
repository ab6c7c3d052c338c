/*
 * Shows a paginated feed from followed users under a header that holds recommended users,
 * recommended or followed topics and followed-user posts, filled only from the first page of each
 * load. Each response records the page count in currentPage. Each data batch finds the first
 * recommended item, marks its position for the decoration, and pins pageOffset to the page where
 * recommendations began. It then sends the page distance from that point as an extra request
 * parameter. Scrolling posts bus events and animates the image of the item in the window's middle
 * third, while login changes and four bus topics trigger refreshes or header updates.
 */
package com.cn.sj.business.home2.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.cn.account.CnAccountManager;
import com.cn.melvomex.dialog.BlogLoadingDialog;
import com.cn.ps.component.login.LoginManager;
import com.cn.ps.component.login.listener.LoginListener;
import com.cn.sj.business.home2.adapter.HomeFeedsAdapter;
import com.cn.sj.business.home2.adapter.MixtureBlogListAdapter;
import com.cn.sj.business.home2.data.Home2FollowFeedsLoadDataManager;
import com.cn.sj.business.home2.decoration.BlogFollowDecoration;
import com.cn.sj.business.home2.model.Home2FollowDataModel;
import com.cn.sj.business.home2.model.HomeFollowModel;
import com.cn.sj.business.home2.model.InterestUsersItemModel;
import com.cn.sj.business.home2.model.MixtureFeedsItemModel;
import com.cn.sj.business.home2.model.UserEventModel;
import com.cn.sj.business.home2.mvp.dataloader.SimplePageDataLoader;
import com.cn.sj.business.home2.request.Home2FollowFeedsRequestBuilder;
import com.cn.sj.business.home2.view.MyAttentionBlogListItemView;
import com.cn.sj.business.home2.view.topic.AttentionBlogTwoView;
import com.cn.sj.business.home2.view.topic.AttentionTopicView;
import com.cn.sj.business.home2.view.topic.BlogHomeFollowHeaderView;
import com.cn.sj.widget.NoLoadUserDataView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.umeng.analytics.MobclickAgent;
import com.mirero.base.utils.HttpUtils;
import com.mirero.ysma.lib.rxjava.rxbus.RxBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * 我关注的人 列表 页面
 */


public class BlogFollowFragment extends BaseFeedsFragment<MixtureFeedsItemModel, Home2FollowDataModel> {
    private BlogHomeFollowHeaderView mHeaderView;
    /**
     * Recommended users from the first page, kept here so follow-state bus events can flip a
     * user's flag and push the list back to the header.
     */
    private List<InterestUsersItemModel> mInterestUsers = new ArrayList<>();
    /**
     * Page number at which the first recommended feed item appeared; 0 means none seen yet. It is
     * set only once per load cycle and zeroed by resetData.
     */
    private int pageOffset = 0;//推荐内容位置
    /**
     * Page count reported to returnResponseModel, recorded even when the response fails its status
     * check.
     */
    private int currentPage = 0; //请求页码
    private BlogLoadingDialog mLoadingView;

    /**
     * Stays null until the one-shot global layout listener runs, so idle-scroll animation is
     * skipped before the first layout.
     */
    private Rect mMiddleRect;//显示最中间的1/3区域
    private Rect mVisibleRect;//显示区域
    /**
     * Animators still running, ended as soon as the list leaves the idle state so no image keeps
     * bouncing during a scroll.
     */
    private ArrayList<ValueAnimator> mAnimatorList = new ArrayList<>(0);

    private Home2FollowFeedsLoadDataManager mDataLoader;
    private BlogFollowDecoration mDecoration;
    private MixtureBlogListAdapter mixtureBlogListAdapter;

    private Observable<Boolean> mEventObservable;
    private Observable<Objects> mAddressBookObservable;
    private Observable mTopicObservable;
    private Observable mUserObservable;

    /**
     * Every login outcome, including failure and logout, reloads the list without scrolling to the
     * top. The listener is added in onCreateView and removed in onDestroyView.
     */
    private LoginListener mLoginListener = new LoginListener() {
        @Override
        public void onLoginSuccess() {
            forceToRefreshData(false);
        }

        @Override
        public void onLoginFailed(String errorMsg) {
            forceToRefreshData(false);
        }

        @Override
        public void onLogout() {
            forceToRefreshData(false);
        }
    };

    private boolean isLogin() {
        return CnAccountManager.getInstance().isLogin();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext());
    }


    /**
     * mDataLoader is assigned only here, so resetData and addMoreRecommendParams, which use the
     * field directly, depend on this having run before them.
     */
    @Override
    protected SimplePageDataLoader<MixtureFeedsItemModel, Home2FollowDataModel> getDataLoader() {
        if (mDataLoader == null)
            mDataLoader = new Home2FollowFeedsLoadDataManager();
        return mDataLoader;
    }

    @Override
    public View getNetworkDisconnectView() {
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getActivity());
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        noLoadUserDataView.setNoDataTiTle("等待你的关注");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_follow_user_data);
        return noLoadUserDataView;
    }

    /**
     * super runs first and currentPage is stored before any check. The header is filled only when
     * the status code passes and currentCount is 1, so later pages never touch it.
     */
    @Override
    public void returnResponseModel(Home2FollowDataModel homeFollowDataModel, boolean isRefresh, int currentCount) {
        super.returnResponseModel(homeFollowDataModel, isRefresh, currentCount);
        this.currentPage = currentCount;
        if (homeFollowDataModel == null || !HttpUtils.checkStatusCode(homeFollowDataModel.getStatus())) {
            return;
        }
        HomeFollowModel homeFollowModel = homeFollowDataModel.getData();
        if (homeFollowModel == null || 1 != currentCount) {
            return;
        }
        // The list is refilled in place rather than replaced, so the follow-state subscriber keeps
        // working on the same list the header was given.
        mInterestUsers.clear();
        mInterestUsers.addAll(homeFollowModel.getInterestUsers());
        //设置推荐用户
        mHeaderView.setRecommendUserData(mInterestUsers);
        // Followed topics and followed-user posts are shown only when logged in. Otherwise both
        // views are hidden, and each hide is also reported through VdsAgent.
        if (isShowRecommendTopicAtTop(homeFollowModel)) {
            mHeaderView.setRecommendTopicData2(homeFollowModel.getInterestTopic());
        } else {
            mHeaderView.setRecommendTopicData(homeFollowModel.getInterestTopic());
        }
        if (isLogin()) {
            //设置已关注的话题
            mHeaderView.setAttentionTopicData(homeFollowModel.getFollowTopic());
            //关注用户的动态
            mHeaderView.setAttentionBlogTwoData(homeFollowModel.getFeeds());
        } else {
            AttentionTopicView attentionTopicView = mHeaderView.getAttentionTopicView();
            attentionTopicView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) attentionTopicView, View.GONE);
            AttentionBlogTwoView attentionBlogTwoView = mHeaderView.getAttentionBlogTwoView();
            attentionBlogTwoView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) attentionBlogTwoView, View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("APP_SHARE_SUB_SHOW--关注页面");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("APP_SHARE_SUB_SHOW--关注页面");
    }

    /**
     * True only when logged in, at least one feed exists, and the followed-topic list is null or
     * empty. For example, logged in with 3 feeds and 0 followed topics gives true, while 2
     * followed topics gives false.
     */
    private boolean isShowRecommendTopicAtTop(HomeFollowModel data) {
        if (!isLogin() || data == null
                || data.getFeeds() == null || data.getFeeds().size() <= 0
                || (data.getFollowTopic() != null && data.getFollowTopic().size() > 0)) {
            return false;
        }
        return true;
    }

    /**
     * Rebuilds the list as it will look after this load: only the new page on refresh, or the
     * adapter's current items plus the new page otherwise. This keeps the recommended-item index
     * counted over the whole list before the next request's parameter is updated.
     */
    @Override
    protected void dataInterceptor(List<MixtureFeedsItemModel> list, boolean isRefresh) {
        super.dataInterceptor(list, isRefresh);
        List<MixtureFeedsItemModel> allFeedItems = new ArrayList<>();
        if (!isRefresh)
            allFeedItems.addAll(mixtureBlogListAdapter.getData());
        allFeedItems.addAll(list);
        findAndSetFirstRecommendItem(allFeedItems);
        addMoreRecommendParams();
    }

    /**
     * Resets the decoration to -1 (none), then marks the first item carrying a recommended feed,
     * shifted by the header count. For example, with 1 header and the item at index 4, the
     * decoration gets 5. pageOffset is taken from currentPage only when still unset.
     */
    private void findAndSetFirstRecommendItem(List<MixtureFeedsItemModel> data) {
        if (data == null) {
            return;
        }
        mDecoration.setRecommendItemPosition(-1);
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getRecommendFeed() != null) {
                mDecoration.setRecommendItemPosition(i + mAdapter.getHeaderView().size());
                if (pageOffset <= 0) {
                    pageOffset = currentPage;
                }
                return;
            }
        }
    }

    /**
     * The value sent is how many pages past the start of recommendations the next request will be.
     * For example, pageOffset 2 and currentPage 3 give (3+1)-2 = 2, while no recommendation seen
     * yet (pageOffset 0) sends 0.
     */
    private void addMoreRecommendParams() {
        int recommendOffset = (this.currentPage + 1) - pageOffset;
        HashMap<String, Object> map = new HashMap<>();
        if (pageOffset <= 0 || recommendOffset <= 0) {
            map.put(Home2FollowFeedsRequestBuilder.KEY_MORE_RECOMMEND, 0);
        } else {
            map.put(Home2FollowFeedsRequestBuilder.KEY_MORE_RECOMMEND, recommendOffset);
        }
        mDataLoader.getRequestBuilder().addExtraParams(map);
    }


    /**
     * Paired with removeLoginListeners in onDestroyView, so the listener lives exactly as long as
     * the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LoginManager.getInstance().addLoginListeners(mLoginListener);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        super.onInflated(contentView, savedInstanceState);
        // Swaps the base class decoration for BlogFollowDecoration, which is the one that receives
        // the recommended-item position.
        mRecyclerView.removeItemDecoration(itemDecoration);
        mDecoration = new BlogFollowDecoration();
        mRecyclerView.addItemDecoration(mDecoration);
        //解决闪烁
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        mHeaderView = BlogHomeFollowHeaderView.newInstance(contentView.getContext());
        //添加headerView
        mHeaderView.getRecommendUserView().setFm(getSupportFragmentManager());

        mAdapter.addHeader(mHeaderView);
        mLoadingView = new BlogLoadingDialog(getActivity());
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The threshold is 100 pixels per scroll callback; smaller moves in either
                // direction post nothing, so the publish icon keeps its last state.
                if (dy > 100) {
                    RxBus.getInstance().post("publish_icon_show", true);
                } else if (dy < -100) {
                    RxBus.getInstance().post("publish_icon_show", false);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // On settling, the row in the middle third gets its image animated if it is a
                // MyAttentionBlogListItemView. The search icon is shown once the list is scrolled
                // more than 20 pixels from the top.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mMiddleRect != null) {
                        View mostSuite = findMostSuitable(recyclerView, mMiddleRect);
                        if (mostSuite != null && mostSuite instanceof MyAttentionBlogListItemView) {
                            MyAttentionBlogListItemView blogListItemView = (MyAttentionBlogListItemView) mostSuite;
                            runAnimation(blogListItemView.getImgBlog());
                        }
                    }
                    if (mRecyclerView.computeVerticalScrollOffset() > 20) {
                        RxBus.getInstance().post("search_icon_show", true);
                    } else {
                        RxBus.getInstance().post("search_icon_show", false);
                    }
                } else if (!mAnimatorList.isEmpty()) {
                    for (ValueAnimator valueAnimator : new ArrayList<>(mAnimatorList)) {
                        valueAnimator.end();
                    }
                    mAnimatorList.clear();
                }
            }
        });
        if (getActivity() != null) {
            final Activity activity = getActivity();
            activity.getWindow().getDecorView().getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                        @Override
                        public void onGlobalLayout() {
                            // Removes itself on the first layout pass, so the window rectangles
                            // are measured once. For example, a visible frame from 0 to 1800 gives
                            // middle 600 and a middle rect from 600 to 1200.
                            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            if (mVisibleRect == null) {
                                mVisibleRect = new Rect();
                            }
                            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(mVisibleRect);

                            if (mMiddleRect == null) {
                                mMiddleRect = new Rect();
                            }
                            int middle = (int) ((mVisibleRect.bottom - mVisibleRect.top) / 3f);
                            mMiddleRect.top = mVisibleRect.top + middle;
                            mMiddleRect.left = mVisibleRect.left;
                            mMiddleRect.right = mVisibleRect.right;
                            mMiddleRect.bottom = mMiddleRect.top + middle;
                        }
                    });
        }
        // Bus subscriptions are set up after the header exists, because two of them act on
        // mHeaderView.
        registerMonitor();
    }

    /**
     * The reference is kept so dataInterceptor can read the items already shown when appending a
     * page.
     */
    @Override
    protected MixtureBlogListAdapter getRecyclerViewAdapter() {
        mixtureBlogListAdapter = new MixtureBlogListAdapter(null);
        return mixtureBlogListAdapter;
    }


    @Override
    protected HomeFeedsAdapter.HomeItemEventListener getHomeItemEventListener() {
        // Every item event callback is empty, so feed item clicks, likes and impressions trigger
        // nothing from this fragment.
        return new HomeFeedsAdapter.HomeItemEventListener() {
            @Override
            public void itemSw(HashMap<String, String> map) {

            }

            @Override
            public void clickLikeEvent(HashMap<String, String> params) {

            }

            @Override
            public void itemClickEvent(HashMap<String, String> params) {

            }

            @Override
            public void clickAvartorEvent(HashMap<String, String> params) {

            }
        };
    }

    @Override
    protected int getRefreshEmptyViewHint() {
        return R.string.empty_tip1;
    }

    @Override
    protected boolean isSupportRefresh() {
        return true;
    }

    /**
     * Paging state and the extra parameter are zeroed before the base refresh. The dialog shown
     * here is dismissed in refreshFinish, and the bus post asks for a red-dot update.
     */
    @Override
    protected void doCustomRefreshAction() {
        resetData();
        super.doCustomRefreshAction();
        mLoadingView.show();
        VdsAgent.showDialog((Dialog) mLoadingView);
        RxBus.getInstance().post("blog_request_red_dot_remind_event", "");
    }

    /**
     * Same reset as pull refresh, so bus events and login changes also restart recommendation
     * paging from zero.
     */
    @Override
    public void forceToRefreshData(boolean scrollToTop) {
        resetData();
        super.forceToRefreshData(scrollToTop);
    }

    /**
     * Clears both counters and explicitly sends 0 for the recommendation parameter, because
     * addExtraParams would otherwise keep the last value from the previous load.
     */
    private void resetData() {
        currentPage = 0;
        pageOffset = 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put(Home2FollowFeedsRequestBuilder.KEY_MORE_RECOMMEND, 0);
        mDataLoader.getRequestBuilder().addExtraParams(map);
    }

    @Override
    public void refreshDataFailed(boolean scrollToTop) {
        super.refreshDataFailed(scrollToTop);
    }

    /**
     * Only dismisses the loading dialog; the base implementation is not called.
     */
    @Override
    public void refreshFinish() {
        mLoadingView.dismiss();
    }

    @Override
    protected boolean hasHeaderDevider() {
        return false;
    }

    @Override
    public View getRefreshEmptyView() {
        NoLoadUserDataView noLoadUserDataView = new NoLoadUserDataView(getActivity());
        noLoadUserDataView.setNoDataBottomVisibility(View.GONE);
        noLoadUserDataView.setNoDataTiTle("等待你的关注");
        noLoadUserDataView.setNoDataIconIv(R.drawable.no_follow_user_data);
        return noLoadUserDataView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The base class loading dialog flag is switched off before super.onCreate; this fragment
        // shows its own BlogLoadingDialog on pull refresh instead.
        isShowLoadDialog = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LoginManager.getInstance().removeLoginListeners(mLoginListener);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Releases the four subscriptions made in registerMonitor. Since registration is guarded
        // by mEventObservable being null, a recreated view does not register them twice before
        // this runs.
        RxBus.getInstance().unregister("blog_follow_event_tag", mEventObservable);
        RxBus.getInstance().unregister("hide_address_book_entrance", mAddressBookObservable);
        RxBus.getInstance().unregister("topic_list_follow_state_changed_event", mTopicObservable);
        RxBus.getInstance().unregister("common_blog_follow_state_changed_event", mUserObservable);
        super.onDestroy();
    }

    /**
     * Removes a view from the adapter's headers and notifies removal at that header index; -1
     * means the view is not a header and nothing changes.
     */
    private void cleanHeadView(View view) {
        int headerIndex = mAdapter.getHeaderIndex(view);
        if (headerIndex != -1) {
            mAdapter.getHeaderView().remove(headerIndex);
            mAdapter.notifyItemRemoved(headerIndex);
        }
    }

    private void registerMonitor() {
        // Guard that keeps each bus topic subscribed at most once per fragment instance.
        if (mEventObservable != null) {
            return;
        }
        mEventObservable = RxBus.getInstance().register("blog_follow_event_tag");
        mEventObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        });

        mAddressBookObservable = RxBus.getInstance().register("hide_address_book_entrance");
        mAddressBookObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                mHeaderView.hideAddressBookEntrance();
            }
        });

        //监听话题关注状态变更事件
        mTopicObservable = RxBus.getInstance().register("topic_list_follow_state_changed_event");
        mTopicObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                forceToRefreshData(false);
            }
        });

        //监听好友推荐用户关注状态变更事件
        mUserObservable = RxBus.getInstance().register("common_blog_follow_state_changed_event");
        mUserObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
            @Override
            public void accept(@io.reactivex.annotations.NonNull Object o) throws Exception {
                // Only UserEventModel payloads are handled. The first recommended user whose puid
                // matches gets the new follow flag and the header is redrawn, while events for
                // users not in the list are ignored.
                if (o instanceof UserEventModel) {
                    UserEventModel model = (UserEventModel) o;
                    InterestUsersItemModel userData;
                    for (int i = 0; i < mInterestUsers.size(); i++) {
                        if (mInterestUsers.get(i).getUser().getPuid().equals(model.getId())) {
                            userData = mInterestUsers.get(i);
                            userData.setFollowTo(model.isStatus());
                            mHeaderView.setRecommendUserData(mInterestUsers);
                            break;
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Returns the first child lying wholly inside the rect; otherwise it returns the child with
     * the largest fraction of its height inside it. The loop stops before the last visible
     * position, so that item is never chosen.
     */
    private View findMostSuitable(RecyclerView recyclerView, Rect centerRect) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || !(layoutManager instanceof LinearLayoutManager)) {
            return null;
        }

        Map<View, Float> record = new HashMap<>(0);
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        int first = linearLayoutManager.findFirstVisibleItemPosition();
        int last = linearLayoutManager.findLastVisibleItemPosition();
        for (int i = first; i < last; i++) {
            View child = linearLayoutManager.findViewByPosition(i);
            int[] location = new int[2];
            child.getLocationInWindow(location);
            if (location[1] >= centerRect.top && (location[1] + child.getHeight()) <= centerRect.bottom) {
                return child;
            }
            // A child straddling the top edge scores its part below the top. For example, height
            // 400 starting at 500 with the rect at 600–1200 gives (900-600)/400 = 0.75.
            if (location[1] <= centerRect.top
                    && (location[1] + child.getHeight()) > centerRect.top) {
                record.put(child, ((location[1] + child.getHeight()) - centerRect.top) * 1.0f / child.getHeight());
            }
            // A child starting inside the rect scores its part above the bottom. For example,
            // height 400 starting at 1000 gives (1200-1000)/400 = 0.5; a later check for the same
            // child overwrites the earlier score.
            if (location[1] >= centerRect.top && location[1] < centerRect.bottom) {
                record.put(child, (centerRect.bottom - location[1]) * 1.0f / child.getHeight());
            }
        }

        float height = 0;
        View result = null;
        // Only a strictly greater score replaces the current best, and HashMap order decides which
        // of two equal scores wins; with no entries the result is null.
        for (Map.Entry<View, Float> entry : record.entrySet()) {
            if (entry.getValue() > height) {
                height = entry.getValue();
                result = entry.getKey();
            }
        }
        return result;
    }

    /**
     * Acts only on views with FrameLayout params whose top and bottom margins are both nonzero. It
     * moves translationY linearly from 0 to -|top| to +|top| and back to 0 at 30 ms per pixel. For
     * example, topMargin -20 gives values 0, -20, 20, 0 over 600 ms.
     */
    private void runAnimation(final View v) {
        FrameLayout.LayoutParams layoutParams = null;
        if (v.getLayoutParams() != null
                && v.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        }

        if (layoutParams == null) {
            return;
        }

        if (layoutParams.topMargin == 0
                || layoutParams.bottomMargin == 0) {
            return;
        }
        int absTopMargin = Math.abs(layoutParams.topMargin);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, -absTopMargin, absTopMargin, 0);
        // Tracked so a new scroll can end it early; the end listener removes it again whether it
        // finishes or is ended.
        mAnimatorList.add(valueAnimator);
        valueAnimator.setDuration(absTopMargin * 30);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                v.setTranslationY((Integer) animation.getAnimatedValue());
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimatorList.remove(animation);
            }
        });
        valueAnimator.start();
    }
}

/*
 * Base fragment for paged home lists shown in a ListView inside a vertical swipe-refresh layout.
 * onInflated wires the views, the footer bottom view and the scroll listener. onStartLoading
 * starts the first fetch through a lazily built FetchHelper, whose callback forwards results to
 * onFetched or onFailed only while the fragment is attached. Scrolling drives load-more: scroll
 * checks the position against the list size and calls loadingMore, which posts onLoadingMore to
 * fetch the next page, while mLastTryFetch and mLastRequestPage keep repeated or stale pages out.
 * Pull-to-refresh clears the paging state through listReset before fetching the initial page
 * again, and subclasses supply the adapter and fetcher and may turn on preloading, serial loading
 * or a first-page cache.
 */
package com.cn.sj.business.home2.fragment.base;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cn.sj.lib.base.ui.adapter.DataAdapter;
import com.cn.sj.business.home2.type.TabType;
import com.cn.sj.business.home2.view.VerticalSwipeRefreshLayout;
import com.cn.sj.business.home2.widget.draglayout.TouchHelper;
import com.cn.sj.lib.base.ui.fetcher.BaseFetcher;
import com.cn.sj.lib.base.ui.fetcher.FetchHelper;
import com.cn.sj.lib.base.ui.fragment.AsyncLoadFragment;
import com.cn.sj.lib.base.view.tips.TipsType;
import com.cn.sj.lib.base.view.tips.utils.EmptyTipsUtil;
import com.cn.sj.lib.base.view.tips.utils.TipsViewUtil;
import com.cn.sj.lib.base.view.widget.CnEmptyView;
import com.cn.sj.lib.base.view.widget.CommonBottomView;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.SPUtils;
import com.mirero.base.utils.StringUtil;
import com.mirero.mvc.BaseModel;

import java.util.List;

public abstract class AbsHomeFragment<M extends BaseModel> extends AsyncLoadFragment {
    private static final int DEFAULT_START_PAGE = 0;
    /**
     * Passed to FetchHelper unless a subclass overrides getPageSize; a size of 0 makes
     * newFetchHelper use the constructor without a size.
     */
    private static final int DEFAULT_PAGE_SIZE = 20;
    /**
     * In preload mode loading starts once the first visible item is past count minus this gap,
     * e.g. with 50 rows it starts when the first visible index exceeds 35.
     */
    private static final int DEFAULT_PRE_LOAD_GAP_SIZE = 15;
    /**
     * The back-to-top button appears when the position just past the last visible row reaches 10,
     * e.g. first 4 plus 6 visible.
     */
    private static final int VISIBLE_INDEX = 10;
    protected FetchHelper<M> mFetchHelper;
    protected ListView mListView;
    protected int mFirstVisibleItem = 0;
    /**
     * Adapter count at the moment the last load-more started; scroll refuses to load again until
     * the count grows past it, and a refresh resets it to 0.
     */
    protected int mLastTryFetch = 0;
    protected VerticalSwipeRefreshLayout mSwipeLayout;
    protected int mScrollState;
    private int mScrollY;
    protected int mHomeTabIndex;
    protected DataAdapter<M> mAdapter;
    /**
     * True from a pull or listReset until the next result or failure arrives; it blocks a second
     * pull from starting another refresh and tells onFetched to clear the old rows.
     */
    private boolean mIsPullToRefreshing = false;
    /**
     * Merged list waiting to be shown; in preload mode it is held while the list is scrolling and
     * applied once scrolling goes idle.
     */
    protected List<M> mNewData;
    protected boolean mIsVisibleToUser;
    private boolean mIsScrolling = false;
    private boolean mFetchFail = false;
    /**
     * Whether another page may exist; recomputed from each fetch result and reset to true by
     * listReset.
     */
    private boolean mIsMatchPageSize = true;
    protected ImageButton mFloatingActionButton;
    protected CommonBottomView mBottomView;
    /**
     * When true, onPrepareLoading skips the full-page loading tip.
     */
    private boolean mIsLoadedCache = false;
    protected boolean needLoadMore() {
        return mIsMatchPageSize;
    }
    //是否首次展示了缓存数据
    private boolean mIsLoadedFirstPageCache = false;
    private Runnable cityChangedListener;
    private TipsType mLoadingTipsView = TipsType.LOADING_MORE;
    private TipsType mNoDataTipsView = TipsType.COMMON_NO_MORE_DATA;

    protected int getEmptyTipsString() {
        return R.string.home_default_no_content;
    }

    /**
     * Shown when the initial page comes back empty; the retry tap reloads only if
     * isAllowedNoResultClick allows it.
     */
    protected void onNoFetchResult() {
        EmptyTipsUtil.showEmptyTips(mSwipeLayout, StringUtil.getString(getEmptyTipsString()),
            new CnEmptyView.OnEmptyRefreshListener() {
                @Override
                public void onRefresh() {
                    if (isAllowedNoResultClick()) {
                        requestLoad();
                    }
                }
            });
    }

    /**
     * Shown when the initial page fails and no rows are displayed; the retry always reloads,
     * toasting first when there is no network.
     */
    protected void onLoadingFailed() {
        EmptyTipsUtil.showEmptyTips(mSwipeLayout, StringUtil.getString(R.string.home_default_no_content),
            new CnEmptyView.OnEmptyRefreshListener() {
                @Override
                public void onRefresh() {
                    if (!com.mirero.base.utils.NetworkUtil.isNetworkConnected()) {
                        com.mirero.base.utils.MainThreadPostUtils.toast(R.string.app_wifi_isopen);
                    }
                    requestLoad();
                }
            });
    }

    protected boolean isAllowedNoResultClick() {
        return true;
    }


    /**
     * Hides the footer and shows an indefinite snackbar whose retry fetches the next page again
     * and puts the loading footer back.
     */
    protected void onLoadingMoreFailed() {
        mBottomView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBottomView, View.GONE);
        if (mSwipeLayout != null) {
            Snackbar
                .make(mSwipeLayout, R.string.loading_more_error,
                    Snackbar.LENGTH_INDEFINITE)
                .setAction(R.string.retry, new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mFetchHelper.fetchMore();
                        showLoadingMoreView();
                    }
                }).show();
        }
    }


    /**
     * 下拉刷新时调用
     */
    protected void onPullDownToRefresh() {
        // Order matters: listReset clears the paging flags, then the helper is moved back to the
        // initial page so the fetch requests that page and not the next one.
        listReset();
        resetToFirstPosition();
        getFetchHelper().fetch();
    }

    protected void resetToFirstPosition() {
        getFetchHelper().moveToPosition(getInitPage());
        mLastTryFetch = 0;
    }

    /**
     * 将页面滑到顶
     */
    protected void moveToFirstPage() {
        com.cn.sj.lib.base.ui.util.ViewUtils.scrollToTop(mListView);
    }

    protected void onListViewScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * @param visibleIndex  最后一个可见条目之后的位置
     * @param totalCount    列表条目总数(包含上拉加载完的)
     */
    protected void judgePosition(int visibleIndex, int totalCount) {

    }

    protected abstract DataAdapter<M> newContentAdapter();

    protected abstract BaseFetcher<M> newFetcher();

    public ListView getListView() {
        return mListView;
    }

    public View getRefreshableView() {
        return mSwipeLayout;
    }

    public boolean needPullDown() {
        if (getListView() != null) {
            return TouchHelper.isListViewNeedPullDown(getListView());
        }
        return false;
    }

    /**
     * Returns null by default, so onInflated shows no cached rows unless a subclass reads back
     * what setFirstCache stored.
     */
    protected List<M> getFirstCache() {
        return null;
    }

    protected int getInitPage() {
        return DEFAULT_START_PAGE;
    }

    protected int getPageSize() {
        return DEFAULT_PAGE_SIZE;
    }

    protected void setFirstCache(List<M> values) {   //这里默认只缓存了第一页数据
        // Stored as JSON under the concrete subclass's class name, so each subclass keeps its own
        // slot.
        SPUtils.putString(getClass().getName(), GsonUtils.getGson().toJson(values));
    }

    protected FetchHelper<M> getFetchHelper() {
        if (mFetchHelper == null) {
            mFetchHelper = newFetchHelper();
        }
        return mFetchHelper;
    }

    /**
     * The helper is positioned on the initial page before first use, so the first fetch asks for
     * getInitPage.
     */
    protected FetchHelper<M> newFetchHelper() {
        FetchHelper<M> fetchHelper;
        if (getPageSize() != 0) {
            fetchHelper = new FetchHelper<>(newFetcher(), mFetchCallback, getPageSize());
        } else {
            fetchHelper = new FetchHelper<>(newFetcher(), mFetchCallback);
        }
        fetchHelper.moveToPosition(getInitPage());
        return fetchHelper;
    }

    /**
     * Each handler bails out when the fragment is no longer added, because the handlers touch
     * views that may be gone.
     */
    private BaseFetcher.Callback<M> mFetchCallback
            = new BaseFetcher.Callback<M>() {
        @Override
        public void onFetched(int pageSize, int requestPage, List<M> datas) {
            if (!isAdded()) {
                return;
            }
            AbsHomeFragment.this.onFetched(pageSize, requestPage, datas);
        }

        @Override
        public void onFailed(int pageSize, int requestPage) {
            if (!isAdded()) {
                return;
            }
            AbsHomeFragment.this.onFailed(pageSize, requestPage);
        }
    };

    /**
     * Preload bookkeeping happens only when needPreLoad is true: rows deferred while scrolling are
     * applied when the list stops, so the data does not change mid-fling.
     */
    protected void scrollStateChanged(boolean isScrollingStop, boolean isTouch) {
        if (isScrollingStop) {
            if (needPreLoad()) {
                if (mNewData != null) {
                    mAdapter.setData(mNewData);
                    mNewData = null;
                }
                mIsScrolling = false;
            }
            onScrollIdle();
        } else {
            if (needPreLoad()) {
                mIsScrolling = true;
            }
        }
    }

    protected void onScrollIdle() {

    }


    /**
     * Computes an approximate scroll offset as the first row's hidden part plus the rows above it,
     * e.g. index 3, row height 100 and top -40 give 40 + 300 = 340; it assumes equal row heights.
     */
    protected void scroll(int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        View currentView = mListView.getChildAt(0);
        // With no child row nothing is shown, so the footer tips are hidden and no load is tried.
        if (!isAdded() || currentView == null) {
            resetTips();
            return;
        }
        int index = mListView.getFirstVisiblePosition();
        handleScrollY(-currentView.getTop() + index * currentView.getHeight());
        mFirstVisibleItem = firstVisibleItem;
        // One past the last visible position, which is why VISIBLE_INDEX and the end-of-list
        // checks compare against it directly.
        int lastVisibleItem = firstVisibleItem + visibleItemCount;
        //双向滑动 开启悬浮按钮
        if (lastVisibleItem >= VISIBLE_INDEX) {
            mFloatingActionButton.setVisibility(View.VISIBLE);
        } else {
            mFloatingActionButton.setVisibility(View.GONE);
        }
        judgePosition(lastVisibleItem, totalItemCount);
        if (!needLoadMore()) {
            return;
        }
        if (needPreLoad()) {
            //需要预加载时,大于最大可显示数减去需要预加载的数量则开始加载
            if (firstVisibleItem > totalItemCount - getPreLoadGap()) {
                // An unchanged adapter count means the previous load-more added no rows yet, so
                // the same page is not requested again.
                if (mLastTryFetch >= mAdapter.getCount()) {
                    return;
                }
                loadingMore();
            }
        } else {
            // totalItemCount includes the footer view, so with 20 rows plus footer (21) a load
            // starts once the last visible position reaches 20 or 21.
            if ((lastVisibleItem == totalItemCount || lastVisibleItem == totalItemCount - 1) && mAdapter.getCount() > 0) {
                if (mLastTryFetch >= mAdapter.getCount()) {
                    return;
                }
                loadingMore();
            }
        }
    }

    protected int getPreLoadGap() {
        return DEFAULT_PRE_LOAD_GAP_SIZE;
    }

    /**
     * 是否需要预加载下一页数据
     */
    protected boolean needPreLoad() {
        return false;
    }

    /**
     * The offset is recorded only while the fragment is visible to the user.
     */
    protected void handleScrollY(int y) {
        if (mIsVisibleToUser) {
            mScrollY = y;
        }
    }

    protected void handleScrollTop() {
        boolean b = mIsVisibleToUser;
    }

    /**
     * 需要串行数据请求：当上一次的数据请求回来之前,不会执行下一次请求数据
     */
    protected boolean needSerialDataLoad() {
        return false;
    }

    /**
     * Page number of the latest request; in serial mode results or load attempts for any other
     * page are dropped.
     */
    protected int mLastRequestPage = 0;

    protected void onFetched(int pageSize, int requestPage, List<M> datas) {
        if (needSerialDataLoad()) {
            if (mLastRequestPage != requestPage) { //串行加载，当不等于最近一次请求数据的时候，应该抛弃
                return;
            }
        }
        TipsViewUtil.hideTipsView(mSwipeLayout, TipsType.HOME_COUPON_LOADING);
        // The first result after a pull stops the spinner and empties the old rows, so the merge
        // in getTargetList starts from a blank list.
        if (mIsPullToRefreshing) {
            mIsPullToRefreshing = false;
            mSwipeLayout.setRefreshing(false);
            dealRefreshAdapterData();
            onRefreshComplete();
        }
        EmptyTipsUtil.hideEmptyTips(mSwipeLayout);
        if (!com.mirero.base.utils.CollectionUtils.isEmpty(datas)) {
            // Combines the new page with the current adapter data; the result is either shown at
            // once or parked in mNewData.
            mNewData = getTargetList(requestPage, datas);
            // The cache is written only for the initial page and only when first-page caching is
            // enabled.
            if (requestPage == getInitPage() && getIsLoadedFirstPageCache()) {
                setFirstCache(datas);
            }
            if (needPreLoad()) {
                if (requestPage == getInitPage() || !mIsScrolling) //首次必须同步数据刷新，非首次满足不再滚动的条件时才同步数据刷新
                {
                    mAdapter.setData(mNewData);
                    mNewData = null;
                }
                if (datas == null || datas.size() < 1) {
                    return;
                }
                if (getListView().getFirstVisiblePosition() > mAdapter.getCount() - getPreLoadGap()) { //如果数据量减少了，可能出现显示位置
                    // 小于真实的数据
                    //显示的position不应该大于数据量 如：当前数据10条，屏幕显示的是0-10
                    //删除数据重新锁定位置时，第一个显示的position是3，但最后一个显示的position不能为20
                    onLoadingMore();
                }
            } else {
                mAdapter.setData(mNewData);
                mNewData = null;
            }
            if (requestPage == getInitPage()) {
                com.mirero.base.utils.MainThreadPostUtils.post(new Runnable() {//防止数据未添加之前对list进行操作，加滚回顶部
                    @Override
                    public void run() {
                        backToTop(); //滚动回到顶部
                    }
                });
            }
            // Any non-empty page keeps load-more on, even a short one such as 5 of 20; only an
            // empty page or a page size below 1 turns it off.
            judgeResultListMatchSize(datas.size(), pageSize);
            if (needLoadMore()) {
                showLoadingMoreView();
            } else {
                showNoMoreView();
            }
        } else {
            // An empty initial page shows the empty tips; an empty later page just shows the
            // no-more footer.
            judgeResultListMatchSize(0, pageSize);
            if (requestPage == getInitPage()) {
                onNoFetchResult();
            } else {
                showNoMoreView();
            }
        }
    }

    private void clearAdapter() {
        if (mAdapter != null) {
            mAdapter.clear();
        }
    }

    /**
     * When first-page caching is on, cached rows are cleared before the fresh initial page is
     * merged, so the page does not appear twice.
     */
    protected List<M> getTargetList(int requestPage, List<M> datas) {
        //如果开启了缓存策略，清除下缓冲(只针对第一页)
        if (getIsLoadedFirstPageCache() && getInitPage() == requestPage) {
            clearAdapter();
        }
        return CollectionUtils.replaceFromPosition(mAdapter.getData(), datas, Integer.MAX_VALUE);
    }


    /**
     * The failure path also clears the refresh flag and spinner, so another pull can start.
     */
    protected void onFailed(int pageSize, int requestPage) {
        if (needSerialDataLoad() && mLastRequestPage != requestPage) { //串行加载，当不等于最近一次请求数据的时候，应该抛弃
            return;
        }
        mIsPullToRefreshing = false;
        mSwipeLayout.setRefreshing(false);
        mBottomView.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(mBottomView, View.GONE);
        // On the initial page, existing rows stay and only a toast appears; on a later page the
        // footer says no more, and since mLastTryFetch still equals the adapter count scroll will
        // not retry that page on its own.
        if (requestPage == getInitPage()) {
            dealRefreshFailedAdapterData();
        } else {
            com.mirero.base.utils.MainThreadPostUtils.toast(R.string.network_exception);
            showNoMoreView();
            mFetchFail = true;
        }
    }

    @Override
    protected void onStartLoading() {
        getFetchHelper().fetch();
    }

    /**
     * Posted to the swipe layout so it runs after the current scroll callback; several posts can
     * queue up, so needLoadMore is checked again when each one runs.
     */
    protected void loadingMore() {   //PS:loadingmore会执行多次
        mSwipeLayout.post(new Runnable() {
            @Override
            public void run() {
                if (needLoadMore()) {
                    onLoadingMore();
                } else {
                    showNoMoreView();
                }
            }
        });
    }

    protected void onLoadingMore() {
        //如果需要串行加载，则等于最近一次请求数据页数时最近才有效
        if (needSerialDataLoad()) {
            // In serial mode a new request is allowed only once the helper's current page matches
            // the page last requested.
            if (mLastRequestPage != getFetchHelper().currentPage) {
                return;
            }
        }
        showLoadingMoreView();
        // Records the row count before fetching so scroll can tell whether this load has added
        // rows.
        mLastTryFetch = mAdapter.getCount();
        getFetchHelper().fetchMore();
        mLastRequestPage = getFetchHelper().currentPage + 1;
    }

    /**
     * Overridden with an empty body; loading is shown through the tips views instead.
     */
    @Override
    public void showLoadingView() {

    }

    /**
     * The full-page loading tip appears only when no cached data is on screen.
     */
    @Override
    protected void onPrepareLoading() {
        if (!mIsLoadedCache) {
            TipsViewUtil.showTipsView(mSwipeLayout, TipsType.HOME_COUPON_LOADING);
            EmptyTipsUtil.hideEmptyTips(mSwipeLayout);
        }
    }

    /**
     * The footer starts in the loading state with the no-more tip hidden.
     */
    protected void initBottomView(View bottomView) {
        TipsViewUtil.showTipsView(bottomView, getLoadingTipsView());
        TipsViewUtil.hideTipsView(mBottomView.getBottomView(), getNoDataTipsView());
    }

    protected void showNoMoreView() {
        mBottomView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBottomView, View.VISIBLE);
        TipsViewUtil.hideTipsView(mBottomView.getBottomView(), getLoadingTipsView());
        TipsViewUtil.showTipsView(mBottomView.getBottomView(), getNoDataTipsView());
    }

    protected void showLoadingMoreView() {
        mBottomView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mBottomView, View.VISIBLE);
        TipsViewUtil.showTipsView(mBottomView.getBottomView(), getLoadingTipsView());
        TipsViewUtil.hideTipsView(mBottomView.getBottomView(), getNoDataTipsView());
    }

    /**
     * The bottom view is wrapped in a horizontally centred layout and added as a footer before
     * setAdapter, since ListView wraps the adapter to show footers.
     */
    protected void setContentAdapter() {
        if (mListView != null) {
            final AbsListView listView = mListView;
            LinearLayout layout = new LinearLayout(getActivity());
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            param.gravity = Gravity.CENTER_HORIZONTAL;
            layout.addView(mBottomView, param);
            initFooter(listView, layout);
            listView.setAdapter(mAdapter);
            listView.setVerticalScrollBarEnabled(false);
            mListView.setOnScrollListener(mScrollListener);
        }
    }

    protected void initFooter(View contentView, View view) {
        if (contentView instanceof ListView) {
            ((ListView) contentView).addFooterView(view);
        }
    }

    /**
     * Called after every result, including failures of later pages through no path; only onFetched
     * and listReset change the flag besides dealRefreshFailedAdapterData.
     */
    private void judgeResultListMatchSize(int resultListSize, int pageSize) {
        mIsMatchPageSize = resultListSize >= 1 && pageSize >= 1;    /*  本次至少返回了1条数据且分页大小至少为1时，才可继续加载更多 */
    }

    protected void onRefreshComplete() {

    }

    /**
     * Hides the footer and both of its tips; used when the list has no visible rows and when a
     * refresh begins.
     */
    private void resetTips() {
        if (mBottomView != null) {
            mBottomView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBottomView, View.GONE);
            TipsViewUtil.hideTipsView(mBottomView.getBottomView(), getLoadingTipsView());
            TipsViewUtil.hideTipsView(mBottomView.getBottomView(), getNoDataTipsView());
        }
    }

    /**
     * Sets mIsPullToRefreshing so the next onFetched clears old rows, and puts mLastRequestPage
     * back on the initial page so serial-mode checks accept its result.
     */
    protected void listReset() {
        mLastTryFetch = 0;
        mNewData = null;
        mIsScrolling = false;
        mFetchFail = false;
        mIsMatchPageSize = true;
        mIsPullToRefreshing = true;
        mLastRequestPage = getInitPage();
        resetTips();
        showLoadingMoreView();
    }

    /**
     * Order matters: the button is looked up before backTop attaches its listener, and the bottom
     * view and adapter are created before setContentAdapter adds the footer and binds the adapter.
     */
    @Override
    protected void onInflated(View contentView, Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mHomeTabIndex = args.getInt(TabType.TAB_INDEX.getValue());
        }
        mLastRequestPage = getInitPage();
        mFloatingActionButton = (ImageButton) mContentView.findViewById(R.id.fab);
        backTop();
        mListView = (ListView) contentView.findViewById(R.id.list_view);
        mSwipeLayout = (VerticalSwipeRefreshLayout) contentView.findViewById(R.id.swipe_refresh_layout);
        mSwipeLayout.setColorSchemeResources(R.color.refresh_color_1, R.color.refresh_color_2, R.color.refresh_color_3, R.color.refresh_color_4);
        // The spinner scales in and comes to rest 240 pixels from the top.
        mSwipeLayout.setProgressViewEndTarget(true, 240);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Ignores a new pull while a refresh is still running, but always hides the
                // back-to-top button.
                if (!mIsPullToRefreshing) {
                    mIsPullToRefreshing = true;
                    onPullDownToRefresh();
                }
                mFloatingActionButton.setVisibility(View.GONE);
                handleScrollTop();
            }
        });
        mBottomView = CommonBottomView.newInstance(mContentView.getContext());
        initBottomView(mBottomView.getBottomView());
        mAdapter = newContentAdapter();
        if (mListView != null) {
            setContentAdapter();
            mIsScrolling = false;
            List<M> cacheDatas = getFirstCache();
            // Cached first-page rows are shown only when first-page caching is enabled and the
            // cache is not empty.
            if (!com.mirero.base.utils.CollectionUtils.isEmpty(cacheDatas) && getIsLoadedFirstPageCache()) {
                mAdapter.setData(cacheDatas);
            }
            return;
        }
    }

    /**
     * Forwards list scroll events to scrollStateChanged and scroll, then to the onListViewScroll
     * hook; mScrollState keeps the latest raw state.
     */
    private AbsListView.OnScrollListener mScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            scrollStateChanged(scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE,
                AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState);
            if (mScrollState != scrollState) {
                mScrollState = scrollState;
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            scroll(firstVisibleItem, visibleItemCount, totalItemCount);
            onListViewScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    };

    private void backTop() {
        mFloatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                backToTop();
            }
        });
    }

    /**
     * Jumps straight to the first row without animation and hides the back-to-top button.
     */
    protected void backToTop() {
        if (mListView != null) {
            mFloatingActionButton.setVisibility(View.GONE);
            mListView.setSelection(0);
        }
    }

    /**
     * The backing field starts false and nothing here sets it, so the cache paths run only when a
     * subclass overrides this method.
     */
    protected boolean getIsLoadedFirstPageCache() {
        return mIsLoadedFirstPageCache;
    }

    /**
     * The stored flag decides whether handleScrollY records scroll offsets.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        mIsVisibleToUser = isVisibleToUser;
        isAdded();
    }

    protected void setLoadedCache(boolean value) {
        mIsLoadedCache = value;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_abs_base_home;
    }

    /**
     * Empties the current list in place and resets the adapter data before the refreshed initial
     * page is merged.
     */
    protected void dealRefreshAdapterData() {
        if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
            mAdapter.getData().clear();
            mAdapter.setData(null);
        }
    }

    /**
     * If rows are already shown they stay and load-more is allowed again; otherwise the full-page
     * failure view with a retry is shown.
     */
    protected void dealRefreshFailedAdapterData() {
        if (mAdapter.getCount() > 0) {
            com.mirero.base.utils.MainThreadPostUtils.toast(R.string.network_exception);
            mIsMatchPageSize = true;
        } else {
            onLoadingFailed();
        }
        TipsViewUtil.hideTipsView(mSwipeLayout, TipsType.HOME_COUPON_LOADING);
    }

    protected TipsType getLoadingTipsView() {
        return mLoadingTipsView;
    }

    protected TipsType getNoDataTipsView() {
        return mNoDataTipsView;
    }

    /**
     * Returns null by default.
     */
    protected Runnable getCityChangedListener() {
        return null;
    }
}

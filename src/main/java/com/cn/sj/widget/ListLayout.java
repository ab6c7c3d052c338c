/*
 * Drives one RecyclerView page by page. Pull-to-refresh and reaching the bottom both end in
 * TaskListener.task, with mCurrentPage, mRefreshing and mLoadingMore set beforehand so the caller
 * knows which page to fetch and whether it replaces or extends the list. The caller answers with
 * setData, loadFail or one of the show*View methods, and each of them clears the spinner and the
 * loading-more flag. One status value chooses which overlay is visible: loading, empty, error or
 * none. The adapter and the item listeners may be set in either order.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cn.o2ocommon.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 分页列表：下拉刷新（第 1 页）、最后一项可见时加载下一页，以及加载中/空/错误页面。
 * 每次需要数据时回调 {@link TaskListener#task()}，调用方按 {@link #getCurrentPageNumber()} 请求后
 * 用 {@link #setData(List)} 交回数据：第 1 页替换，之后的页追加。
 */
public class ListLayout extends FrameLayout {

    /**
     * 需要加载数据（刷新或下一页）
     */
    public interface TaskListener {
        void task();
    }

    /**
     * 错误页点击重试
     */
    public interface PageStatusListener {
        void retry(int pageStatus);
    }

    /**
     * These values are stored in mPageStatus and passed to PageStatusListener.retry.
     */
    public static final int STATUS_CONTENT = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_EMPTY = 2;
    public static final int STATUS_ERROR = 3;

    private static final int FIRST_PAGE = 1;
    private static final int DEFAULT_EACH_PAGE_NUMBER = 10;

    private SwipeRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private View mLoadingView;
    private TextView mErrorView;
    private FrameLayout mEmptyContainer;
    private TextView mEmptyTextView;

    private BaseQuickAdapter mAdapter;
    private TaskListener mTaskListener;
    private PageStatusListener mPageStatusListener;
    private BaseQuickAdapter.OnItemClickListener mOnItemClickListener;
    private BaseQuickAdapter.OnItemChildClickListener mOnItemChildClickListener;

    private int mCurrentPage = FIRST_PAGE;
    /**
     * -1 means unknown. setData then judges whether more pages exist by whether the page came back
     * full.
     */
    private int mTotalPage = -1;
    private int mEachPageNumber = DEFAULT_EACH_PAGE_NUMBER;
    /**
     * It starts true, so a first setData with no refresh call still replaces the list as page 1.
     */
    private boolean mRefreshing = true;
    /**
     * Set while a next-page request is out. It blocks further loadMore calls until setData,
     * loadFail or closeRefresh clears it.
     */
    private boolean mLoadingMore;
    /**
     * False until data arrives, so nothing loads more before the first page is in.
     */
    private boolean mHasMore;
    private boolean mLoadMoreEnabled = true;
    /**
     * Last status shown; passed to retry when the error view is tapped.
     */
    private int mPageStatus = STATUS_CONTENT;

    public ListLayout(Context context) {
        this(context, null);
    }

    public ListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated into this view and attached, so the ids below are found in it.
        LayoutInflater.from(context).inflate(R.layout.widget_list_layout, this, true);
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.list_layout_refresh);
        mRecyclerView = (RecyclerView) findViewById(R.id.list_layout_recycler);
        mLoadingView = findViewById(R.id.list_layout_loading);
        mErrorView = (TextView) findViewById(R.id.list_layout_error);
        mEmptyContainer = (FrameLayout) findViewById(R.id.list_layout_empty);
        mEmptyTextView = (TextView) findViewById(R.id.list_layout_empty_text);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe reloads page 1 without showing the loading overlay.
                pullRefresh();
            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Also called with dy 0 after a layout, so a first page shorter than the screen
                // goes on to the next page.
                if (dy >= 0 && !recyclerView.canScrollVertically(1)) {
                    // loadMore applies its own guards, so repeated scroll events at the bottom
                    // start at most one request.
                    loadMore();
                }
            }
        });
        mErrorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPageStatusListener != null) {
                    mPageStatusListener.retry(mPageStatus);
                } else {
                    // Without a listener, a tap shows the loading overlay and reloads page 1.
                    showLoadingView();
                    pullRefresh();
                }
            }
        });
    }

    public void setTaskListener(TaskListener taskListener) {
        mTaskListener = taskListener;
    }

    public void setPageStatusListener(PageStatusListener listener) {
        mPageStatusListener = listener;
    }

    public void setAdaper(BaseQuickAdapter adapter) {
        setAdaper(adapter, null);
    }

    /**
     * @param emptyView 空数据时显示的视图，null 时显示默认的空文字
     */
    public void setAdaper(BaseQuickAdapter adapter, View emptyView) {
        // Listeners registered before the adapter are applied here, so setup order does not
        // matter.
        mAdapter = adapter;
        if (mOnItemClickListener != null) {
            adapter.setOnItemClickListener(mOnItemClickListener);
        }
        if (mOnItemChildClickListener != null) {
            adapter.setOnItemChildClickListener(mOnItemChildClickListener);
        }
        if (emptyView != null) {
            // The empty view is removed from any old parent first, since a View can have only one
            // parent. It then replaces everything in the empty container.
            if (emptyView.getParent() instanceof ViewGroup) {
                ((ViewGroup) emptyView.getParent()).removeView(emptyView);
            }
            mEmptyContainer.removeAllViews();
            mEmptyContainer.addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mRecyclerView.setAdapter(adapter);
    }

    public void addOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        // Stored so that a later setAdaper applies it too.
        mOnItemClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemClickListener(listener);
        }
    }

    public void addOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
        if (mAdapter != null) {
            mAdapter.setOnItemChildClickListener(listener);
        }
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        mRecyclerView.addItemDecoration(decoration);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * 0：竖直列表，1：两列网格
     */
    public void setLayoutStyle(int style) {
        // Any value other than 1 gives the vertical list.
        mRecyclerView.setLayoutManager(style == 1 ? new GridLayoutManager(getContext(), 2)
                : new LinearLayoutManager(getContext()));
    }

    /**
     * 从第 1 页重新加载
     */
    public void pullRefresh() {
        // mHasMore is cleared so that reaching the bottom during a refresh cannot request page 2
        // before page 1 answers.
        mCurrentPage = FIRST_PAGE;
        mRefreshing = true;
        mLoadingMore = false;
        mHasMore = false;
        if (mTaskListener != null) {
            mTaskListener.task();
        }
    }

    private void loadMore() {
        // The guards are: load more turned off, no further pages, a next page already in flight,
        // or a pull refresh still spinning. Right after pullRefresh, for example, mHasMore is
        // false, so nothing happens.
        if (!mLoadMoreEnabled || !mHasMore || mLoadingMore || mRefreshLayout.isRefreshing()) {
            return;
        }
        mLoadingMore = true;
        mRefreshing = false;
        // The page is advanced before the request, so the caller reads the new number from
        // getCurrentPageNumber; loadFail steps it back.
        mCurrentPage++;
        if (mTaskListener != null) {
            mTaskListener.task();
        }
    }

    /**
     * true：正在刷新第 1 页；false：正在加载下一页
     */
    public boolean getRefreshStatus() {
        return mRefreshing;
    }

    public int getCurrentPageNumber() {
        return mCurrentPage;
    }

    public void setCurrentPageNumber(int page) {
        // The next loadMore increments from this value.
        mCurrentPage = page;
    }

    public void setTotalPageNumber(int totalPage) {
        mTotalPage = totalPage;
    }

    /**
     * 按总条数与每页条数算出总页数
     */
    public void setTotalNumber(int total) {
        // Ceiling division: 25 items at 10 per page gives (25 + 9) / 10 = 3 pages, and 0 items
        // gives 0. It uses the page size at call time, so set the page size first.
        mTotalPage = (total + mEachPageNumber - 1) / mEachPageNumber;
    }

    public void setEachlPageNumber(int eachPageNumber) {
        // Zero or negative sizes are ignored, so the division in setTotalNumber never divides by
        // zero.
        if (eachPageNumber > 0) {
            mEachPageNumber = eachPageNumber;
        }
    }

    /**
     * 交回当前页数据；是否还有下一页按总页数判断，未设置总页数时按本页是否满页判断
     */
    public void setData(List data) {
        // With 3 total pages, page 2 has more and page 3 does not. With no total and a page size
        // of 10, a page of 10 items means more and a page of 7 means none.
        boolean hasMore = mTotalPage >= 0 ? mCurrentPage < mTotalPage
                : data != null && data.size() >= mEachPageNumber;
        setData(data, hasMore, true);
    }

    public void setData(List data, boolean hasMore) {
        setData(data, hasMore, true);
    }

    /**
     * @param showEmpty 第 1 页无数据时是否显示空页面
     */
    @SuppressWarnings("unchecked")
    public void setData(List data, boolean hasMore, boolean showEmpty) {
        // This can be changed later with setLoadMore.
        mHasMore = hasMore;
        // mRefreshing decides between replacing and appending: it stays true after pullRefresh or
        // from the start, and loadMore sets it false.
        boolean firstPage = mRefreshing;
        // The spinner and the loading-more flag are cleared even when no adapter is set.
        closeRefresh();
        if (mAdapter == null) {
            return;
        }
        if (firstPage) {
            // Page 1 replaces everything; null or empty data clears the old rows.
            mAdapter.setNewData(data);
        } else if (data != null && !data.isEmpty()) {
            mAdapter.addData(data);
        }
        // Only an empty first page leads to the empty screen. With showEmpty false, the empty list
        // is shown as content, and any overlay is hidden either way.
        if (firstPage && (data == null || data.isEmpty()) && showEmpty) {
            showEmptyView();
        } else {
            showContentView();
        }
    }

    /**
     * 是否还有下一页
     */
    public void setLoadMore(boolean hasMore) {
        // Overrides the value set by setData; true lets the next bottom reach request another
        // page.
        mHasMore = hasMore;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
    }

    public void setPullRefresh(boolean enabled) {
        // Disables only the swipe gesture; pullRefresh can still be called directly.
        mRefreshLayout.setEnabled(enabled);
    }

    public void setPullrefreshEnabled(boolean enabled) {
        setPullRefresh(enabled);
    }

    /**
     * 加载失败：下一页失败时页码退回
     */
    public void loadFail() {
        // Only a failed next page rolls back, so the next scroll retries the same page. For
        // example, a failed page 3 goes back to 2, and the next loadMore asks for 3 again. A
        // failed refresh stays on page 1.
        if (mLoadingMore && mCurrentPage > FIRST_PAGE) {
            mCurrentPage--;
        }
        closeRefresh();
    }

    public void closeRefresh() {
        mRefreshLayout.setRefreshing(false);
        // Clearing this lets loadMore run again on the next scroll.
        mLoadingMore = false;
    }

    public void closeLoadDialog() {
        closeRefresh();
        // Hides only the loading overlay; mPageStatus keeps its old value.
        mLoadingView.setVisibility(GONE);
    }

    public void closeOverScroll() {
        mRecyclerView.setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void notifyDataSetChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void setEmptyText(String text) {
        mEmptyTextView.setText(text);
    }

    private void showStatus(int status) {
        mPageStatus = status;
        // At most one overlay is visible at a time, and none for content. The list itself is not
        // hidden here.
        mLoadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        mEmptyContainer.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        mErrorView.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
    }

    public void showContentView() {
        showStatus(STATUS_CONTENT);
    }

    public void showLoadingView() {
        showStatus(STATUS_LOADING);
    }

    public void showEmptyView() {
        // a first page that comes back empty leaves no old rows beside the empty text
        if (mRefreshing && mAdapter != null) {
            mAdapter.setNewData(null);
        }
        closeRefresh();
        showStatus(STATUS_EMPTY);
    }

    public void showErrorView() {
        closeRefresh();
        // The text is reset each time, so a message from showOtherErrorView does not stick.
        mErrorView.setText(R.string.list_layout_error);
        showStatus(STATUS_ERROR);
    }

    public void showOtherErrorView(String message) {
        closeRefresh();
        // A null or empty message falls back to the default error text.
        if (TextUtils.isEmpty(message)) {
            mErrorView.setText(R.string.list_layout_error);
        } else {
            mErrorView.setText(message);
        }
        showStatus(STATUS_ERROR);
    }
}

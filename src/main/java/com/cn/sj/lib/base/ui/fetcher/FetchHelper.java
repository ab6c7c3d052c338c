/*
 * Keeps page state on top of a BaseFetcher. fetch reloads currentPage and fetchMore asks for the
 * next page. A wrapper callback moves currentPage forward only when a later page comes back
 * non-empty, then passes the result to the user callback. All state is touched on the main thread,
 * where BaseFetcher delivers results.
 */
package com.cn.sj.lib.base.ui.fetcher;

import java.util.List;

/**
 * 分页助手：{@link #fetch()} 请求 {@link #currentPage}，{@link #fetchMore()} 请求下一页；
 * 下一页返回非空数据后 currentPage 前进到该页。
 */
public class FetchHelper<M> {

    private static final int DEFAULT_PAGE_SIZE = 20;

    /**
     * 最近一次成功加载的页
     */
    public int currentPage;

    private final BaseFetcher<M> mFetcher;
    private BaseFetcher.Callback<M> mCallback;
    private int mPageSize;

    public FetchHelper(BaseFetcher<M> fetcher, BaseFetcher.Callback<M> callback) {
        this(fetcher, callback, DEFAULT_PAGE_SIZE);
    }

    public FetchHelper(BaseFetcher<M> fetcher, BaseFetcher.Callback<M> callback, int pageSize) {
        mFetcher = fetcher;
        mCallback = callback;
        mPageSize = pageSize;
    }

    public void setCallback(BaseFetcher.Callback<M> callback) {
        mCallback = callback;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void moveToPosition(int page) {
        // Sets the page directly, for example back to the first page before a refresh, since
        // currentPage starts at the int default 0.
        currentPage = page;
    }

    public void fetch() {
        request(currentPage);
    }

    public void fetchMore() {
        request(currentPage + 1);
    }

    private void request(final int page) {
        // The callback is captured per request, so setCallback does not redirect requests already
        // in flight.
        final BaseFetcher.Callback<M> callback = mCallback;
        mFetcher.fetch(mPageSize, page, new BaseFetcher.Callback<M>() {
            @Override
            public void onFetched(int pageSize, int requestPage, List<M> result) {
                // Example: with currentPage 1, fetchMore asks for page 2; 20 items move
                // currentPage to 2, while an empty list leaves it at 1 so the next fetchMore asks
                // for 2 again.
                if (!result.isEmpty() && requestPage > currentPage) {
                    currentPage = requestPage;
                }
                if (callback != null) {
                    callback.onFetched(pageSize, requestPage, result);
                }
            }

            @Override
            public void onFailed(int pageSize, int requestPage) {
                if (callback != null) {
                    callback.onFailed(pageSize, requestPage);
                }
            }
        });
    }
}

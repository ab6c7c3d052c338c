/*
 * Stands in for SmartRefreshLayout (com.scwang.smartrefresh, not served): part of its API, for the
 * refresh layout in this folder. Called when a pull-up load-more starts.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}

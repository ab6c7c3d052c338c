/*
 * Stands in for SmartRefreshLayout (com.scwang.smartrefresh, not served): part of its API, for the
 * refresh layout in this folder. Told of each state change.
 */
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}

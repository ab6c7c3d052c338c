/*
 * Stands in for SmartRefreshLayout (com.scwang.smartrefresh, not served): part of its API, for the
 * refresh layout in this folder. What the layout hands its header and footer.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
    RefreshLayout getRefreshLayout();
}

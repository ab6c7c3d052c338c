/*
 * Stands in for SmartRefreshLayout (com.scwang.smartrefresh, not served): part of its API, for the
 * refresh layout in this folder. The view shown above the content while refreshing.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}

/*
 * Receives SegmentTabLayout clicks: onTabSelect for a newly chosen tab and onTabReselect for the
 * current one.
 */
package com.cn.sj.widget.tablayout.listener;

/**
 * 标签选中回调
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

/*
 * Lets refresh layouts ask whether an AbsListView is scrolled fully up before they take a downward
 * pull.
 */
package com.cn.sj.business.home2.widget.draglayout;

import android.view.View;
import android.widget.AbsListView;

/**
 * Touch checks of the pull-to-refresh layouts.
 */
public class TouchHelper {

    /**
     * True when the list is scrolled to its very top, so a downward pull belongs to the refresh
     * layout. An empty list or no list counts as at the top.
     */
    public static boolean isListViewNeedPullDown(AbsListView listView) {
        if (listView == null || listView.getCount() == 0) {
            return true;
        }
        if (listView.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = listView.getChildAt(0);
        // A first child whose top is at or below the top padding means the list is fully up; a top
        // of 4 with padding 10 means 6 px are scrolled away.
        return first == null || first.getTop() >= listView.getPaddingTop();
    }
}

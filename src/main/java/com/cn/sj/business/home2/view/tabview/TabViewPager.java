/*
 * Gates ViewPager's touch handling on isEnabled, so swiping can be switched off while programmatic
 * page changes keep working.
 */
package com.cn.sj.business.home2.view.tabview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager of the editor's tabs: while disabled (setEnabled(false)) it cannot be swiped and only
 * changes page through setCurrentItem.
 */
public class TabViewPager extends ViewPager {

    public TabViewPager(Context context) {
        super(context);
    }

    public TabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When disabled, false is returned without calling super, so the pager neither takes
        // touches from its pages nor starts a drag.
        return isEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isEnabled() && super.onTouchEvent(ev);
    }
}

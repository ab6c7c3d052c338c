/*
 * Pull-to-refresh container that passes touch events to the base BaseSwipeRefreshLayout
 * interception logic only when isListNeedPullDown is false, and during a move only when the finger
 * goes clearly downward. onInterceptTouchEvent records the active pointer and its start point on
 * ACTION_DOWN and checks distance and direction on ACTION_MOVE. It clears the pointer on ACTION_UP
 * or ACTION_CANCEL; mActivePointerId and the two start coordinates carry state between these
 * events. setAbsListView supplies the list that isListNeedPullDown checks through TouchHelper.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AbsListView;

import com.cn.sj.business.home2.widget.BaseSwipeRefreshLayout;
import com.cn.sj.business.home2.widget.draglayout.TouchHelper;

/**
 * <p/>
 * description : 普通的SwipeLayout（在ListView 或者GridView滑动到头时，再向下拉，才触发pull刷新事件）
 * <p/>
 */
public class NormalSwipeLayout extends BaseSwipeRefreshLayout {

    public NormalSwipeLayout(Context context) {
        super(context);
    }

    public NormalSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private AbsListView mAbsListView;

    private int mActivePointerId = -1;

    private float mInitialDownY;
    private float mInitialDownX;

    public void setAbsListView(AbsListView absListView) {
        mAbsListView = absListView;
    }

    private boolean isListNeedPullDown() {
        // With no list set the default true stands, so onInterceptTouchEvent returns false for
        // every event.
        boolean bRet = true;
        if (mAbsListView != null) {
            bRet = TouchHelper.isListViewNeedPullDown(mAbsListView);
        }

        return bRet;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (isListNeedPullDown()) {
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
                final float initialDownY = getMotionEventY(ev, mActivePointerId);
                if (initialDownY == -1) {
                    return false;
                }
                final float initialDownX = getMotionEventX(ev, mActivePointerId);

                mInitialDownY = initialDownY;
                mInitialDownX = initialDownX;
                break;

            case MotionEvent.ACTION_MOVE:
                // -1 means no ACTION_DOWN was recorded or the gesture has already ended, so there
                // is no start point to measure against.
                if (mActivePointerId == -1) {
                    return false;
                }

                final float y = getMotionEventY(ev, mActivePointerId);

                // Check that we have a valid pointer index
                if (y == -1) {
                    return false;
                }

                final float x = getMotionEventX(ev, mActivePointerId);

                final float yDiff = y - mInitialDownY;
                final float xDiff = x - mInitialDownX;

                // Only a downward drag of at least 30 pixels that is steeper than it is wide goes
                // on to the base class. From a down at (50, 100), a move to (60, 140) gives yDiff
                // 40 and xDiff 10 and continues; a move to (50, 120) gives yDiff 20 and stops; any
                // upward move gives a negative yDiff and stops.
                if (yDiff < 30 || Math.abs(xDiff) > yDiff) {
                    return false;
                }

                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mActivePointerId = -1;
                break;

        }

        return super.onInterceptTouchEvent(ev);
    }

    private float getMotionEventY(MotionEvent ev, int activePointerId) {
        final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getY(ev, index);
    }

    private float getMotionEventX(MotionEvent ev, int activePointerId) {
        final int index = MotionEventCompat.findPointerIndex(ev, activePointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getX(ev, index);
    }
}

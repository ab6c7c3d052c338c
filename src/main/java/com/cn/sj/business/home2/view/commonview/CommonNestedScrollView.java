/*
 * Nested scroll view that forwards scroll changes, bottom over-scroll checks and touch-down events
 * to optional listeners, and detects when a scroll ends by polling. onScrollChanged stamps
 * lastScrollUpdate with the current time, and on the first change after idle it posts
 * scrollerTask. The task reposts itself until 100 ms pass with no change, then resets the stamp
 * and notifies the ScrollEndListener. Every listener call checks for null first.
 */
package com.cn.sj.business.home2.view.commonview;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CommonNestedScrollView extends NestedScrollView {
    private ScrollListener mScrollListener;
    private ScrollEndListener mScrollEndListener;
    private TouchDownListener mTouchDownListener;
    /**
     * Polling interval in milliseconds between runs of scrollerTask.
     */
    private long   delayMillis = 100;
    /**
     * Time of the last scroll change, or -1 while no scroll is being tracked; -1 is what lets the
     * next change start a new poll.
     */
    private long lastScrollUpdate = -1;
    public CommonNestedScrollView(Context context) {
        super(context);
    }

    public CommonNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommonNestedScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY,
                                  boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Skips the listener when scrollY is 0, so over-scroll at the top edge is never reported.
        if(scrollY != 0 && mScrollListener != null) {
            mScrollListener.onScrollBottomListener(clampedY);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if(null != mScrollListener){
            mScrollListener.onScrollChanged(l,t,oldl,oldt);
        }

        // Only the first change after idle posts the task, so a burst of changes keeps one poll
        // running instead of many.
        if (lastScrollUpdate == -1) {
            onScrollStart();
            postDelayed(scrollerTask, delayMillis);
        }
        lastScrollUpdate = System.currentTimeMillis();

    }

    // Polls until no scroll update has arrived for a while, then reports the scroll end
    private Runnable scrollerTask = new Runnable() {

        @Override
        public void run() {
            // Example: changes arrive at 0, 50 and 90 ms. The run at 100 ms sees a gap of 10 and
            // reposts; the run at 200 ms sees 110 and ends the scroll.
            if (System.currentTimeMillis() - lastScrollUpdate > 100) {
                lastScrollUpdate = -1;
                onScrollEnd();
            } else {
                postDelayed(this, delayMillis);
            }
        }
    };


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Reports the press before super handles the event; the return value still comes from
        // NestedScrollView.
        if(ev.getAction() == MotionEvent.ACTION_DOWN && mTouchDownListener != null){
            mTouchDownListener.onTouchDown();
        }
        return super.onTouchEvent(ev);
    }

    private void onScrollStart() {

    }

    private void onScrollEnd() {
        if(mScrollEndListener != null){
            mScrollEndListener.onScrollEnd();
        }
    }

    public ScrollListener getScrollListener() {
        return mScrollListener;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.mScrollListener = scrollListener;
    }

    public ScrollEndListener getmScrollEndListener() {
        return mScrollEndListener;
    }

    public void setmScrollEndListener(ScrollEndListener mScrollEndListener) {
        this.mScrollEndListener = mScrollEndListener;
    }

    public TouchDownListener getmTouchDownListener() {
        return mTouchDownListener;
    }

    public void setmTouchDownListener(TouchDownListener mTouchDownListener) {
        this.mTouchDownListener = mTouchDownListener;
    }

    public interface ScrollListener {
        /**
         * 滚动至底部的监听
         * @param clampedY 纵向滚动是否已到达边界
         */
        void onScrollBottomListener(boolean clampedY);

        /**
         * 滚动监听
         */
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface ScrollEndListener {
        /**
         * 滚动结束
         */
        void onScrollEnd();
    }

    public interface TouchDownListener {
        void onTouchDown();
    }
}

/*
 * Pull-to-refresh container that will not take over mostly horizontal drags, or drags made while
 * the attached feed list is scrolled away from its top. From each ACTION_DOWN it adds up finger
 * travel per axis in its fields. It asks the fragment registered through setChildFragment for its
 * RecyclerView's scroll offset. Two-finger events are always intercepted.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cn.sj.business.home2.fragment.BaseFeedsWithLoginFragment;

public class Home2SwipeRefreshLayout extends SwipeRefreshLayout {

    public Home2SwipeRefreshLayout(Context context) {
        super(context);
    }

    public Home2SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private BaseFeedsWithLoginFragment mFragment;
    
    /**
     * Running totals of absolute travel on each axis since the last ACTION_DOWN, plus the previous
     * touch point used to compute each step.
     */
    private float xDistance, yDistance, lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        float curX;
        float curY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                xDistance = yDistance = 0f;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                curX = event.getX();
                curY = event.getY();
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                // Example: down at (100,100), then a move to (130,110), gives xDistance 30 >
                // yDistance 10, so false is returned and the child keeps the gesture.
                if (xDistance > yDistance) {
                    return false;
                }
                // A positive offset means the list is not at its top, so the pull scrolls the list
                // instead of starting a refresh.
                if(canFragmentSwiped()) {
                    return false;
                }
                break;
            default: break;
        }

        // Events that pass the checks above go to the superclass, and an event with exactly two
        // pointers is intercepted whatever the superclass decides.
        return super.onInterceptTouchEvent(event)
        // 双指触摸时也拦截事件
        || (event.getPointerCount() == 2) ;
        
    }
    
    /**
     * Any fragment that is not a BaseFeedsWithLoginFragment clears the reference, which turns the
     * scroll-offset check off.
     */
    public void setChildFragment(Fragment fragment) {
        if (fragment instanceof BaseFeedsWithLoginFragment) {
            this.mFragment = (BaseFeedsWithLoginFragment) fragment;
        } else {
            this.mFragment = null;
        }
    }
    
    private boolean canFragmentSwiped() {
        if (null == mFragment || null == mFragment.getRecyclerView()) {
            return false;
        }
        return mFragment.getRecyclerView().computeVerticalScrollOffset() > 0;
    }
    
}

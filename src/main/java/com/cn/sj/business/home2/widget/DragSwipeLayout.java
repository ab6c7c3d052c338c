/*
 * A SwipeRefreshLayout whose pull-to-refresh gesture can only start when an attached
 * DragFullViewLayout allows it and the finger moves mostly downward. onInterceptTouchEvent first
 * asks isReadyForPullDown, then records where the first pointer went down. It rejects moves
 * shorter than 30 pixels, or more sideways than downward, and otherwise hands the event to
 * SwipeRefreshLayout's own interception. Without a full view set, every gesture is eligible.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cn.sj.business.home2.widget.draglayout.DragFullViewLayout;

public class DragSwipeLayout extends SwipeRefreshLayout {

    private DragFullViewLayout mFullViewLayout;

    private int mActivePointerId = MotionEvent.INVALID_POINTER_ID;

    private float mInitialDownY;
    private float mInitialDownX;

    public DragSwipeLayout(Context context) {
        super(context);
    }

    public DragSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFullViewLayout(DragFullViewLayout layout) {
        this.mFullViewLayout = layout;
    }

    /**
     * Returns false while the full view is being dragged, while it wants the pull-down for its
     * child, or while it is not dragged to the top; with no full view set it returns true.
     */
    private boolean isReadyForPullDown() {
        if (mFullViewLayout != null) {
            return !(mFullViewLayout.isDragged()
                    || mFullViewLayout.needPullDownChild()
                    || !mFullViewLayout.isDragToTop());
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isReadyForPullDown()) {
            return false;
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                mActivePointerId = MotionEventCompat.getPointerId(ev, 0);
                final float initialDownY = getMotionEventY(ev, mActivePointerId);
                // -1 is what getMotionEventY returns when the pointer id is not found in the
                // event.
                if (initialDownY == -1) {
                    return false;
                }
                final float initialDownX = getMotionEventX(ev, mActivePointerId);
                mInitialDownY = initialDownY;

                mInitialDownX = initialDownX;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (mActivePointerId == MotionEvent.INVALID_POINTER_ID) {
                    return false;
                }

                final float y = getMotionEventY(ev, mActivePointerId);
                if (y == -1) {
                    return false;
                }
                final float x = getMotionEventX(ev, mActivePointerId);
                final float diffY = y - mInitialDownY;
                final float diffX = x - mInitialDownX;
                // Example: down at (100, 200) and now at (150, 240) gives diffY 40, which passes
                // the 30 limit, but |diffX| 50 > 40, so the move is not intercepted.
                if ((diffY < 30F) || (Math.abs(diffX) > diffY)) {
                    return false;
                }

                break;
            }

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mActivePointerId = MotionEvent.INVALID_POINTER_ID;
                break;
        }
        // DOWN, UP, CANCEL and any move that passed the checks reach SwipeRefreshLayout, which
        // makes the final interception decision.
        return super.onInterceptTouchEvent(ev);
    }

    private float getMotionEventY(MotionEvent event, int activePointerId) {
        final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getY(event, index);
    }

    private float getMotionEventX(MotionEvent event, int activePointerId) {
        final int index = MotionEventCompat.findPointerIndex(event, activePointerId);
        if (index < 0) {
            return -1;
        }
        return MotionEventCompat.getX(event, index);
    }
}

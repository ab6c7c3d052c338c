/*
 * Lets the user drag the top child sideways with a ViewDragHelper that captures only that surface
 * view and clamps it between closed, with its left edge at the left padding, and open, moved left
 * by the width of the bottom view. Releasing a drag settles the surface to open or closed, and
 * computeScroll drives that settle frame by frame. onLayout keeps an open offset across relayouts
 * and pins the bottom view to the right padding. showBottomWhenOpen hides the bottom view whenever
 * the surface is closed. Swiping can be switched off, and a tap on an open surface can be made to
 * close it.
 */
package com.cn.sj.business.home2.swipe;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Row that slides left to uncover the view under it (e.g. an "unfollow" button). The first child
 * is the bottom view, at the right end; the last child is the surface covering it.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Middle is any offset between closed and fully open, during a drag or a settle.
     */
    public enum Status {
        Middle,
        Open,
        Close
    }

    /**
     * Created in the constructor with this view as its parent; it moves the surface and must be
     * fed both intercepted and touch events.
     */
    private final ViewDragHelper mDragHelper;
    private boolean mSwipeEnabled = true;
    private boolean mClickToClose = false;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the surface is draggable; with a single child that child is the surface,
                // but the drag distance is then 0, so it cannot move.
                return mSwipeEnabled && child == getSurfaceView();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // With left padding 0 and a bottom width of 120 the range is -120 to 0: a drag to
                // -150 stops at -120, and a drag to 30 stops at 0, so the surface never moves
                // right of closed.
                int min = getPaddingLeft() - getDragDistance();
                return Math.max(min, Math.min(left, getPaddingLeft()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                // A range above 0 lets the helper take horizontal moves away from clickable
                // children of the surface; with no bottom view it is 0.
                return getDragDistance();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // Called on every move, so the bottom view shows as soon as the surface leaves 0
                // and hides again when it gets back to 0.
                showBottomWhenOpen();
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // A leftward fling opens and a rightward one closes; with no velocity the position
                // decides. With a bottom width of 120 the midpoint is -60: a surface at -70 opens,
                // one at -50 closes.
                boolean open = xvel < 0 || (xvel == 0 && getSurfaceView().getLeft() - getPaddingLeft() < -getDragDistance() / 2);
                if (open) {
                    open();
                } else {
                    close();
                }
            }
        });
    }

    private View getSurfaceView() {
        // In a FrameLayout the last child is drawn on top, which is why it serves as the surface.
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getBottomView() {
        // Needs at least two children; with one child there is nothing to uncover.
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    /**
     * Uses the laid-out width, so it is 0 before the first layout, and an open() called then has
     * nowhere to slide.
     */
    private int getDragDistance() {
        View bottom = getBottomView();
        return bottom == null ? 0 : bottom.getWidth();
    }

    /**
     * Only touch handling stops; a row that is open when this is turned off stays where it is.
     */
    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public boolean isSwipeEnabled() {
        return mSwipeEnabled;
    }

    /**
     * When set, a tap on the surface of an open row closes it.
     */
    public void setClickToClose(boolean clickToClose) {
        mClickToClose = clickToClose;
    }

    /**
     * The comparisons are exact: open means precisely minus the drag distance, so a surface one
     * pixel short during a settle still reports Middle. With no bottom view the distance is 0, and
     * an offset of 0 reports Close first.
     */
    public Status getOpenStatus() {
        View surface = getSurfaceView();
        if (surface == null) {
            return Status.Close;
        }
        int offset = surface.getLeft() - getPaddingLeft();
        if (offset == 0) {
            return Status.Close;
        }
        if (offset == -getDragDistance()) {
            return Status.Open;
        }
        return Status.Middle;
    }

    public void open() {
        View surface = getSurfaceView();
        // smoothSlideViewTo returns true when a move is needed; the posted invalidation then leads
        // to computeScroll, which keeps the animation going.
        if (surface != null && mDragHelper.smoothSlideViewTo(surface, getPaddingLeft() - getDragDistance(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    public void close() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        // Before the first layout there is nothing to animate, so any drag or settle is stopped
        // and the surface is put back at once.
        if (!isLaidOut()) {
            mDragHelper.abort();
            // offsetLeftAndRight moves by a delta, so the gap between target and current left is
            // passed: left padding 0 and a left of -120 give +120.
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
            showBottomWhenOpen();
            return;
        }
        if (mDragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The offset is read before super.onLayout, because FrameLayout lays the surface out again
        // at its closed place and would lose an open or dragged position.
        View surface = getSurfaceView();
        int offset = surface == null ? 0 : surface.getLeft() - getPaddingLeft();
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        if (bottomView != null) {
            int r = getWidth() - getPaddingRight();
            // Moves the bottom view flush against the right padding whatever its gravity, keeping
            // its vertical bounds, so the surface uncovers it from the right.
            bottomView.layout(r - bottomView.getMeasuredWidth(), bottomView.getTop(), r, bottomView.getBottom());
        }
        if (surface != null && offset != 0) {
            // Restores the old offset, capped by the new drag distance: if the bottom view shrank
            // from 120 to 80 while the surface sat at -120, the surface comes back at -80, still
            // fully open.
            surface.offsetLeftAndRight(Math.max(offset, -getDragDistance()));
        }
        showBottomWhenOpen();
    }

    /**
     * The bottom view shows only while the surface is moved off it; a closed row shows its
     * surface alone.
     */
    private void showBottomWhenOpen() {
        View bottomView = getBottomView();
        int visibility = getOpenStatus() == Status.Close ? INVISIBLE : VISIBLE;
        if (bottomView != null && bottomView.getVisibility() != visibility) {
            bottomView.setVisibility(visibility);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With swiping off, events take the plain FrameLayout path and the drag helper never sees
        // them.
        if (!mSwipeEnabled) {
            return super.onInterceptTouchEvent(ev);
        }
        // Intercepting the down event here keeps the surface's own children from getting the
        // click; getX is in this layout's coordinates, the same ones surface.getLeft() uses.
        if (mClickToClose && ev.getAction() == MotionEvent.ACTION_DOWN && getOpenStatus() == Status.Open) {
            View surface = getSurfaceView();
            if (surface != null && ev.getX() >= surface.getLeft() && ev.getX() < surface.getRight()) {
                close();
                return true;
            }
        }
        // Otherwise the helper decides, intercepting once a horizontal move on the surface passes
        // the touch slop.
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        // Every event goes to the helper, and returning true keeps this view receiving the rest of
        // the gesture after ACTION_DOWN.
        mDragHelper.processTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // Once the finger moves, parents such as a scrolling list are asked not to take the
            // gesture away mid-swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Each call steps the settle; while it returns true another frame is requested, which
        // calls computeScroll again.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}

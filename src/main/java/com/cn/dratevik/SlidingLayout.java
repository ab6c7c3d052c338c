/*
 * Takes over a touch gesture that starts moving right and drags the wrapped child with
 * translationX. onInterceptTouchEvent records the down point and asks every registered
 * interceptor. Once a move passes the slop and is mostly horizontal, the layout claims the gesture
 * and onTouchEvent follows the finger. On release, close slides the child off and finishes the
 * Activity, and otherwise reset slides it back. Once mClosed is set it is never cleared, which
 * stops later interception and resets.
 */
package com.cn.dratevik;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.cn.dratevik.component.SlideActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 侧滑容器：包住 Activity 的整个界面，向右拖动超过三分之一宽度（或向右快速滑动）即关闭该 Activity。
 * 子 View 可通过 {@link RightFlingInterceptor} 否决一次侧滑。
 */
public class SlidingLayout extends FrameLayout {

    /**
     * 子 View 否决侧滑的接口
     */
    public interface RightFlingInterceptor {
        /**
         * @param e 按下时的事件
         * @return true 允许从此处开始侧滑关闭
         */
        boolean isAllowedRightFlingBack(MotionEvent e);
    }

    /**
     * A release past this share of the width closes the screen: on a layout 1080 px wide, that
     * means more than 360 px.
     */
    private static final float CLOSE_RATIO = 1f / 3;
    /**
     * Converted to px per second in the constructor: at density 3 this is 1200.
     */
    private static final int MIN_FLING_VELOCITY_DP = 400;
    private static final long ANIM_DURATION = 200;

    private final Activity mActivity;
    private final int mTouchSlop;
    private final float mMinFlingVelocity;
    /**
     * Every interceptor is asked on each down, and the first false vetoes the whole gesture.
     */
    private final List<RightFlingInterceptor> mInterceptors = new ArrayList<>();
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private boolean mAllowed;
    private boolean mDragging;
    private boolean mClosed;

    public SlidingLayout(Activity activity) {
        super(activity);
        mActivity = activity;
        mTouchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        mMinFlingVelocity = MIN_FLING_VELOCITY_DP * activity.getResources().getDisplayMetrics().density;
    }

    public void registerRightFlingInterceptor(RightFlingInterceptor interceptor) {
        if (interceptor != null && !mInterceptors.contains(interceptor)) {
            mInterceptors.add(interceptor);
        }
    }

    /**
     * 侧滑关闭只对 {@link SlideActivity#getCanFlingBack()} 为 true 的界面开启。
     */
    private boolean isSlideEnabled() {
        return !(mActivity instanceof SlideActivity) || ((SlideActivity) mActivity).getCanFlingBack();
    }

    private View getContent() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isSlideEnabled() || mClosed) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Reset on every down so that a veto or drag from the previous gesture does not
                // carry over.
                mAllowed = true;
                for (RightFlingInterceptor interceptor : mInterceptors) {
                    if (!interceptor.isAllowedRightFlingBack(ev)) {
                        mAllowed = false;
                        break;
                    }
                }
                trackVelocity(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // A drag starts only when the finger moves right beyond the slop and at least
                // twice as far horizontally as vertically: with a slop of 24, dx 30 and dy 10
                // starts one, dx 30 and dy 20 does not.
                if (mAllowed && dx > mTouchSlop && dx > Math.abs(dy) * 2) {
                    mDragging = true;
                    // Moving the origin to the current point makes the child start at 0 instead of
                    // jumping by the slop.
                    mDownX = ev.getX();
                }
                trackVelocity(ev);
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture: the child receives ACTION_CANCEL and later
        // events go to onTouchEvent.
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mDragging) {
            return super.onTouchEvent(ev);
        }
        View content = getContent();
        trackVelocity(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Clamped at 0, so dragging back left past the start never moves the child left.
                slideTo(Math.max(0, ev.getX() - mDownX));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                float velocity = 0;
                if (mVelocityTracker != null) {
                    // Units of 1000 give px per second, the same unit as mMinFlingVelocity.
                    mVelocityTracker.computeCurrentVelocity(1000);
                    velocity = mVelocityTracker.getXVelocity();
                    mVelocityTracker.recycle();
                    mVelocityTracker = null;
                }
                float offset = content == null ? 0 : content.getTranslationX();
                // Either distance or a fast rightward fling closes the screen; a slow release at
                // 300 of 1080 px springs back.
                if (offset > getWidth() * CLOSE_RATIO || velocity > mMinFlingVelocity) {
                    close();
                } else {
                    reset(true);
                }
                return true;
            default:
                return true;
        }
    }

    private void trackVelocity(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
    }

    private void slideTo(float x) {
        View content = getContent();
        if (content == null) {
            return;
        }
        content.setTranslationX(x);
    }

    /**
     * 滑出屏幕并关闭 Activity
     */
    public void close() {
        final View content = getContent();
        // Set before the animation so that interception and reset stop while the child slides
        // away.
        mClosed = true;
        if (content == null) {
            mActivity.finish();
            return;
        }
        // finish runs only when the slide reaches the full width, so the Activity closes after its
        // screen has left the display.
        content.animate().translationX(getWidth()).setDuration(ANIM_DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                mActivity.finish();
            }
        }).start();
    }

    /**
     * 回到未滑动的位置
     */
    public void reset(boolean animate) {
        View content = getContent();
        // Once close has started the position is left alone, so a focus change cannot pull the
        // closing screen back.
        if (content == null || mClosed) {
            return;
        }
        // Cancels any running slide so the two animations do not compete.
        content.animate().cancel();
        if (animate) {
            content.animate().translationX(0).setDuration(ANIM_DURATION).start();
        } else {
            content.setTranslationX(0);
        }
    }

    public boolean isClosed() {
        return mClosed;
    }
}

/*
 * Root layout that reports the screen-absolute coordinates of each ACTION_DOWN it sees to an
 * optional listener. It then returns the normal interception decision, so the touch still reaches
 * the children as usual.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class PublishRootView extends RelativeLayout {
    private OnInterceptTouchListener mOnInterceptTouchListener;

    public interface OnInterceptTouchListener {
        void onTouch(float rawX, float rawY);
    }

    public PublishRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PublishRootView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only the initial down is reported; move and up events pass through without a callback.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (mOnInterceptTouchListener != null) {
                mOnInterceptTouchListener.onTouch(ev.getRawX(), ev.getRawY());
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setOnInterceptTouchListener(OnInterceptTouchListener listener) {
        mOnInterceptTouchListener = listener;
    }
}

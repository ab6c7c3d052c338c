/*
 * A LinearLayout that can switch off its own touch handling and the right-fling back gesture of an
 * enclosing SlidingLayout. On attach it registers itself as a RightFlingInterceptor, so the fling
 * check comes to isAllowedRightFlingBack, which answers with mCanSlide. While scrolling is
 * disabled, both touch methods report the event as not handled. An IllegalArgumentException thrown
 * by LinearLayout is printed and treated the same way.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.cn.dratevik.SlidingLayout;
import com.cn.dratevik.utils.SlidingUtils;
import com.mirero.mvc.BaseView;

public class SlidingLinearLayout extends LinearLayout implements SlidingLayout.RightFlingInterceptor,BaseView {

    private boolean mCanSlide = true;
    private boolean mIsScrollEnabled = true;

    public SlidingLinearLayout(Context context) {
        super(context);
    }

    public SlidingLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SlidingLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration runs on each attach, so setSlideable takes effect for the SlidingLayout
        // that SlidingUtils finds here.
        SlidingUtils.findAndRegisterRightFlingInterceptor(this, this);
    }

    @Override
    public boolean isAllowedRightFlingBack(MotionEvent e) {
        return mCanSlide;
    }

    public boolean isScrollEnabled() {
        return mIsScrollEnabled;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        mIsScrollEnabled = scrollEnabled;
    }

    public void setSlideable(boolean slideable) {
        mCanSlide = slideable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        Log.d("SlidingLinearLayout", "onInterceptTouchEvent: "+ev.getAction());
        // Returning false means this layout never intercepts, so children still receive the
        // events.
        if (!mIsScrollEnabled) return false;
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("SlidingLinearLayout", "onTouchEvent: "+event.getAction());
        // Returning false leaves the touch unhandled here, so it falls back to the parent.
        if (!mIsScrollEnabled) return false;
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public View getView() {
        return this;
    }
}

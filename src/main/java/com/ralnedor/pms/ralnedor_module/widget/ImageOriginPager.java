/*
 * A ViewPager whose intercept step catches IllegalArgumentException from the base class and
 * reports that event as not intercepted.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The pager of the picture viewer. Pinching a PhotoView can hand the pager a pointer it never
 * saw; such an event is dropped instead of crashing.
 */
public class ImageOriginPager extends ViewPager {

    public ImageOriginPager(Context context) {
        super(context);
    }

    public ImageOriginPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves this one event to the child, so the gesture goes on there.
            return false;
        }
    }
}

/*
 * Adds no behaviour of its own: it declares only the code and XML constructors, so pull gestures,
 * the spinner and refresh callbacks all come from SwipeRefreshLayout.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/**
 * Base of the home2 pull-to-refresh layouts (NormalSwipeLayout): the support library's
 * SwipeRefreshLayout, which its subclasses narrow by overriding onInterceptTouchEvent.
 */
public class BaseSwipeRefreshLayout extends SwipeRefreshLayout {

    public BaseSwipeRefreshLayout(Context context) {
        super(context);
    }

    public BaseSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

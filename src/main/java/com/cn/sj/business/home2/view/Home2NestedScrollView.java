/*
 * A NestedScrollView with only the three standard constructors, each passing straight to the
 * superclass; scrolling behaviour is unchanged.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * Nested scroll view holding a user's page below its collapsing header.
 */
public class Home2NestedScrollView extends NestedScrollView {

    public Home2NestedScrollView(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public Home2NestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Home2NestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Adds no behaviour: both constructors pass straight to ListLayout, so ListLayout can be
 * referenced from this package under this name.
 */
package com.cn.sj.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;

import com.cn.sj.widget.ListLayout;

/**
 * 分页列表，即 {@link ListLayout}
 */
public class PullToRefreshListLayout extends ListLayout {

    public PullToRefreshListLayout(Context context) {
        super(context);
    }

    public PullToRefreshListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

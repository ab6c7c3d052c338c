/*
 * Adds no behaviour: both constructors pass straight to ListLayout, so layouts can use ListLayout
 * under this name.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分页列表，即 {@link ListLayout}
 */
public class PullToRefreshRecycleView extends ListLayout {

    public PullToRefreshRecycleView(Context context) {
        super(context);
    }

    public PullToRefreshRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

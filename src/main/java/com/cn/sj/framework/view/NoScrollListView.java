/*
 * ListView that measures itself tall enough for every row, leaving the scrolling to an outer
 * container.
 */
package com.cn.sj.framework.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 不滚动的 ListView：高度展开到全部条目，用于嵌在 ScrollView 中
 */
public class NoScrollListView extends ListView {

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large size that still fits in a MeasureSpec, whose top two bits hold the mode.
        // With AT_MOST, ListView measures all rows and takes their total height instead of a
        // single screen's worth.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

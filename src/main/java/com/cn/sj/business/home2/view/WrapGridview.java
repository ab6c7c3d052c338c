/*
 * Measures the grid with an AT_MOST height of the largest size a measure spec can hold, so
 * GridView lays out every row and reports their total height instead of a scrolling window.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView as tall as all its rows, for grids placed inside scrolling lists.
 */
public class WrapGridview extends GridView {

    public WrapGridview(Context context) {
        super(context);
    }

    public WrapGridview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapGridview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A measure spec's size field has 30 bits, so shifting the largest int right by 2 gives
        // the biggest size that fits beside the mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}

/*
 * Caps the list's height: once a limit is set, every measure pass swaps the parent's height spec
 * for an AT_MOST spec of that limit, so the list shrinks to fit short content and scrolls when the
 * rows are taller.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that grows with its rows up to a given height and scrolls beyond it.
 */
public class MaxHeightListView extends ListView {

    /**
     * Minus one means no limit; any value from zero up is applied by onMeasure.
     */
    private int mListViewHeight = -1;

    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The largest height in pixels; a negative value lifts the limit.
     */
    public void setListViewHeight(int listViewHeight) {
        mListViewHeight = listViewHeight;
        requestLayout();
    }

    public int getListViewHeight() {
        return mListViewHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mListViewHeight > -1) {
            // This also replaces an EXACTLY height from the parent; with a limit of 600, rows
            // totalling 400 measure 400 and rows totalling 900 measure 600.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(mListViewHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}

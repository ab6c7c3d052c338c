/*
 * Sets spacing for the topic feed list: px on the left and right of every item, plus twice px
 * above or below each HomeSelectionItemView, depending on the header flag.
 */
package com.cn.sj.business.home2.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cn.sj.business.home2.view.HomeSelectionItemView;

/**
 * 话题列表item之间的分割间距
 */

public class TopicFeedsItemDecoration extends RecyclerView.ItemDecoration {
    int px;
    /**
     * Chosen at construction; true puts the doubled gap on top.
     */
    boolean mhasHeaderDevider = true;

    public TopicFeedsItemDecoration(int decorationHeight, boolean hasHeaderDeviderView) {
        px = decorationHeight;
        mhasHeaderDevider = hasHeaderDeviderView;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // 比较子类
        if (view instanceof HomeSelectionItemView ) {
            // 有头部分割线时间距加在顶部，否则加在底部
            if (mhasHeaderDevider){
                // For example, px 10 gives a 20-pixel gap.
                outRect.top = px * 2;
            }else{
                outRect.bottom = px * 2;
            }
        }

        // This applies to every item, not only to HomeSelectionItemView.
        outRect.left = outRect.right = px;
    }
}

/*
 * Spaces each RecyclerView item px to the left and right, and twice px either above or below,
 * depending on the constructor flag.
 */
package com.cn.sj.business.home2.fragment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FeedsItemDecoration extends RecyclerView.ItemDecoration {
    int px;
    boolean mhasHeaderDevider = true;

    public FeedsItemDecoration(int px, boolean hasHeaderDivider) {
        this.px = px;
        this.mhasHeaderDevider = hasHeaderDivider;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // For example, px 8 with the flag true gives 16 above and 8 on each side; with the flag
        // false it gives 16 below instead.
        if (mhasHeaderDevider) {
            outRect.top = px * 2;
        } else {
            outRect.bottom = px * 2;
        }

        outRect.left = outRect.right = px;
    }

}

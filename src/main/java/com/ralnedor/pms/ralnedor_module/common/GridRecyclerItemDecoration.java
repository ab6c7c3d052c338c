/*
 * Splits each gap between columns across the two neighbouring cells and puts a gap above every row
 * after the first.
 */
package com.ralnedor.pms.ralnedor_module.common;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Equal gaps of spacing pixels between the cells of a grid of spanCount columns (none on the
 * outer edges).
 */
public class GridRecyclerItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final int spanCount;

    public GridRecyclerItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with spacing 12 and spanCount 3: columns 0, 1 and 2 get left 0, 4, 8 and right
        // 8, 4, 0, so every cell loses 8 pixels and each inner gap is 8+4 or 4+8 = 12.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}

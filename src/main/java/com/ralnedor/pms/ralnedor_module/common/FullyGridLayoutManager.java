/*
 * Auto-measure lets the RecyclerView take its height from all its children under wrap_content, and
 * refusing vertical scrolling passes drag gestures to the enclosing scrolling page.
 */
package com.ralnedor.pms.ralnedor_module.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * A grid that lays out all its rows (for a RecyclerView inside a scrolling page): it does not
 * scroll by itself.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        setAutoMeasureEnabled(true);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

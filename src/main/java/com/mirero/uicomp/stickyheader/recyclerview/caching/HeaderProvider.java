package com.mirero.uicomp.stickyheader.recyclerview.caching;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public interface HeaderProvider {

    /**
     * Returns the header view for the item at the given position.
     *
     * @param recyclerView the recyclerView
     * @param itemPosition the position
     * @return the header view
     */
    View getHeader(RecyclerView recyclerView, int itemPosition);

    /**
     * Marks any headers provided earlier as stale, for example after the adapter's data changes.
     */
    void invalidate();
}

package com.mirero.uicomp.stickyheader.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * Interface to an adapter that can create Views and bind them, in order
 * to populate header Views.
 */
public interface StickyRecyclerHeadersAdapter<VH extends RecyclerView.ViewHolder> {

    /**
     * Returns the header id for the item at the given position.
     *
     * @param position the item position
     * @return the header id
     */
    long getHeaderId(int position);

    /**
     * Creates a new header ViewHolder.
     *
     * @param parent the header's parent view
     * @return a view holder for the created view
     */
    VH onCreateHeaderViewHolder(ViewGroup parent);

    /**
     * Updates the header view to reflect the header data for the given position
     *
     * @param headerViewHolder the header view holder
     * @param position the header's item position
     */
    void onBindHeaderViewHolder(VH headerViewHolder, int position);

    /**
     * An adapter extending RecyclerView.Adapter already satisfies this through its own
     * getItemCount(); implementations need not add anything.
     */
    public abstract int getItemCount();
}

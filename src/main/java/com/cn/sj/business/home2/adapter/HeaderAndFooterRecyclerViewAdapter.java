/*
 * Lays out wrapper positions as headers, then content, then footers. Header and footer views get
 * view types counted up from Integer.MIN_VALUE, and empty rows get a shifted type range, so a
 * holder made for one source is never handed to another. An observer on the inner adapter repeats
 * its change events, shifted by the header count. On attach, headers, footers and empty rows are
 * made to span the full width of grid and staggered layouts.
 */
package com.cn.sj.business.home2.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * Wraps a list adapter and shows header views before and footer views after its items. In the
 * empty state the items of the empty adapter (RecyclerViewEmptyAdapter) stand in for the inner
 * adapter's items.
 */
public class HeaderAndFooterRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int STATE_NORMAL = 0;
    /**
     * 无数据状态
     */
    public static final int STATE_EMPTY = 65535;

    /**
     * A header or footer type is Integer.MIN_VALUE plus that view's index in mTypeViews, so the
     * first view seen gets MIN_VALUE and the second gets MIN_VALUE + 1.
     */
    private static final int TYPE_HEADER_FOOTER_BASE = Integer.MIN_VALUE;
    /** The empty adapter's rows have types of their own, so an empty row's holder is never bound as an item. */
    private static final int TYPE_EMPTY_BASE = STATE_EMPTY;

    private final RecyclerView.Adapter mInnerAdapter;
    private RecyclerView.Adapter mEmptyAdapter;
    private final ArrayList<View> mHeaderViews = new ArrayList<>();
    private final ArrayList<View> mFooterViews = new ArrayList<>();
    /**
     * Every header or footer view ever added; its index here makes its view type.
     */
    private final ArrayList<View> mTypeViews = new ArrayList<>();
    private int mState = STATE_NORMAL;

    /**
     * Inner positions become wrapper positions by adding the header count: with 2 headers, an
     * insert at inner position 0 becomes an insert at position 2. Range events pass on only in the
     * normal state, because the inner items are not shown in the empty state; a whole-set change
     * or a move becomes a full refresh.
     */
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            if (mState == STATE_NORMAL) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount);
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            if (mState == STATE_NORMAL) {
                notifyItemRangeChanged(positionStart + mHeaderViews.size(), itemCount, payload);
            }
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            if (mState == STATE_NORMAL) {
                notifyItemRangeInserted(positionStart + mHeaderViews.size(), itemCount);
            }
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            if (mState == STATE_NORMAL) {
                notifyItemRangeRemoved(positionStart + mHeaderViews.size(), itemCount);
            }
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            notifyDataSetChanged();
        }
    };

    /**
     * A null inner adapter is allowed: the content then counts 0 items and only the headers and
     * footers show.
     */
    public HeaderAndFooterRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        if (mInnerAdapter != null) {
            mInnerAdapter.registerAdapterDataObserver(mDataObserver);
        }
    }

    public RecyclerView.Adapter getInnerAdapter() {
        return mInnerAdapter;
    }

    public void setEmptyAdapter(RecyclerView.Adapter emptyAdapter) {
        mEmptyAdapter = emptyAdapter;
    }

    public int getState() {
        return mState;
    }

    /**
     * Without an empty adapter the state stays normal and this call only refreshes the list.
     */
    public void showEmptyState() {
        if (mEmptyAdapter != null) {
            mState = STATE_EMPTY;
        }
        notifyDataSetChanged();
    }

    public void showNormalState() {
        mState = STATE_NORMAL;
        notifyDataSetChanged();
    }

    public ArrayList<View> getHeaderView() {
        return mHeaderViews;
    }

    public ArrayList<View> getFooterView() {
        return mFooterViews;
    }

    /**
     * A null view or one already added is ignored, so a view never shows twice; headers appear in
     * the order they were added.
     */
    public void addHeader(View header) {
        if (header == null || mHeaderViews.contains(header)) {
            return;
        }
        mHeaderViews.add(header);
        notifyDataSetChanged();
    }

    public int getHeaderIndex(View header) {
        return mHeaderViews.indexOf(header);
    }

    public void addFooter(View footer) {
        if (footer == null || mFooterViews.contains(footer)) {
            return;
        }
        mFooterViews.add(footer);
        notifyDataSetChanged();
    }

    /**
     * Removes every footer view.
     */
    public void removeFooter() {
        if (mFooterViews.isEmpty()) {
            return;
        }
        mFooterViews.clear();
        notifyDataSetChanged();
    }

    public void removeFooter(View footer) {
        if (mFooterViews.remove(footer)) {
            notifyDataSetChanged();
        }
    }

    /**
     * The empty adapter is used only when the state is empty and an empty adapter is set;
     * otherwise the inner adapter supplies the content.
     */
    private RecyclerView.Adapter getContentAdapter() {
        return mState == STATE_EMPTY && mEmptyAdapter != null ? mEmptyAdapter : mInnerAdapter;
    }

    private int getContentCount() {
        RecyclerView.Adapter adapter = getContentAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * True for positions before the content and for positions at or after its end. With 2 headers
     * and 5 items, positions 0–1 and 7 onward are headers or footers.
     */
    public boolean isHeaderOrFooter(int position) {
        return position < mHeaderViews.size() || position >= mHeaderViews.size() + getContentCount();
    }

    /**
     * Looks the view up in mTypeViews and appends it the first time it is seen. The list only
     * grows, so a view keeps one type for good, even after it is removed and added again.
     */
    private int typeOf(View view) {
        int index = mTypeViews.indexOf(view);
        if (index < 0) {
            mTypeViews.add(view);
            index = mTypeViews.size() - 1;
        }
        return TYPE_HEADER_FOOTER_BASE + index;
    }

    private boolean isHeaderOrFooterType(int viewType) {
        return viewType >= TYPE_HEADER_FOOTER_BASE && viewType < TYPE_HEADER_FOOTER_BASE + mTypeViews.size();
    }

    @Override
    public int getItemCount() {
        return mHeaderViews.size() + getContentCount() + mFooterViews.size();
    }

    /**
     * With 2 headers, 5 items and 1 footer, positions 0–1 are headers, positions 2–6 map to
     * content positions 0–4, and position 7 is the footer; getItemCount is 8.
     */
    @Override
    public int getItemViewType(int position) {
        int headerCount = mHeaderViews.size();
        if (position < headerCount) {
            return typeOf(mHeaderViews.get(position));
        }
        int contentCount = getContentCount();
        if (position < headerCount + contentCount) {
            int type = getContentAdapter().getItemViewType(position - headerCount);
            // Empty-adapter types are shifted by TYPE_EMPTY_BASE here and shifted back in
            // onCreateViewHolder, so empty type 0 travels as 65535 and reaches the empty adapter
            // as 0 again.
            return getContentAdapter() == mInnerAdapter ? type : TYPE_EMPTY_BASE + type;
        }
        return typeOf(mFooterViews.get(position - headerCount - contentCount));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isHeaderOrFooterType(viewType)) {
            View view = mTypeViews.get(viewType - TYPE_HEADER_FOOTER_BASE);
            // A view can have only one parent, so the header or footer is first taken out of any
            // parent it still sits in; adding a view that still has a parent throws
            // IllegalStateException.
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The holder is a bare wrapper around the caller's view. Header and footer rows are
            // never bound here, so they show whatever the caller set on the view.
            return new RecyclerView.ViewHolder(view) {
            };
        }
        return getContentAdapter().onCreateViewHolder(parent, getContentAdapter() == mInnerAdapter ? viewType : viewType - TYPE_EMPTY_BASE);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headerCount = mHeaderViews.size();
        // Only content positions are passed on, with the header count taken off; header and footer
        // positions get no bind call.
        if (position >= headerCount && position < headerCount + getContentCount()) {
            getContentAdapter().onBindViewHolder(holder, position - headerCount);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, java.util.List<Object> payloads) {
        int headerCount = mHeaderViews.size();
        if (position >= headerCount && position < headerCount + getContentCount()) {
            // a full bind goes to the two-argument form (the home2 base adapters bind there and
            // leave the payload form to the adapters that handle partial rebinds)
            if (payloads == null || payloads.isEmpty()) {
                getContentAdapter().onBindViewHolder(holder, position - headerCount);
            } else {
                getContentAdapter().onBindViewHolder(holder, position - headerCount, payloads);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // the inner adapter learns its list too (Home2CommentListAdapter keeps it for its options)
        if (mInnerAdapter != null) {
            mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        }
        // In a grid, headers, footers and, in the empty state, every row take all spans. With 3
        // columns, a header fills its row while items sit one per column. This replaces any span
        // lookup set on the manager before.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) manager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isHeaderOrFooter(position) || mState == STATE_EMPTY ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (mInnerAdapter != null) {
            mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // Staggered grids have no span lookup, so full width is set on each item as it attaches;
        // the layout position tells whether the item is a header or footer row.
        int position = holder.getLayoutPosition();
        if (lp instanceof StaggeredGridLayoutManager.LayoutParams
                && (isHeaderOrFooter(position) || mState == STATE_EMPTY)) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}

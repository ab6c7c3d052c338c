/*
 * Adapts a list of models to a RecyclerView, with subclasses creating holders through
 * newViewHolder. onBindViewHolder hands each list element to the holder's bind, which stores it as
 * the holder's model. The click handlers added in onCreateViewHolder read that stored model and
 * the holder's current position. The listener fields are checked only when a holder is created, so
 * listeners must be set before the list first creates its views or those holders get no handler.
 */
package com.cn.sj.framework.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerViewHolder<M>, M> extends RecyclerView.Adapter<VH> {

    /**
     * Held as given, without copying; a null list shows zero items because getItemCount returns 0.
     */
    private List<M> mData;
    private OnItemClickListener<M> mOnItemClickListener;
    private OnItemLongClickListener<M> mOnItemLongClickListener;

    public void setData(List<M> models) {
        mData = models;
        notifyDataSetChanged();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        final VH vh = newViewHolder(parent, viewType);

        if (mOnItemClickListener != null) {
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // getModel returns the model from the latest bind, and getAdapterPosition is
                    // read at click time, so a recycled holder reports its current row rather than
                    // the one it was created for.
                    mOnItemClickListener.onItemClick(v, vh.getModel(), vh.getAdapterPosition());
                }
            });
        }

        if (mOnItemLongClickListener != null) {
            vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemLongClickListener.onItemLongClick(v, vh.getModel(), vh.getAdapterPosition());
                    // Returning false leaves the long click unconsumed.
                    return false;
                }
            });
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        // RecyclerView asks only for positions below getItemCount, so a null list never reaches
        // this call.
        holder.bind(mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<M> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public abstract VH newViewHolder(ViewGroup parent, int viewType);

    public List<M> getData() {
        return mData;
    }


    public interface OnItemClickListener<M> {

        void onItemClick(View view, M model, int position);
    }

    public interface OnItemLongClickListener<M> {

        void onItemLongClick(View view, M model, int position);
    }
}

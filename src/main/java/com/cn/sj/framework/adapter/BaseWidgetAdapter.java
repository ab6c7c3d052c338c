/*
 * Adapts a list of models to a ListView-style widget in the same way as the recycler adapter.
 * getView either creates a holder or takes the one stored in the recycled view's tag, then rebinds
 * it to the element at the requested position. Holders record the model and position from each
 * bind. Click listeners are attached to every new holder and check the listener fields on each
 * event, so listeners set after views exist still take effect.
 */
package com.cn.sj.framework.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cn.sj.common.utils.CollectionUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.util.List;

public abstract class BaseWidgetAdapter<M> extends BaseAdapter {
    private List<M> mData;
    private OnItemClickListener<M> mOnItemClickListener;
    private OnItemLongClickListener<M> mOnItemLongClickListener;

    public void setData(List<M> models) {
        mData = models;
        notifyDataSetChanged();
    }

    public List<M> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener<M> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener<M> onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    @Override
    public int getCount() {
        return CollectionUtil.getCount(mData);
    }

    @Override
    public M getItem(int position) {
        return CollectionUtil.getElementAtPosition(mData, position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the id, so an item's id changes when items before it are
        // added or removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A non-null convertView is taken to be a view this adapter produced, whose tag holds its
        // holder. It is rebound on every call so a reused view shows the new position's data.
        ViewHolder holder = convertView == null ?
                onCreateViewHolder(parent, getItemViewType(position))
                : (ViewHolder) convertView.getTag();
        holder.bind(mData.get(position), position);
        return holder.itemView;
    }

    public final ViewHolder<M> onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewHolder<M> vh = newViewHolder(parent, viewType);

        // The null check runs per click, so clearing or replacing the listener later applies to
        // views already on screen.
        vh.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, vh.getModel(), vh.getAdapterPosition());
                }
            }
        });

        vh.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemLongClickListener != null) {
                    mOnItemLongClickListener.onItemLongClick(v, vh.getModel(), vh.getAdapterPosition());
                }
                return false;
            }
        });

        // Stores the holder on its view so getView can recover it when the view is recycled.
        vh.itemView.setTag(vh);

        return vh;
    }

    public abstract ViewHolder<M> newViewHolder(ViewGroup parent, int viewType);

    public static abstract class ViewHolder<M> {

        public final View itemView;
        private M mModel;
        /**
         * Position from the latest bind, which getAdapterPosition returns; it changes only when
         * the holder is bound again.
         */
        private int mPosition;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final void bind(M model, int position) {
            mModel = model;
            mPosition = position;
            onBind(model, position);
        }

        protected abstract void onBind(M model, int position);

        public M getModel() {
            return mModel;
        }

        public int getAdapterPosition() {
            return mPosition;
        }
    }


    public interface OnItemClickListener<M> {

        void onItemClick(View view, M model, int position);
    }

    public interface OnItemLongClickListener<M> {

        void onItemLongClick(View view, M model, int position);
    }
}

/*
 * Shows album images as square grid cells, four per row, using DataAdapter's view recycling.
 * newView inflates a cell and sizes it with the overridden layout params. bindView loads the image
 * at that size and shows the select marker only for selected items. It also forwards cell taps to
 * an optional listener along with the position, item, holder and parent.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.mycomment.util.ImageItem;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.mirero.base.utils.DimensionPixelUtil;

public class AlbumAdapter extends DataAdapter<ImageItem> {

    /**
     * Optional; while it is null, taps on cells do nothing.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AlbumAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        View view = inflater.inflate(R.layout.image_picker_album_item, parent, false);
        // The size is applied only at creation, so a recycled cell keeps the width computed when
        // it was first inflated.
        view.setLayoutParams(getAbsListViewLayoutParams());
        return view;
    }

    @Override
    protected void bindView(final int position, final ImageItem item, final ViewHolder holder, final ViewGroup parent) {
        // The listener is replaced on every bind, so a recycled cell reports its current position
        // and item rather than old ones.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, item, holder, parent);
                }
            }
        });
        ImageView imageView = holder.getImageView(R.id.iv_image);
        // The image is requested at the cell's own pixel size, which is recomputed here from the
        // screen width.
        GlideUtils.loadImageViewSize(imageView.getContext(), item.imagePath, getAbsListViewLayoutParams().width, getAbsListViewLayoutParams().height, imageView);

        View btnView = holder.getView(R.id.btn_select);
        int visibility = item.isSelected ? View.VISIBLE : View.GONE;
        btnView.setVisibility(visibility);
        // The visibility change is also reported to the tracking agent.
        VdsAgent.onSetViewVisibility(btnView, visibility);
    }

    @Override
    protected AbsListView.LayoutParams getAbsListViewLayoutParams() {
        // Overrides DataAdapter's five-column sizing. It subtracts a 15dp margin on each side,
        // then splits the rest in four with integer division; no gap between cells is subtracted.
        // Example: on a 1080px screen where 15dp is 45px, (1080 - 90) / 4 = 247, so each cell is
        // 247 by 247.
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int margin = (int) DimensionPixelUtil.dip2px(mContext, 15.0F);
        int layoutWidth = displayMetrics.widthPixels - margin * 2;

        // four square items per row
        int width = layoutWidth / 4;
        int height = width;
        return new AbsListView.LayoutParams(width, height);
    }

    /**
     * Called from the cell's click handler with the item bound to that cell at its last bind.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ImageItem item, DataAdapter.ViewHolder holder, ViewGroup parent);
    }


}

/*
 * Shows a grid of picked photos that can be reordered by dragging, one cell per
 * ImageWithTagsModel. Each cell shows the crop file when it exists on disk and the original path
 * otherwise. When camera mode is on, setData appends a shared sentinel item, bindView draws that
 * last cell as an add-photo tile, and getData removes it again, so callers only see real photos.
 * Cell size comes from the screen width for a four-column grid. Finished drags are reported
 * through ItemMoveListener.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.cn.sj.business.home2.model.ImageWithTagsModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;
import com.mirero.base.utils.DimensionPixelUtil;
import com.mirero.base.utils.ViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyDragSortAdapter extends DragSortAdapter<ImageWithTagsModel> {

    /**
     * 加图标时候的 数据
     */
    private final static ImageWithTagsModel LAST_IMAGE_ITEM = new ImageWithTagsModel();
    /**
     * Decides whether the trailing add tile is appended in setData, drawn in bindView and removed
     * in getData.
     */
    private boolean mCameraEnabled;

    public void setFromDetaiEdit(boolean fromDetaiEdit) {
        isFromDetaiEdit = fromDetaiEdit;
    }

    /**
     * When true, real photos show the loading drawable instead of decoding their files.
     */
    private boolean isFromDetaiEdit;
    private ItemMoveListener listener;

    public void setListener(ItemMoveListener listener) {
        this.listener = listener;
    }

    public MyDragSortAdapter(Context context, boolean cameraEnabled) {
        super(context);
        mCameraEnabled = cameraEnabled;
        // Camera mode starts with an empty list, so getData and bindView can read mList.size()
        // before the first setData.
        if (mCameraEnabled) {
            mList = new ArrayList<ImageWithTagsModel>();
        }
    }

    @Override
    public ArrayList<ImageWithTagsModel> getData() {
        // Drops the last element, which in camera mode is always the sentinel; with an empty mList
        // the loop bound is -1 and an empty list is returned.
        if (mCameraEnabled) {
            ArrayList<ImageWithTagsModel> list = new ArrayList<ImageWithTagsModel>();

            for (int i = 0; i < mList.size() - 1; ++i) {
                list.add(mList.get(i));
            }
            return list;
        }
        // Returns a new list, so callers can change it without touching the adapter's data.
        return new ArrayList<>(mList);
    }

    @Override
    public void setData(List<ImageWithTagsModel> list) {
        if (mCameraEnabled) {
            if (list == null) {
                list = new ArrayList<ImageWithTagsModel>();
            }
            // 多选时候 添加+图标
            if (list != null && list.size() >= 0) {
                list.add(LAST_IMAGE_ITEM);
            }
        }
        super.setData(list);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        return (RelativeLayout) ViewUtils.newInstance(mContext, R.layout.home2_publish_notes_photo_item);
    }

    @Override
    protected void bindView(int position, ImageWithTagsModel data,
            com.cn.sj.lib.base.ui.adapter.DataAdapter.ViewHolder holder, ViewGroup parent) {
        AbsListView.LayoutParams absListViewLayoutParams = getAbsListViewLayoutParams();
        String cropPath = "";
        if (!TextUtils.isEmpty(data.getCropData()) && (new File(data.getCropData())).exists()) {
            cropPath = data.getCropData();
        } else {
            cropPath = data.getData();
        }
        ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.img_picture);
        // 多选模式下添加最后一个+号图标
        if (mCameraEnabled && position == mList.size() - 1) {
            GlideUtils.loadImageView(imageView.getContext(), cropPath, imageView, R.drawable.icon_note_add_photo);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = absListViewLayoutParams.width;
                layoutParams.height = absListViewLayoutParams.width;
                layoutParams.leftMargin = (int) DimensionPixelUtil.dip2px(mContext, 3);
                layoutParams.rightMargin = (int) DimensionPixelUtil.dip2px(mContext, 3);
                layoutParams.topMargin = (int) DimensionPixelUtil.dip2px(mContext, 6);
                layoutParams.bottomMargin = (int) DimensionPixelUtil.dip2px(mContext, 6);
            }
            imageView.setLayoutParams(layoutParams);
            return;
        }

        // With no path at all the view is left exactly as it was bound before.
        if (TextUtils.isEmpty(cropPath)) {
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        if (layoutParams != null) {
            // Real photos are square like the add tile but get no right margin.
            layoutParams.width = absListViewLayoutParams.width;
            layoutParams.height = absListViewLayoutParams.width;
            layoutParams.leftMargin = (int) DimensionPixelUtil.dip2px(mContext, 3);
            layoutParams.topMargin = (int) DimensionPixelUtil.dip2px(mContext, 6);
            layoutParams.bottomMargin = (int) DimensionPixelUtil.dip2px(mContext, 6);
        }
        imageView.setLayoutParams(layoutParams);
        if (isFromDetaiEdit) {
            imageView.setImageResource(R.drawable.home2_pic_loading);
        } else {
            // 加载显示图片
            Glide.with(mContext).asDrawable().load(new File(cropPath))
                    .transition(new DrawableTransitionOptions().crossFade(500))
                    .apply(RequestOptions.
                            overrideOf(layoutParams.width, layoutParams.height)
                            .placeholder(R.drawable.home2_pic_loading)
                            .error(R.drawable.home2_pic_loading)
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true)).into(imageView);
        }
    }

    @Override
    protected AbsListView.LayoutParams getAbsListViewLayoutParams() {
        DisplayMetrics phoneParams = mContext.getResources().getDisplayMetrics();
        float paddings = DimensionPixelUtil.dip2px(mContext, 15);
        float margins = DimensionPixelUtil.dip2px(mContext, 1.67f);
        // The cast applies to the whole width before integer division by 4. Example at density 3
        // on a 1080px screen: 1080 − 3×45 − 8×5.01 = 904.92, cast to 904, divided by 4 gives 226;
        // the height is 226 + 60 = 286.
        int itemwidth = (int) (phoneParams.widthPixels - paddings * 3 - margins * 8) / 4;
        int itemHeight = (int) (itemwidth + DimensionPixelUtil.dip2px(mContext, 20f));
        return new AbsListView.LayoutParams(itemwidth, itemHeight);
    }

    @Override
    public void onDataModelMove(int srcPosition, int destPosition) {
        // Drops no-op drags, so the listener only hears about real position changes.
        if (listener != null && srcPosition != destPosition) {
            listener.onItemMoveListener(srcPosition, destPosition);
        }
    }

    public interface ItemMoveListener {
        void onItemMoveListener(final int srcPosition, final int destPosition);
    }
}

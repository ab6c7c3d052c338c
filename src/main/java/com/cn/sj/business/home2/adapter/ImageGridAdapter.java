/*
 * Feeds a grid of square picture cells from a list of ImageInfoModel, optionally with a camera
 * cell in front that shifts every picture one position to the right. The caller sets the pictures
 * with setData, the cell width with setItemSize and the checked pictures with select or
 * setSelectedList, and each change calls notifyDataSetChanged so getView redraws. getView loads a
 * picture through GlideUtils at the cell size. In multi-select mode it also shows a check mark,
 * and a tap on that mark is only reported through CheckStatusChangeLisenter, so changing the
 * selection is up to the listener.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cn.sj.business.home2.model.ImageInfoModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册图片网格：showCamera 时第 0 格为相机入口，其后为图片；多选时每格右上角为选中标记。
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * There are two view types so the list recycles camera and picture cells separately, which
     * keeps the recycled view passed to getView of the right layout; getViewTypeCount must stay 2
     * to match.
     */
    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_NORMAL = 1;

    private Context mContext;
    private LayoutInflater mInflater;
    private boolean showCamera;
    private boolean singleMode;
    private int maxSelectNum;
    private int mItemSize;
    /**
     * setData stores the caller's list itself, so the grid reads whatever that list holds when it
     * next redraws.
     */
    private List<ImageInfoModel> mImages = new ArrayList<ImageInfoModel>();
    /**
     * Membership is tested with contains, so it goes by ImageInfoModel's equals.
     */
    private List<ImageInfoModel> mSelectedImages = new ArrayList<ImageInfoModel>();
    private CheckStatusChangeLisenter mLisenter;

    public ImageGridAdapter(Context context, boolean showCamera, boolean singleMode) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.showCamera = showCamera;
        this.singleMode = singleMode;
    }

    public void setLisenter(CheckStatusChangeLisenter lisenter) {
        mLisenter = lisenter;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
    }

    public boolean isShowCamera() {
        return showCamera;
    }

    public void setShowCamera(boolean showCamera) {
        // An unchanged flag returns early, because a change shifts every position by one and
        // forces a full redraw.
        if (this.showCamera == showCamera) {
            return;
        }
        this.showCamera = showCamera;
        notifyDataSetChanged();
    }

    /**
     * 选中或取消选中一张图片
     */
    public void select(ImageInfoModel image) {
        if (image == null) {
            return;
        }
        // Each call toggles: selecting an already selected picture unselects it.
        if (mSelectedImages.contains(image)) {
            mSelectedImages.remove(image);
        } else {
            mSelectedImages.add(image);
        }
        notifyDataSetChanged();
    }

    /**
     * 按路径标记已选图片
     */
    public void setSelectedList(ArrayList<String> resultList) {
        // The old selection is dropped first, so the result holds only the given paths. A path
        // with no matching picture in mImages is skipped, so the selection can end up shorter than
        // resultList.
        mSelectedImages.clear();
        for (String path : resultList) {
            ImageInfoModel image = getImageByPath(path);
            if (image != null) {
                mSelectedImages.add(image);
            }
        }
        notifyDataSetChanged();
    }

    public ImageInfoModel getImageByPath(String path) {
        for (ImageInfoModel image : mImages) {
            // The match ignores case and the first match wins.
            if (image.path.equalsIgnoreCase(path)) {
                return image;
            }
        }
        return null;
    }

    public void setData(List<ImageInfoModel> images) {
        // The selection is cleared because it refers to pictures of the previous list.
        mSelectedImages.clear();
        mImages = images == null ? new ArrayList<ImageInfoModel>() : images;
        notifyDataSetChanged();
    }

    /**
     * 列宽（像素），格子为正方形
     */
    public void setItemSize(int columnWidth) {
        // An equal width returns early and skips the redraw.
        if (mItemSize == columnWidth) {
            return;
        }
        mItemSize = columnWidth;
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return showCamera && position == 0 ? TYPE_CAMERA : TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // The camera cell adds one to the count: 3 pictures with showCamera give 4 cells.
        return showCamera ? mImages.size() + 1 : mImages.size();
    }

    @Override
    public ImageInfoModel getItem(int position) {
        if (showCamera) {
            // Cell 0 is the camera and has no model; with 3 pictures, position 2 maps to
            // mImages.get(1).
            return position == 0 ? null : mImages.get(position - 1);
        }
        return mImages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // The camera cell is only sized, never bound.
        if (getItemViewType(position) == TYPE_CAMERA) {
            if (view == null) {
                view = mInflater.inflate(R.layout.home2_image_grid_camera_item, parent, false);
            }
            setItemLayoutParams(view);
            return view;
        }
        if (view == null) {
            view = mInflater.inflate(R.layout.home2_image_grid_item, parent, false);
        }
        setItemLayoutParams(view);
        final ImageInfoModel item = getItem(position);
        ImageView image = (ImageView) view.findViewById(R.id.iv_image);
        ImageView check = (ImageView) view.findViewById(R.id.iv_check);
        // Until setItemSize gives a positive width, no picture is loaded into the cell.
        if (mItemSize > 0) {
            // a file:// URI: GlideUtils takes a bare path for an image-server key
            GlideUtils.loadImageViewSize(mContext, Uri.fromFile(new File(item.path)).toString(), mItemSize, mItemSize, image);
        }
        if (singleMode) {
            check.setVisibility(View.GONE);
        } else {
            check.setVisibility(View.VISIBLE);
            // The mark shows the selection state, and selected state is the one mImages' equal
            // entry has in mSelectedImages.
            check.setSelected(mSelectedImages.contains(item));
            // A new listener is set on each bind, so a recycled cell reports its current position
            // and item. The position counts the camera cell.
            check.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    if (mLisenter != null) {
                        mLisenter.onCheckBoxChanged(position, v, item);
                    }
                }
            });
        }
        return view;
    }

    private void setItemLayoutParams(View view) {
        if (mItemSize > 0) {
            // The cell is square and sized to the column width. AbsListView.LayoutParams are used
            // because the cell's parent is the grid.
            view.setLayoutParams(new AbsListView.LayoutParams(mItemSize, mItemSize));
        }
    }

    public interface CheckStatusChangeLisenter {
        /**
         * 点击图片的选中标记
         */
        void onCheckBoxChanged(int position, View view, ImageInfoModel item);
    }
}

/*
 * The album picker's folder list, with one extra row in front for all images, so adapter positions
 * run one ahead of mList. With folders A and B, getCount is 3, position 1 is A and position 2 is
 * B. setSelectIndex uses these same adapter positions, with 0 meaning all images.
 */
package com.cn.sj.business.home2.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cn.sj.business.home2.model.FolderInfoModel;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.galvalio.sj.business.home2.R;

/**
 * 相册文件夹列表：第 0 项为“所有图片”，其后为各文件夹（封面、名称、张数），选中项带标记。
 */
public class FolderAdapter extends DataAdapter<FolderInfoModel> {

    private int mSelectIndex = 0;

    public FolderAdapter(Context context) {
        super(context);
    }

    public void setSelectIndex(int selectIndex) {
        if (mSelectIndex == selectIndex) {
            return;
        }
        mSelectIndex = selectIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list still shows the all-images row on its own.
        return mList == null ? 1 : mList.size() + 1;
    }

    /**
     * 0 is the all-images entry and has no folder.
     */
    @Override
    public FolderInfoModel getItem(int position) {
        return position == 0 || mList == null ? null : mList.get(position - 1);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup parent) {
        return inflater.inflate(R.layout.image_picker_folder_item, parent, false);
    }

    @Override
    protected void bindView(int position, FolderInfoModel item, ViewHolder holder, ViewGroup parent) {
        String cover = null;
        // item is null only for row 0. Its count is the sum of every folder's images and its cover
        // is the first folder's cover, so folders of 3 and 5 pictures show 8.
        if (item == null) {
            int total = 0;
            if (mList != null) {
                for (FolderInfoModel folder : mList) {
                    total += folder.imageInfos.size();
                }
                if (mList.size() > 0) {
                    cover = mList.get(0).cover.path;
                }
            }
            holder.getTextView(R.id.tv_title).setText(R.string.select_folder_default);
            holder.getTextView(R.id.tv_number).setText(String.valueOf(total));
        } else {
            cover = item.cover == null ? null : item.cover.path;
            holder.getTextView(R.id.tv_title).setText(item.name);
            holder.getTextView(R.id.tv_number).setText(String.valueOf(item.imageInfos == null ? 0 : item.imageInfos.size()));
        }
        ImageView imageView = holder.getImageView(R.id.iv_image);
        // The cover is requested at the size the image view's layout params give.
        if (cover != null) {
            GlideUtils.loadImageViewSize(mContext, cover, imageView.getLayoutParams().width,
                    imageView.getLayoutParams().height, imageView);
        }
        holder.getView(R.id.iv_indicator).setVisibility(position == mSelectIndex ? View.VISIBLE : View.INVISIBLE);
    }
}

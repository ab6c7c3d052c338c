/*
 * Feeds ImageBucket folders into list rows. newView inflates the folder row layout, and bindView
 * fills it with the bucket's image count, its folder name and a thumbnail of its first image,
 * sized from the adapter's list layout parameters.
 */
package com.cn.sj.business.mycomment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;

import com.cn.sj.business.home2.adapter.DataAdapter;
import com.cn.sj.business.home2.utils.GlideUtils;
import com.cn.sj.business.mycomment.util.ImageBucket;
import com.galvalio.sj.business.home2.R;

public class FolderAdapter extends DataAdapter<ImageBucket> {

    public FolderAdapter(Context context) {
        super(context);
    }

    @Override
    protected View newView(LayoutInflater inflater, int position, ViewGroup container) {
        // Inflating with a null parent means the row layout's own root layout parameters are not
        // applied here.
        return inflater.inflate(R.layout.image_picker_folder_item, null);
    }

    @Override
    protected void bindView(int position, ImageBucket item, ViewHolder holder, ViewGroup parent) {

        holder.getTextView(R.id.tv_number).setText(String.valueOf(item.getImageCount()));
        holder.getTextView(R.id.tv_title).setText(item.getFolderName());
        // Index 0 is the cover image; for a bucket with no images getImagePath returns null rather
        // than throwing.
        String path = item.getImagePath(0);
        ImageView imageView = holder.getImageView(R.id.iv_image);
        AbsListView.LayoutParams params = getAbsListViewLayoutParams();
        GlideUtils.loadImageViewSize(imageView.getContext(), path, params.width, params.height, imageView);
    }


}

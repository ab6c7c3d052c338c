/*
 * Supplies banner images: createImageView makes a center-cropped view showing a default drawable
 * until Glide's load replaces it; displayImage hands any path Glide accepts to Glide.
 */
package com.cn.melvomex.widget;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.galvalio.sj.business.home2.R;
import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {

        Glide.with(context).load(path).into(imageView);

    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView iv = new ImageView(context);
        iv.setImageResource(R.drawable.beijing);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return iv;
    }
}

/*
 * Connects Glide to the banner library's ImageLoader: createImageView gives each banner page a
 * center-cropping ImageView, and displayImage loads path into it.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner使用的自定义glide图片加载类: advert pictures cropped to fill, with rounded corners.
 */
public class ADGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The crop runs before the rounding so the 5 dp corners fall on the visible edges; the
        // placeholder shows until loading ends.
        RequestOptions requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(UiUtil.dp2px(5)))
                .placeholder(R.mipmap.beijing);
        Glide.with(context).load(path).apply(requestOptions).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // The scale type matches the crop in displayImage, so the placeholder also fills the view.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}

/*
 * Banner image loader that loads each banner path into its ImageView with Glide.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner使用的自定义glide图片加载类
 */

public class ADNoRoundGlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CenterCropRoundCornerTransform(UiUtil.dp2px(5)));
        // Glide is bound to the application context stored by BaseUtil, not to the passed context,
        // so BaseUtil.init must have run before any banner image loads.
        Glide.with(BaseUtil.getContext()).load(path).into(imageView);
    }

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.beijing);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return super.createImageView(context);
    }
}

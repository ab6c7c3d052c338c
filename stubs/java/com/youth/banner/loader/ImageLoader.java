/*
 * Stands in for the youth banner library (com.youth.banner, not served): makes and fills the image view of each banner page (the app's own banner loader interface).
 */
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

import com.ralnedor.pms.ralnedor_module.widget.banner.loader.ImageLoaderInterface;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}

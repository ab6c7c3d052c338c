/*
 * Pluggable banner image loading: createImageView builds a view of type T, and displayImage fills
 * that view from a path of any type.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

/**
 * 图片加载基类
 */

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

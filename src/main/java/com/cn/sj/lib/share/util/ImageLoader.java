/*
 * Loads a remote image as a Bitmap through Glide, using the ALL disk cache strategy, and returns
 * null when loading fails.
 */
package com.cn.sj.lib.share.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static Bitmap load(Context context, String url, int width, int height) {
        Bitmap image;
        try {
            // submit(width, height).get() blocks until the decoded bitmap arrives, and any
            // exception thrown on the way ends in null.
            image = Glide.with(context).asBitmap().load(url).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .submit(width, height).get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return image;
    }
}

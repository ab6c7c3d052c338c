/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: the picture a GPUImageView shows.
 */
package com.muzhi.camerasdk.library.filter;

import android.graphics.Bitmap;

public class GPUImage {

    Bitmap bitmap;

    /** The picture with the filter applied: unchanged, as no renderer is here. */
    public Bitmap getBitmapWithFilterApplied() {
        return bitmap;
    }
}

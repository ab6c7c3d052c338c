/*
 * Stands in for the qiniu PLDroid short-video SDK (com.qiniu.pili.droid.shortvideo, not served): one picture taken from a video.
 */
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

public class PLVideoFrame {

    private final Bitmap bitmap;

    PLVideoFrame(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }
}

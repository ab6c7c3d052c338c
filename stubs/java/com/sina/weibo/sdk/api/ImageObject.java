/*
 * Stands in for the Weibo SDK (com.sina.weibo.sdk, not served): Weibo is not installed here, so a share is never sent and comes back to the sharing screen as failed. An image to share.
 */
package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

public class ImageObject {

    public String imagePath;
    public Bitmap image;

    /**
     * Keeps the Bitmap itself; the Weibo SDK compresses it to bytes.
     */
    public void setImageObject(Bitmap bitmap) {
        image = bitmap;
    }
}

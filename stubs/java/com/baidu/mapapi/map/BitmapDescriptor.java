/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): a map host that is not reached here. An icon for a marker.
 */
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Does nothing; the real one frees its bitmap.
     */
    public void recycle() {
    }
}

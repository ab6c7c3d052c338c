/*
 * Callback for a tap on the photo, with the ImageView and tap coordinates.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {

    void onPhotoTap(ImageView view, float x, float y);
}

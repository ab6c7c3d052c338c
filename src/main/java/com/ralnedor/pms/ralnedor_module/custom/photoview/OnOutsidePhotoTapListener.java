/*
 * Callback for a tap that lands outside the photo in an ImageView.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {

    void onOutsidePhotoTap(ImageView imageView);
}

package com.ralnedor.pms.ralnedor_module.widget.photoview;

import android.widget.ImageView;

/**
 * Simple callback used to pass <code>OnOutsidePhotoTapListener</code> events to some <code>Activity</code>
 */
public interface OnOutsidePhotoTapListener {

    /**
     * A callback to receive when the user taps outside of the photo.
     *
     * @param imageView - ImageView that was tapped.
     */
    void onOutsidePhotoTap(ImageView imageView);
}

package com.ralnedor.pms.ralnedor_module.widget.photoview;

import android.widget.ImageView;

/**
 * Simple callback used to pass <code>OnPhotoTapListener</code> events to some <code>Activity</code>
 */
public interface OnPhotoTapListener {

    /**
     * A callback to receive where the user taps on a photo. You will only receive a callback if
     * the user taps on the actual photo, tapping on 'whitespace' will be ignored.
     *
     * @param imageView - ImageView that was tapped.
     * @param x         - where the user tapped from the left of the Drawable, as percentage of the
     *                  Drawable width.
     * @param y         - where the user tapped from the top of the Drawable, as percentage of the
     *                  Drawable height.
     */
    void onPhotoTap(ImageView imageView, float x, float y);
}

/*
 * Turns a view by half a turn over DEFAULT_ANIMATION_DURATION (400 ms). startAnimation rotates it
 * from 0 to 180 degrees and stopAnimation from 180 to 360, so calling them in turn flips the view
 * and brings it back to its starting pose.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.animation.ObjectAnimator;
import android.view.View;

public class AnimationUtil {
    /**
     * 动画时间
     */
    public static final long DEFAULT_ANIMATION_DURATION = 400;

    public static void startAnimation(View view) {
        ObjectAnimator.ofFloat(view, "rotation", 0f, 180f).setDuration(DEFAULT_ANIMATION_DURATION).start();
    }

    public static void stopAnimation(View view) {
        ObjectAnimator.ofFloat(view, "rotation", 180f, 360f).setDuration(DEFAULT_ANIMATION_DURATION).start();
    }
}

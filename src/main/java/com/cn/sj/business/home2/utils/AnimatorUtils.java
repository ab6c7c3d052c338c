/*
 * Builds matching fade animators for a view: both drive the view's alpha property through
 * ObjectAnimator, and the caller starts, cancels or combines the returned Animator.
 */
package com.cn.sj.business.home2.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * The show and hide animations of the tag groups on pictures.
 */
public class AnimatorUtils {

    /**
     * Milliseconds, shared so that show and hide take the same time.
     */
    private static final long TAG_ANIMATION_DURATION = 300;

    /**
     * Fades the tags in.
     */
    public static Animator getTagShowAnimator(View target) {
        Animator animator = ObjectAnimator.ofFloat(target, "alpha", 0f, 1f);
        animator.setDuration(TAG_ANIMATION_DURATION);
        return animator;
    }

    /**
     * Fades the tags out.
     */
    public static Animator getTagHideAnimator(View target) {
        Animator animator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
        animator.setDuration(TAG_ANIMATION_DURATION);
        return animator;
    }
}

/*
 * Implements all three AnimationListener callbacks as empty methods, so a subclass overrides only
 * the callbacks it needs.
 */
package com.cn.sj.business.home2.animator;

import android.view.animation.Animation;

/**
 * Animation listener with empty methods; subclasses override the ones they need.
 */
public class SimpleAnimationListener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}

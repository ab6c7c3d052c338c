/*
 * Immutable value carrying the X/Y scale and translation that a post-layout listener returns for
 * one child; fields are package-private and final.
 */
package com.cn.sj.lib.base.view.widget.recyclerview.layoutmanager.carousel;

public class ItemTransformation {
    final float mScaleX;
    final float mScaleY;
    final float mTranslationX;
    final float mTranslationY;

    public ItemTransformation(float scaleX, float scaleY, float translationX, float translationY) {
        mScaleX = scaleX;
        mScaleY = scaleY;
        mTranslationX = translationX;
        mTranslationY = translationY;
    }
}

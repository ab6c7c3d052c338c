/*
 * Shrinks ViewPager pages as they move away from the centre: the scale falls linearly from 1 at
 * position 0 to mMinScale at -1 or 1 and stays there beyond. The horizontal pivot also moves, so a
 * shrinking page stays pinned against the centred page.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public class ScaleinTransformer extends BasePageTransformer {

    private static final float DEFAULT_MIN_SCALE = 0.85f;

    private float mMinScale = DEFAULT_MIN_SCALE;


    public ScaleinTransformer() {
    }

    /**
     * Stores the inner transformer in the inherited mPageTransformer field.
     */
    public ScaleinTransformer(float minScale, ViewPager.PageTransformer inner) {
        mMinScale = minScale;
        mPageTransformer = inner;
    }

    public ScaleinTransformer(float minScale) {
        this(minScale, NonPageTransformer.INSTANCE);
    }

    public ScaleinTransformer(ViewPager.PageTransformer inner) {
        this(DEFAULT_MIN_SCALE, inner);
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void pageTransform(View view, float position) {
        int pageWidth = view.getWidth();
        int pageHeight = view.getHeight();
        view.setPivotY(pageHeight / 2); // 这里设置用来消除scale带来的偏移量
        view.setPivotX(pageWidth / 2);


        // A page at -1 or less rests at the minimum scale, pivoting on its right edge, next to the
        // visible page.
        if (position <= -1F) {
            // This page is way off-screen to the left.
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
            view.setPivotX(pageWidth);
        } else if (position < 1F) { // (-1,1)

            if (position < 0) {
                // With the default 0.85 at position -0.5 the scale is 0.5 * 0.15 + 0.85 = 0.925.
                float scaleX = (1 + position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                // At -0.5 the pivot is 0.75 of the width. It slides from the centre at 0 to the
                // right edge at -1.
                view.setPivotX(pageWidth * (-position * 0.5F + 0.5F)); // 消除scale产生的偏移
            } else {
                float scaleX = (1 - position) * (1 - mMinScale) + mMinScale;
                view.setScaleX(scaleX);
                view.setScaleY(scaleX);
                // At 0.5 the pivot is 0.25 of the width. It slides from the centre at 0 to the
                // left edge at 1.
                view.setPivotX(pageWidth * ((1 - position) * 0.5F)); // 消除scale产生的偏移
            }
        } else {
            // This page is way off-screen to the right.
            view.setPivotX(0);
            view.setScaleX(mMinScale);
            view.setScaleY(mMinScale);
        }

    }


}

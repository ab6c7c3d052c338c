/*
 * ViewPager calls transformPage for each page while scrolling; position 0 is the centred page, -1
 * is one page to the left and 1 is one page to the right.
 */
package com.cn.sj.business.home2.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Pages slide out to the left as usual; the page coming from the right rises from behind,
 * fading in and growing from 75% size.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        if (position < -1) {
            page.setAlpha(0);
        } else if (position <= 0) {
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else if (position <= 1) {
            page.setAlpha(1 - position);
            // Shifting back by position widths cancels the pager's own slide, so the page stays
            // behind the current one; at 0.5 it is half transparent and scaled to 0.875.
            page.setTranslationX(pageWidth * -position);
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        } else {
            page.setAlpha(0);
        }
    }
}

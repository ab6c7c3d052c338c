/*
 * One shared instance is enough, since transformPage keeps no state and sets the same scale on
 * every page whatever its position.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The page transformer that leaves the pages as they are (the default of BasePageTransformer).
 */
public class NonPageTransformer implements ViewPager.PageTransformer {

    public static final ViewPager.PageTransformer INSTANCE = new NonPageTransformer();

    @Override
    public void transformPage(View page, float position) {
        // A scale just under 1 makes ViewPager redraw the page when it is reused.
        page.setScaleX(0.999f);
    }
}

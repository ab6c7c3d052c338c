/*
 * Builds a zoom transform for each carousel child: scale falls from 1 toward 0 as the child moves
 * away from the center. The child also shifts by half the size it lost.
 */
package com.cn.sj.lib.base.view.widget.recyclerview.layoutmanager.carousel;

import android.support.annotation.NonNull;
import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation) {
        // At a diff of 0, atan(1)=π/4, so (−0.5+1)·2 = 1. At ±1 the scale is about 0.59.
        float scale = (float) ((-StrictMath.atan(Math.abs(itemPositionToCenterDiff) + 1) * 2 / Math.PI + 1) * 2);
        float dX = 0, dY = 0;
        if (1 == orientation) {
            dY = (child.getMeasuredHeight() * (1f - scale)) / 2f * Math.signum(itemPositionToCenterDiff);
        } else {
            dX = (child.getMeasuredWidth() * (1f - scale)) / 2f * Math.signum(itemPositionToCenterDiff);
        }
        return new ItemTransformation(scale, scale, dX, dY);
    }
}

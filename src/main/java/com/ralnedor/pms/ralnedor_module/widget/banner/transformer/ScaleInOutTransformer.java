/*
 * Shrinks pages as they leave the centre, scaling about the left edge for pages on the left and
 * about the right edge for pages on the right.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class ScaleInOutTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View page, float position) {

        page.setPivotX(position < 0 ? 0 : page.getWidth());

        page.setPivotY((float) page.getHeight() / 2);

        // Scale falls linearly with distance: position -0.25 or 0.25 gives 0.75, and position 0
        // gives 1.
        float scale = position < 0 ? position + 1f : (1f - position);

        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

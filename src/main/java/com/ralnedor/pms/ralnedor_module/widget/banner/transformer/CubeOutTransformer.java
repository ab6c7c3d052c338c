/*
 * Rotates each page about a vertical axis at mid-height, on the edge facing the centred page, by
 * 90° per page of offset.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class CubeOutTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5f);
        // Position -0.5 gives -45° about the right edge, and position 1 gives 90° about the left
        // edge.
        page.setRotationY(90f * position);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }

}

/*
 * Turns each banner page about a vertical axis through its top corner on the side facing the
 * centred page, so neighbouring pages fold like cube faces.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class CubeInTransformer extends ABaseTransformer {

    @Override
    protected void onTransform(View page, float position) {

        // Position 0 is centred and ±1 is one page away, so position 0.5 gives -45° about the left
        // edge and position -1 gives 90° about the right edge.
        float rotation = -90f * position;
        page.setPivotX(position > 0 ? 0 : page.getWidth());
        page.setPivotY(0);
        page.setRotationY(rotation);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}

/*
 * Scales pages about their centre by one minus their distance from the centre, and makes any page
 * more than one page away fully transparent.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class ZoomInTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View page, float position) {

        // Positions -0.25 and 0.25 both give 0.75, while position 1.5 gives 0.5 but is then hidden
        // by alpha 0.
        float scale = position < 0 ? position + 1f : Math.abs(1f - position);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(page.getWidth() * 0.5f);
        page.setPivotY(page.getHeight() * 0.5f);
        page.setAlpha(position < -1f || position > 1f ? 0f : 1f - (scale - 1f));
    }
}

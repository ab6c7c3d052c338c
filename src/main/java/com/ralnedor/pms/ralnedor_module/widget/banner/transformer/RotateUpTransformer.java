/*
 * Tilts each page in the screen plane about its top centre by -15° per page of offset, so position
 * 1 turns -15° and position -0.5 turns 7.5°.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class RotateUpTransformer extends ABaseTransformer {

    private static final float ROT_MOD = -15f;

    @Override
    protected void onTransform(View page, float position) {
        final float width = page.getWidth();
        final float rotation = ROT_MOD * position;

        page.setPivotX(width * 0.5f);
        page.setPivotY(0f);
        // Resets horizontal translation to zero so that only the rotation changes the page's
        // placement.
        page.setTranslationX(0f);
        page.setRotation(rotation);
    }

    @Override
    protected boolean isPagingEnabled() {
        return true;
    }
}

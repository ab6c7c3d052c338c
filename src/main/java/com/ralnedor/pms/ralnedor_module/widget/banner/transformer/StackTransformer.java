/*
 * Holds pages to the right of centre in place, while pages on the left keep their normal slide.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class StackTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View page, float position) {
        // The translation cancels the pager's offset: a width of 1080 at position 0.5 gives -540.
        page.setTranslationX(position < 0 ? 0f : -page.getWidth() * position);
    }
}

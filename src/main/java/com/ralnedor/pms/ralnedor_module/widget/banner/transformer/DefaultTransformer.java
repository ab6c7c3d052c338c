/*
 * Page transform that adds no effect of its own in onTransform, so only the base class and the
 * pager move the pages.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.transformer;

import android.view.View;

import com.youth.banner.transformer.ABaseTransformer;

public class DefaultTransformer extends ABaseTransformer {
    @Override
    protected void onTransform(View view, float position) {
    }
    @Override
    public boolean isPagingEnabled() {
        return true;
    }

}

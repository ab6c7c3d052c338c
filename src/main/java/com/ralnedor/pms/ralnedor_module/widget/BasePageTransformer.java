/*
 * Page-transformer base for ViewPager that runs a delegate transformer,
 * NonPageTransformer.INSTANCE by default, on each page and then applies the subclass's own
 * pageTransform on top.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.view.View;

public abstract class BasePageTransformer implements ViewPager.PageTransformer {
    public static final float DEFAULT_CENTER = 0.5f;

    protected ViewPager.PageTransformer mPageTransformer = NonPageTransformer.INSTANCE;

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void transformPage(View view, float position) {
        // A null delegate skips delegation, but pageTransform still runs.
        if (mPageTransformer != null) {
            mPageTransformer.transformPage(view, position);
        }

        pageTransform(view, position);
    }

    protected abstract void pageTransform(View view, float position);
}

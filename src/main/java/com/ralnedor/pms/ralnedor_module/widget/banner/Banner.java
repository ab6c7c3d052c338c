/*
 * Only forwards its three constructors to com.youth.banner.Banner; every feature of the banner is
 * inherited.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's picture banner: the same banner as com.youth.banner.Banner (images, image loader,
 * delay, auto play, click and page listeners), under the name the community screens and
 * BannerTabLayout use.
 */
public class Banner extends com.youth.banner.Banner {

    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

/*
 * Adds no behaviour: its one constructor hands context, radius and cornerType straight to the
 * shared transformation.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;

/**
 * Glide transformation rounding all, the top or the left corners of a picture: the shared
 * com.cn.sj.common.utils.RoundCornersTransformation under the name the ralnedor screens use
 * (CornerType is that class's).
 */
public class RoundCornersTransformation extends com.cn.sj.common.utils.RoundCornersTransformation {

    public RoundCornersTransformation(Context context, int radius, CornerType cornerType) {
        super(context, radius, cornerType);
    }
}

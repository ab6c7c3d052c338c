package com.mirero.base.utils;

import android.content.Context;
import android.util.TypedValue;

public class DimensionPixelUtil {

    public static float dip2px(Context context, float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue,
                context.getResources().getDisplayMetrics());
    }
}

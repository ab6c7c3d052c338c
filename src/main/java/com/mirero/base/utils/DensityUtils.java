package com.mirero.base.utils;

import android.util.TypedValue;

import com.mirero.base.config.GlobalConfig;

public class DensityUtils {

    public static float dp2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                GlobalConfig.getAppContext().getResources().getDisplayMetrics());
    }
}

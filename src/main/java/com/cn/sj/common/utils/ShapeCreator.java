/*
 * Builds a solid-color GradientDrawable with rounded corners. Color and radius are held until
 * create(), which makes a new drawable on every call, so one creator can produce several.
 */
package com.cn.sj.common.utils;

import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;

/**
 * 代码创建纯色圆角背景：new ShapeCreator().color(c).radius(dp).create()
 */
public class ShapeCreator {

    private int mColor;
    private float mRadiusDp;

    public ShapeCreator color(int color) {
        mColor = color;
        return this;
    }

    /**
     * 圆角半径，单位 dp
     */
    public ShapeCreator radius(float radiusDp) {
        mRadiusDp = radiusDp;
        return this;
    }

    public GradientDrawable create() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(mColor);
        // The radius is dp times the system display density, e.g. 4 dp at density 2.0 gives 8 px.
        // Fields never set stay 0, giving a transparent drawable with square corners.
        drawable.setCornerRadius(mRadiusDp * Resources.getSystem().getDisplayMetrics().density);
        return drawable;
    }
}

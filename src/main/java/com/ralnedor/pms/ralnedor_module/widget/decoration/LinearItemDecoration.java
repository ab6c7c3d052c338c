/*
 * Supplies the same bottom-only colored divider for every list item, 0.5dp and gray by default, to
 * UniversalItemDecoration.
 */
package com.ralnedor.pms.ralnedor_module.widget.decoration;

import android.graphics.Color;

import com.ralnedor.pms.ralnedor_module.util.UiUtil;

public class LinearItemDecoration extends UniversalItemDecoration {
    int space = UiUtil.dp2px(0.5f);
    int decorationColor = Color.GRAY;

    public LinearItemDecoration() {

    }

    /**
     * Uses the value as given, with no dp conversion, unlike the two-argument constructor.
     */
    public LinearItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Converts the space from dp and passes the color through UiUtil.getColor.
     */
    public LinearItemDecoration(int space, int decorationColor) {
        this.space = UiUtil.dp2px(space);
        this.decorationColor = UiUtil.getColor(decorationColor);
    }


    @Override
    public Decoration getItemOffsets(int position, int controlById) {
        ColorDecoration colorDecoration = new ColorDecoration();
        colorDecoration.bottom = space;
        colorDecoration.decorationColor = decorationColor;
        return colorDecoration;
    }
}

/*
 * Gives every list item the same gap below it, drawn in one colour; getItemOffsets ignores
 * position and item count, so the last item gets the gap too.
 */
package com.ralnedor.pms.ralnedor_module.custom.decoration;

import android.graphics.Color;

import com.ralnedor.pms.ralnedor_module.util.UiUtil;
import com.ralnedor.pms.ralnedor_module.widget.decoration.UniversalItemDecoration;

public class LinearItemDecoration extends UniversalItemDecoration {
    int space = UiUtil.dp2px(0.5f);
    int decorationColor = Color.GRAY;

    public LinearItemDecoration() {
    }

    /**
     * Stored as given, unlike the two-argument constructor, which passes its value through
     * UiUtil.dp2px.
     */
    public LinearItemDecoration(int space) {
        this.space = space;
    }

    public LinearItemDecoration(int space, int color) {
        this.space = UiUtil.dp2px(space);
        this.decorationColor = UiUtil.getColor(color);
    }

    @Override
    public Decoration getItemOffsets(int position, int itemCount) {
        LinearItemDecoration.ColorDecoration decoration = new LinearItemDecoration.ColorDecoration();
        decoration.bottom = space;
        decoration.decorationColor = decorationColor;
        return decoration;
    }
}

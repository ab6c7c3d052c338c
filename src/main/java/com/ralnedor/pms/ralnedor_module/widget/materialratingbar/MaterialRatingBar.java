/*
 * A RatingBar under this module's name. Both constructors pass straight through, so its look and
 * behaviour come from RatingBar and the layout attributes.
 */
package com.ralnedor.pms.ralnedor_module.widget.materialratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The repair rating shown as stars.
 */
public class MaterialRatingBar extends RatingBar {

    public MaterialRatingBar(Context context) {
        super(context);
    }

    public MaterialRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

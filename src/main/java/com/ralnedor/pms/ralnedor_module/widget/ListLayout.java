/*
 * Adds nothing: both constructors pass straight to the shared ListLayout, so all of its behaviour
 * is inherited.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The paged list (refresh, load more, empty/error pages) of the ralnedor screens: the shared
 * com.cn.sj.widget.ListLayout under the name these screens use.
 */
public class ListLayout extends com.cn.sj.widget.ListLayout {

    public ListLayout(Context context) {
        super(context);
    }

    public ListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

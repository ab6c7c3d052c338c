/*
 * Adds no behaviour: both constructors pass straight to ListLayout, so ListLayout can be used
 * under this name.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 分页列表，即 {@link ListLayout}
 */
public class XListLayout extends ListLayout {

    public XListLayout(Context context) {
        super(context);
    }

    public XListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

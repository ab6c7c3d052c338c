/*
 * Subclasses TagFlowLayout with three constructors that only pass their arguments to the parent,
 * adding no behaviour of its own.
 */
package com.cn.sj.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.TagFlowLayout;

public class HarbourFlowLayout extends TagFlowLayout {

    public HarbourFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HarbourFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HarbourFlowLayout(Context context) {
        super(context);
    }
}

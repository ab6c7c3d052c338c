/*
 * Adds nothing to WrapGridview: measuring and layout are inherited unchanged, and only the three
 * standard view constructors are declared so it can be built in code or XML.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.cn.sj.business.home2.view.WrapGridview;

/**
 * Card grid placed inside scrolling pages and lists: as tall as all its rows.
 */
public class MyFFanCardGridView extends WrapGridview {

    public MyFFanCardGridView(Context context) {
        super(context);
    }

    public MyFFanCardGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFFanCardGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

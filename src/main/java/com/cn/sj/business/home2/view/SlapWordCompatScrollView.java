/*
 * Adds nothing to CommonNestedScrollView; its three constructors only pass their arguments on, so
 * a layout can name this page-specific class while all scrolling comes from the superclass.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.util.AttributeSet;

import com.cn.sj.business.home2.view.commonview.CommonNestedScrollView;

/**
 * Scroll view of the note detail page (pictures, text, comments, related notes).
 */
public class SlapWordCompatScrollView extends CommonNestedScrollView {

    public SlapWordCompatScrollView(Context context) {
        super(context);
    }

    public SlapWordCompatScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlapWordCompatScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}

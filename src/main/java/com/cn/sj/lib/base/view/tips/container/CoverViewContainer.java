/*
 * A FrameLayout subclass with no behaviour of its own; its three constructors forward unchanged to
 * the matching FrameLayout constructors.
 */
package com.cn.sj.lib.base.view.tips.container;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CoverViewContainer extends FrameLayout {



    public CoverViewContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CoverViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoverViewContainer(Context context) {
        super(context);
    }
}

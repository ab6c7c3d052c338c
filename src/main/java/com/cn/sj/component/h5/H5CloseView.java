/*
 * Title-bar view that holds back and close controls, created by inflating a layout through
 * ViewUtils. H5Fragment inflates it from R.layout.h5_close and looks up its title_back and
 * title_close children.
 */
package com.cn.sj.component.h5;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mirero.base.utils.ViewUtils;

public class H5CloseView extends LinearLayout {

    public H5CloseView(Context context) {
        super(context);
    }

    public H5CloseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The root of the resId layout must be an H5CloseView, or the cast throws ClassCastException.
     */
    public static H5CloseView newInstance(ViewGroup parent, int resId) {
        return (H5CloseView) ViewUtils.newInstance(parent, resId);
    }

    public static H5CloseView newInstance(Context context, int resId) {
        return (H5CloseView) ViewUtils.newInstance(context, resId);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}

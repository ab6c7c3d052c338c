/*
 * Contract for a title bar: callers place custom left and right views with layout params, set the
 * title from a resource or text, and set the back image.
 */
package com.ralnedor.pms.ralnedor_module.base.titile;

import android.view.View;
import android.view.ViewGroup;

/**
 * Basic interface for the TitleBar.
 *
 */
public interface MyTitleContainer {


    public void setLeftView(View view, ViewGroup.LayoutParams params);

    public void setRightView(View  view, ViewGroup.LayoutParams params);

    public void setTitle(int resId);

    public void setBackImage(int resId);

    public void setTitle(CharSequence text);

    public View getRightView();
}

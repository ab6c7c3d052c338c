/*
 * Sizes an image view from the picture's known dimensions before the picture loads. setInitSize
 * stores the picture's width and height and asks for a layout. onMeasure lets the superclass
 * choose the width, then sets the height to that width times the stored ratio. setInitMargin moves
 * the view by rewriting its margin layout params, but only when they differ.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * Image view that keeps the aspect ratio of the picture it will show: given the picture's size
 * through setInitSize, its height follows its measured width.
 */
public class ScaleImageView extends AppCompatImageView {

    /**
     * Zero until setInitSize is called; while either side is zero, onMeasure keeps the superclass
     * height.
     */
    private int mInitWidth;
    private int mInitHeight;

    public ScaleImageView(Context context) {
        super(context);
    }

    public ScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The picture's size in pixels; a zero side keeps the layout's own height.
     */
    public void setInitSize(int initWidth, int initHeight) {
        if (mInitWidth == initWidth && mInitHeight == initHeight) {
            return; // a rebind with the same picture must not ask for another layout pass
        }
        mInitWidth = initWidth;
        mInitHeight = initHeight;
        requestLayout();
    }

    /**
     * Left and top margins of the view (negative to let an oversized picture overlap its box).
     */
    public void setInitMargin(int marginLeft, int marginTop) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Parents whose params carry no margins are left untouched, and setLayoutParams runs only
        // on a real change because it triggers a new layout.
        if (params instanceof ViewGroup.MarginLayoutParams
                && (((ViewGroup.MarginLayoutParams) params).leftMargin != marginLeft || ((ViewGroup.MarginLayoutParams) params).topMargin != marginTop)) {
            ((ViewGroup.MarginLayoutParams) params).leftMargin = marginLeft;
            ((ViewGroup.MarginLayoutParams) params).topMargin = marginTop;
            setLayoutParams(params);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mInitWidth > 0 && mInitHeight > 0) {
            int width = getMeasuredWidth();
            // The product is taken in long so a wide view times a tall picture cannot overflow
            // int; for example a width of 1080 with a 750 by 1000 picture gives 1080 * 1000 / 750
            // = 1440.
            setMeasuredDimension(width, (int) ((long) width * mInitHeight / mInitWidth));
        }
    }
}

/*
 * Gives every item an offset after it equal to the divider thickness, then fills that offset in
 * onDraw, once per visible child including the last. The orientation fixed at construction picks
 * the side, and any value other than VERTICAL_LINE is treated as horizontal lines. The insets from
 * setLeftPadding and setRightPadding are read only while drawing, so they shorten the line without
 * changing any offset.
 */
package com.cn.sj.business.home2.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider lines between list rows, of a given thickness and colour, optionally inset at the
 * sides. Orientation 0 draws horizontal lines below rows (a vertical list), 1 vertical lines
 * after columns (a horizontal list).
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    public static final int HORIZONTAL_LINE = 0;
    public static final int VERTICAL_LINE = 1;

    private final int mOrientation;
    /**
     * Thickness in pixels, as passed in; it is used both as the offset and as the drawn width, so
     * the line exactly fills the gap.
     */
    private final int mDividerHeight;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * In VERTICAL_LINE mode these two shorten the line at its top and bottom instead of its sides.
     */
    private int mLeftPadding;
    private int mRightPadding;

    public DividerItemDecoration(Context context, int orientation, int dividerHeight, int dividerColor) {
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setLeftPadding(int leftPadding) {
        mLeftPadding = leftPadding;
    }

    public void setRightPadding(int rightPadding) {
        mRightPadding = rightPadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The offset goes to the right of or below every item, the last one too, so the list ends
        // with one divider-sized gap.
        if (mOrientation == VERTICAL_LINE) {
            outRect.set(0, 0, mDividerHeight, 0);
        } else {
            outRect.set(0, 0, 0, mDividerHeight);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The cast assumes RecyclerView layout params; the margin is added because the offset
            // gap begins beyond the child's margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (mOrientation == VERTICAL_LINE) {
                int left = child.getRight() + params.rightMargin;
                // Example: child right 300, margin 10 and thickness 2 give a line from x=310 to
                // 312, spanning the parent's height inside its padding and the two insets.
                c.drawRect(left, parent.getPaddingTop() + mLeftPadding, left + mDividerHeight,
                        parent.getHeight() - parent.getPaddingBottom() - mRightPadding, mPaint);
            } else {
                // Same scheme turned on its side: a bottom of 500 with margin 0 and thickness 1
                // paints y 500 to 501.
                int top = child.getBottom() + params.bottomMargin;
                c.drawRect(parent.getPaddingLeft() + mLeftPadding, top,
                        parent.getWidth() - parent.getPaddingRight() - mRightPadding, top + mDividerHeight, mPaint);
            }
        }
    }
}

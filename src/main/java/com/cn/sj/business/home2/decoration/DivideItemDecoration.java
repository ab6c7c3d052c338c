/*
 * Reserves a one-pixel gap above each row whose tag equals the previous row's tag, then paints
 * that gap. getItemOffsets and onDraw both go through needDivider, so the space made and the line
 * drawn always match. Tags are matched to rows by adapter position.
 */
package com.cn.sj.business.home2.decoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One-pixel lines between the rows of the same group of an alphabetical list (tags holds each
 * row's group label by position); no line above a group's first row, where its header is.
 */
public class DivideItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Indexed by adapter position; rows at positions past the end of this list never get a
     * divider.
     */
    private List<String> mTags = new ArrayList<>();
    private final Paint mPaint = new Paint();
    private final int mDividerHeight = 1;

    public DivideItemDecoration() {
        mPaint.setColor(Color.parseColor("#F2F2F2"));
    }

    public DivideItemDecoration setTags(List<String> tags) {
        mTags = tags == null ? new ArrayList<String>() : tags;
        return this;
    }

    /**
     * True only from position 1 on, when the tag equals the one before. For example, tags A,A,B
     * give a divider at 1 but not at 0 or 2. NO_POSITION (-1) fails the first test, so get(-2) is
     * never reached. TextUtils.equals counts two null tags as equal.
     */
    private boolean needDivider(int position) {
        return position > 0 && position < mTags.size()
                && TextUtils.equals(mTags.get(position), mTags.get(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The top offset pushes the row down by the divider height, leaving the strip that onDraw
        // fills.
        outRect.set(0, needDivider(parent.getChildAdapterPosition(view)) ? mDividerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (needDivider(parent.getChildAdapterPosition(child))) {
                // Fills the strip just above the child's top, across the parent's width inside its
                // horizontal padding; onDraw paints beneath the rows.
                c.drawRect(parent.getPaddingLeft(), child.getTop() - mDividerHeight,
                        parent.getWidth() - parent.getPaddingRight(), child.getTop(), mPaint);
            }
        }
    }
}

/*
 * Reserves a header-high strip above every row that starts a group, then paints a background bar
 * with that group's tag inside it. getItemOffsets and onDraw both use isGroupStart, so the space
 * and the drawing stay in step. Sizes are given in dp and turned into pixels with the screen
 * density, which is read once in the constructor.
 */
package com.cn.sj.business.home2.decoration;

import android.content.Context;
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
 * Group headers of an alphabetical list: tags holds each row's group label (by position); a
 * header with the label is drawn above the first row of every group.
 */
public class GroupHeaderItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Pixels per dp. The setters multiply by it and truncate, so 30 dp at density 2.75 gives 82
     * px.
     */
    private final float mDensity;
    private List<String> mTags = new ArrayList<>();
    private int mGroupHeaderHeight;
    private int mGroupHeaderLeftPadding;
    private final Paint mBackgroundPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupHeaderItemDecoration(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mGroupHeaderHeight = (int) (30 * mDensity);
        mGroupHeaderLeftPadding = (int) (20 * mDensity);
        mBackgroundPaint.setColor(Color.parseColor("#F2F2F2"));
        mTextPaint.setColor(Color.parseColor("#999999"));
        // Paint text size is in pixels, so 14 times density gives 14 dp and ignores the user's
        // font scale.
        mTextPaint.setTextSize(14 * mDensity);
    }

    public GroupHeaderItemDecoration setTags(List<String> tags) {
        // A null list becomes empty, so no row starts a group and no header is drawn. A non-null
        // list is kept as given, so later edits to it show on the next pass.
        mTags = tags == null ? new ArrayList<String>() : tags;
        return this;
    }

    /**
     * Header height in dp.
     */
    public GroupHeaderItemDecoration setGroupHeaderHeight(int heightDp) {
        mGroupHeaderHeight = (int) (heightDp * mDensity);
        return this;
    }

    /**
     * Left padding of the header text in dp.
     */
    public GroupHeaderItemDecoration setGroupHeaderLeftPadding(int paddingDp) {
        mGroupHeaderLeftPadding = (int) (paddingDp * mDensity);
        return this;
    }

    /**
     * Out-of-range positions, NO_POSITION included, are never group starts, and position 0 always
     * is when tags is non-empty. For example, tags A,A,B,B mark 0 and 2.
     */
    private boolean isGroupStart(int position) {
        if (position < 0 || position >= mTags.size()) {
            return false;
        }
        return position == 0 || !TextUtils.equals(mTags.get(position), mTags.get(position - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        outRect.set(0, isGroupStart(position) ? mGroupHeaderHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupStart(position)) {
                continue;
            }
            int bottom = child.getTop();
            int top = bottom - mGroupHeaderHeight;
            c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom, mBackgroundPaint);
            Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
            // Centres the text vertically. Metrics top (negative) and bottom are measured from the
            // baseline. With height 82, top -15 and bottom 4, the baseline is top plus
            // (82-4+15)/2, which is 46.5.
            float baseline = top + (mGroupHeaderHeight - metrics.bottom - metrics.top) / 2;
            // Draws the row's own tag, which for a group start is the group's label.
            c.drawText(mTags.get(position), parent.getPaddingLeft() + mGroupHeaderLeftPadding, baseline, mTextPaint);
        }
    }
}

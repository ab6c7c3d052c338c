/*
 * For each item, RecyclerView calls getItemOffsets(Rect, ...), which maps the view to its adapter
 * position and asks the subclass for a Decoration whose four sizes become the item's insets.
 * onDraw asks again for each visible child and paints every non-zero gap in the strip just outside
 * the child's bounds, using one shared Paint. The subclass is asked at least twice per item and
 * pass, so it should return the same gaps for the same position and item count.
 */
package com.ralnedor.pms.ralnedor_module.widget.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item decoration whose subclasses give, per adapter position, the gaps around an item
 * (getItemOffsets) and how those gaps are painted (a Decoration, e.g. ColorDecoration).
 */
public abstract class UniversalItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * One Paint is reused for all gaps; each drawItemOffsets sets its own colour before drawing.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * @param position  the adapter position of the item
     * @param itemCount the number of items in the adapter
     * @return the gaps of the item, or null for none
     */
    public abstract Decoration getItemOffsets(int position, int itemCount);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed can have no adapter position; it gets no gaps rather than a call
        // with NO_POSITION.
        Decoration decoration = position == RecyclerView.NO_POSITION ? null : getItemOffsets(position, state.getItemCount());
        if (decoration == null) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(decoration.left, decoration.top, decoration.right, decoration.bottom);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // The same guard as in getItemOffsets, so the subclass never sees NO_POSITION.
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            Decoration decoration = getItemOffsets(position, state.getItemCount());
            if (decoration == null) {
                continue;
            }
            int l = child.getLeft();
            int t = child.getTop();
            int r = child.getRight();
            int b = child.getBottom();
            if (decoration.left > 0) {
                // The left and right strips run from the top of the top gap to the bottom of the
                // bottom gap, so they cover the corners. E.g. a child spanning x 100..300 and y
                // 50..150, with left 8, top 4 and bottom 4, gets a left strip over x 92..100 and y
                // 46..154.
                decoration.drawItemOffsets(mPaint, c, l - decoration.left, t - decoration.top, l, b + decoration.bottom);
            }
            if (decoration.right > 0) {
                decoration.drawItemOffsets(mPaint, c, r, t - decoration.top, r + decoration.right, b + decoration.bottom);
            }
            if (decoration.top > 0) {
                // The top and bottom strips span only the child's width and leave the corners to
                // the side strips.
                decoration.drawItemOffsets(mPaint, c, l, t - decoration.top, r, t);
            }
            if (decoration.bottom > 0) {
                decoration.drawItemOffsets(mPaint, c, l, b, r, b + decoration.bottom);
            }
        }
    }

    /**
     * The gaps around one item, in pixels, and how they are painted.
     */
    public abstract static class Decoration {
        /**
         * Sizes in pixels. A side of zero gets no gap and nothing is drawn there.
         */
        public int left;
        public int top;
        public int right;
        public int bottom;

        public abstract void drawItemOffsets(Paint paint, Canvas canvas, int left, int top, int right, int bottom);
    }

    /**
     * Gaps filled with decorationColor.
     */
    public static class ColorDecoration extends Decoration {
        public int decorationColor;

        @Override
        public void drawItemOffsets(Paint paint, Canvas canvas, int left, int top, int right, int bottom) {
            // The colour is set on every call because the Paint is shared by all decorations.
            paint.setColor(decorationColor);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }
}

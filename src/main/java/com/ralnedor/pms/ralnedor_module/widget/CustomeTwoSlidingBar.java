/*
 * Draws a track with two round handles and lets the user drag them between the integer positions
 * 0..maxPos, where each position carries a mark of pos * step. On touch down the nearer handle
 * goes into dragging. Each move turns x into a position through posAt and stops the handles from
 * crossing. Up or cancel hands both handles to the listener. onDraw and the touch code share the
 * same mapping (xOf and posAt), so a handle is always drawn where a touch on that position lands.
 * A Point's mark is fixed when the Point is made, which is why each move or setPos builds a new
 * Point.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;

/**
 * A price range bar with two handles. The bar has the positions 0..maxPos; the mark (price) of a
 * position is position * step. Both come from the layout (twoSlidingBarStep,
 * twoSlidingBarMaxPos; 100 and 300 when not set). While a handle is dragged onScroll is called,
 * and when it is let go seekPos gets the lower and the upper handle.
 */
public class CustomeTwoSlidingBar extends View {

    private int step = 100;
    private int maxPos = 300;
    private final CircleIndicator minIndicator = new CircleIndicator();
    private final CircleIndicator maxIndicator = new CircleIndicator();
    /**
     * The handle under the finger. It is set on every down and reset to null on up or cancel, so
     * moves are ignored outside a gesture that began here.
     */
    private CircleIndicator dragging;
    private OnSeekFinishListener listener;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Handle radius in pixels (10 dp). It is also the inset at both ends of the track, so a handle
     * at 0 or at maxPos is drawn whole.
     */
    private final float radius;

    public CustomeTwoSlidingBar(Context context) {
        this(context, null);
    }

    public CustomeTwoSlidingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomeTwoSlidingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomeTwoSlidingBar);
            // Read only when the view is inflated with attributes. step and maxPos feed the upper
            // handle's Point built below, so they must be set before it.
            step = a.getInt(R.styleable.CustomeTwoSlidingBar_twoSlidingBarStep, step);
            maxPos = a.getInt(R.styleable.CustomeTwoSlidingBar_twoSlidingBarMaxPos, maxPos);
            a.recycle();
        }
        float density = context.getResources().getDisplayMetrics().density;
        radius = 10 * density;
        trackPaint.setColor(0xFFD1D1D1);
        trackPaint.setStrokeWidth(2 * density);
        rangePaint.setColor(0xFF2489B5);
        rangePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(0xFF2489B5);
        minIndicator.point = new Point(0, 0);
        // The upper handle starts at the far end, so a new bar selects the whole range; with the
        // defaults that is marks 0..30000.
        maxIndicator.point = new Point(maxPos, maxPos * step);
    }

    /**
     * Moves the handles to the given positions, clamped to 0..maxPos and put in order.
     */
    public void setPos(int posOne, int posTwo) {
        // Sorting before clamping lets callers pass the two positions in either order; e.g.
        // setPos(500, -2) with maxPos 300 gives low 0 and high 300.
        int low = clamp(Math.min(posOne, posTwo));
        int high = clamp(Math.max(posOne, posTwo));
        minIndicator.point = new Point(low, low * step);
        maxIndicator.point = new Point(high, high * step);
        invalidate();
    }

    public void setListener(OnSeekFinishListener listener) {
        this.listener = listener;
    }

    private int clamp(int pos) {
        return Math.max(0, Math.min(maxPos, pos));
    }

    private float left() {
        return getPaddingLeft() + radius;
    }

    private float trackWidth() {
        // At least 1, so xOf and posAt never divide by zero or flip sign when the view is narrower
        // than its padding plus both handles.
        return Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight() - 2 * radius);
    }

    private float xOf(CircleIndicator indicator) {
        // Maps a position linearly onto the track; e.g. left 20, track width 600 and maxPos 300
        // put pos 150 at x 320. Math.max(1, maxPos) covers a maxPos of 0.
        return left() + trackWidth() * indicator.point.pos / Math.max(1, maxPos);
    }

    private int posAt(float x) {
        // Inverse of xOf, rounded to the nearest position and clamped. With the same numbers, x
        // 321 gives round(301 / 600 * 300) = round(150.5) = 151.
        return clamp(Math.round((x - left()) / trackWidth() * maxPos));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The wanted height is three handle radii plus the vertical padding; resolveSize lets an
        // exact or smaller parent spec override it.
        int height = (int) (3 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(left(), y, left() + trackWidth(), y, trackPaint);
        canvas.drawLine(xOf(minIndicator), y, xOf(maxIndicator), y, rangePaint);
        canvas.drawCircle(xOf(minIndicator), y, radius, handlePaint);
        canvas.drawCircle(xOf(maxIndicator), y, radius, handlePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Picks whichever handle is nearer the touch, and the lower one on a tie.
                dragging = Math.abs(x - xOf(minIndicator)) <= Math.abs(x - xOf(maxIndicator)) ? minIndicator : maxIndicator;
                if (minIndicator.point.pos == maxIndicator.point.pos) {
                    // Both handles on one spot: the one that can move toward the touch is taken.
                    dragging = x < xOf(minIndicator) ? minIndicator : maxIndicator;
                }
                // Keeps a scrolling parent from taking over the horizontal drag once it has
                // started here.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != null) {
                    int pos = posAt(x);
                    if (dragging == minIndicator) {
                        // A handle may meet the other one but never pass it, so the lower pos
                        // stays less than or equal to the upper pos.
                        pos = Math.min(pos, maxIndicator.point.pos);
                    } else {
                        pos = Math.max(pos, minIndicator.point.pos);
                    }
                    // Only a real change of position repaints and calls onScroll, so finger moves
                    // within one position stay silent.
                    if (pos != dragging.point.pos) {
                        dragging.point = new Point(pos, pos * step);
                        invalidate();
                        if (listener != null) {
                            listener.onScroll();
                        }
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports once per gesture, with both handles as they stand, even if neither
                // moved.
                if (dragging != null && listener != null) {
                    listener.seekPos(minIndicator, maxIndicator);
                }
                dragging = null;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * One handle of the bar.
     */
    public static class CircleIndicator {
        /**
         * Replaced as a whole and never changed in place, so a Point handed out earlier keeps its
         * values.
         */
        private Point point;

        public Point getPoint() {
            return point;
        }
    }

    /**
     * A position on the bar and its mark (price).
     */
    public static class Point {
        private final int pos;
        /**
         * Stored rather than recomputed: it is pos * step as it was when the Point was made.
         */
        private final int mark;

        Point(int pos, int mark) {
            this.pos = pos;
            this.mark = mark;
        }

        public int getMark() {
            return mark;
        }
    }

    public interface OnSeekFinishListener {
        void onScroll();

        void seekPos(CircleIndicator minSeekBar, CircleIndicator maxSeekBar);
    }
}

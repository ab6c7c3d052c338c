/*
 * Draws a vertical wheel of adapter rows around a selected centre row and turns touch into
 * scrolling. Drags feed pixel deltas to scrollBy. scrollBy keeps mOffset within about half a row
 * by moving the selection through setCurrentItem each time half a row is crossed, so listeners
 * fire during the drag. On release, settle animates extra rows through the same scrollBy path
 * based on the fling, then snaps mOffset to 0.
 */
package com.cn.sj.widget.pickerview.wheel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.cn.sj.widget.pickerview.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚轮选择器：拖动或快速滑动后停在最近的一项，中间一项为选中项。
 */
public class WheelView extends View {

    private static final int DEFAULT_VISIBLE_ITEMS = 5;
    /**
     * Length in milliseconds of the scroll that runs after release.
     */
    private static final int SETTLE_DURATION = 300;

    private WheelViewAdapter mAdapter;
    private int mCurrentItem;
    private int mVisibleItems = DEFAULT_VISIBLE_ITEMS;
    /**
     * When true, indexes wrap around both in setCurrentItem and when drawing neighbour rows; when
     * false, the wheel stops at the first and last item.
     */
    private boolean mCyclic;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Interpolator mInterpolator = new DecelerateInterpolator();
    private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<>();

    /** 当前滚动偏移，像素，范围约为正负半个行高 */
    private float mOffset;
    /**
     * Y of the previous touch event; each MOVE scrolls by the difference and then updates it.
     */
    private float mLastY;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16,
                getResources().getDisplayMetrics()));
        mLinePaint.setColor(Color.LTGRAY);
        mLinePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        mAdapter = adapter;
        int count = getItemsCount();
        if (mCurrentItem >= count) {
            // A shorter adapter can leave the selection past its end, so it is pulled back to the
            // last row, or to 0 when the adapter is empty.
            mCurrentItem = Math.max(0, count - 1);
        }
        // Any partial scroll from the old data is dropped so that the rows line up.
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public void setTextSize(int textSizePx) {
        mTextPaint.setTextSize(textSizePx);
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        requestLayout();
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        invalidate();
    }

    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        mChangingListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (mCyclic) {
            // Wraps any index into range, e.g. count 12 and index -1 give (-1 + 12) % 12 = 11.
            index = (index % count + count) % count;
        } else if (index < 0 || index >= count) {
            // On a non-cyclic wheel an out-of-range index is ignored and no listener is notified.
            return;
        }
        if (index != mCurrentItem) {
            int old = mCurrentItem;
            mCurrentItem = index;
            // Iterates over a copy so a listener can add listeners from inside onChanged.
            for (OnWheelChangedListener listener : new ArrayList<>(mChangingListeners)) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    protected int getItemHeight() {
        // Row height is twice the text size, e.g. 64 px for 32 px text.
        return (int) (mTextPaint.getTextSize() * 2);
    }

    protected Paint getTextPaint() {
        return mTextPaint;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height fits exactly mVisibleItems rows, e.g. 5 rows of 64 px give 320 px plus
        // padding.
        int height = getItemHeight() * mVisibleItems + getPaddingTop() + getPaddingBottom();
        int width = getPaddingLeft() + getPaddingRight();
        // The width is the widest row text plus horizontal padding, so every item is measured.
        for (int i = 0; i < getItemsCount(); i++) {
            CharSequence text = mAdapter.getItemText(i);
            if (text != null) {
                width = Math.max(width, (int) mTextPaint.measureText(text.toString()) + getPaddingLeft() + getPaddingRight());
            }
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        // Two lines one row apart mark the selection band; they are drawn even when the adapter is
        // empty.
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, mLinePaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, mLinePaint);
        if (count == 0) {
            return;
        }
        // One extra row is drawn on each side: 5 visible rows give half 3 and rows -3 to 3, so
        // rows sliding in while mOffset is non-zero are already painted.
        int half = mVisibleItems / 2 + 1;
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        // Shifts the baseline so the glyphs are centred vertically on y.
        float baselineShift = -(metrics.ascent + metrics.descent) / 2;
        for (int i = -half; i <= half; i++) {
            int index = mCurrentItem + i;
            if (mCyclic) {
                index = (index % count + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            CharSequence text = mAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            float y = centerY + i * itemHeight + mOffset;
            // Distance from the centre as a fraction of half rows, capped at 1; the alpha below
            // falls from 255 at the centre to 76 at the cap.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * half));
            // The colour is set before the alpha because setColor also replaces the alpha.
            mTextPaint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            mTextPaint.setAlpha((int) (255 * (1f - distance * 0.7f)));
            canvas.drawText(text.toString(), centerX, y + baselineShift, mTextPaint);
        }
        // Leaves the shared paint opaque for later users of getTextPaint.
        mTextPaint.setAlpha(255);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            // One tracker serves each gesture; it is obtained on the first event and recycled on
            // UP or CANCEL.
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    // A new touch stops a running settle so the finger takes over from the current
                    // offset.
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - mLastY);
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Velocity in pixels per second, positive when the finger moved down.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settle(velocity);
                return true;
            default:
                return true;
        }
    }

    /**
     * 按像素滚动，越过半行时选中项随之变化；不循环时在两端停住
     */
    private void scrollBy(float dy) {
        int count = getItemsCount();
        float itemHeight = getItemHeight();
        mOffset += dy;
        // Dragging down past half a row selects the previous item and moves the offset back one
        // row, e.g. with a 64 px row, offset 20 plus dy 20 gives 40, which becomes -24 with the
        // item before selected.
        while (mOffset > itemHeight / 2) {
            if (!mCyclic && mCurrentItem == 0) {
                // At the first item of a non-cyclic wheel the offset is held at half a row.
                mOffset = Math.min(mOffset, itemHeight / 2);
                break;
            }
            mOffset -= itemHeight;
            setCurrentItem(mCurrentItem - 1);
        }
        while (mOffset < -itemHeight / 2) {
            if (!mCyclic && mCurrentItem == count - 1) {
                // The same stop applies at the last item when dragging up.
                mOffset = Math.max(mOffset, -itemHeight / 2);
                break;
            }
            mOffset += itemHeight;
            setCurrentItem(mCurrentItem + 1);
        }
        invalidate();
    }

    /**
     * 松手后按速度多滚几行，最后对齐到整行
     */
    private void settle(float velocity) {
        float itemHeight = getItemHeight();
        // Rows to add from the fling, e.g. 1000 px/s * 0.15 / 64 px = 2.34, rounded to 2; a slow
        // release gives 0 and only realigns.
        int extraItems = Math.round(velocity * 0.15f / itemHeight);
        // Subtracting mOffset makes the total scroll land on a whole row from the current partial
        // position.
        final float distance = extraItems * itemHeight - mOffset;
        mAnimator = ValueAnimator.ofFloat(0, distance);
        mAnimator.setDuration(SETTLE_DURATION);
        mAnimator.setInterpolator(mInterpolator);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private float mDone;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                // Passes only the change since the last frame, because scrollBy adds to the
                // offset.
                scrollBy(value - mDone);
                mDone = value;
                if (animation.getAnimatedFraction() >= 1f) {
                    // The final frame forces the offset to 0, which also clears a partial row left
                    // when the wheel stopped at an end.
                    mOffset = 0;
                    invalidate();
                }
            }
        });
        mAnimator.start();
    }
}

/*
 * Draws a pin at a fractional point of its own size, lays each tag child out beside it according
 * to the tag's direction, and draws a line from the pin to each tag. The adapter supplies the tag
 * views through reloadTags. onLayout turns the stored fractions into the pin centre, which
 * dispatchDraw, the hit tests and the gesture detector all read afterwards. Touches are taken only
 * when they start on the pin or a tag: with a drag listener, moves past the touch slop set new pin
 * fractions and the final point is reported on release, while taps and long presses go to the
 * click listener.
 */
package com.cn.sj.business.home2.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.cn.sj.business.home2.adapter.TagAdapter;
import com.cn.sj.business.home2.util.DIRECTION;

/**
 * A pin on a picture with its tags around it. The group covers its parent; the pin sits at a
 * point given on a 0 to 1000 scale of the parent's width and height, each tag is laid out in its
 * own direction and joined to the pin by a line.
 */
public class TagViewGroup extends ViewGroup {

    public interface OnTagGroupClickListener {
        void onCircleClick(TagViewGroup group);

        void onTagClick(TagViewGroup group, ITagView tag, int position);

        void onLongPress(TagViewGroup group);
    }

    public interface OnTagGroupDragListener {
        /**
         * The pin was moved; the new point as fractions (0 to 1) of the width and height.
         */
        void onDrag(TagViewGroup group, float percentX, float percentY);
    }

    /**
     * One paint is reused for the lines, the ripple ring and both discs; dispatchDraw sets colour,
     * style and alpha before each shape.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    /**
     * Pin radius, line length and the vertical offset of tilted tags, in pixels converted from 4,
     * 16 and 14 dp.
     */
    private final int mCircleRadius;
    private final int mLineLength;
    private final int mTiltOffset;

    /**
     * Pin position as fractions of the group's size, where 0.5 is the middle. setPercent divides
     * its 0 to 1000 input by 1000, and a drag clamps the values to 0 to 1.
     */
    private float mPercentX = 0.5f;
    private float mPercentY = 0.5f;
    /**
     * Pin centre in pixels, updated only in onLayout, so it lags behind the fractions until the
     * next layout.
     */
    private int mCenterX;
    private int mCenterY;

    private TagAdapter mTagAdapter;
    private OnTagGroupClickListener mClickListener;
    private OnTagGroupDragListener mDragListener;
    private Animator mShowAnimator;
    private Animator mHideAnimator;
    private ValueAnimator mRippleAnimator;
    private float mRippleFraction;
    /**
     * Set once a move goes beyond the touch slop and kept until the touch ends, so small movements
     * after a drag starts still move the pin.
     */
    private boolean mDragging;
    private float mDownX;
    private float mDownY;
    private final int mTouchSlop;
    private final GestureDetector mGestureDetector;

    public TagViewGroup(Context context) {
        this(context, null);
    }

    public TagViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mDensity = context.getResources().getDisplayMetrics().density;
        mCircleRadius = (int) (4 * mDensity);
        mLineLength = (int) (16 * mDensity);
        mTiltOffset = (int) (14 * mDensity);
        mPaint.setStrokeWidth(mDensity);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true keeps the detector following the gesture, so it can report taps
                // and long presses.
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mClickListener == null) {
                    return false;
                }
                // The pin is tested before the tags, so a tap near the pin goes to onCircleClick
                // even where it overlaps a tag.
                if (isOnCircle(e.getX(), e.getY())) {
                    mClickListener.onCircleClick(TagViewGroup.this);
                    return true;
                }
                int index = findTagIndex(e.getX(), e.getY());
                if (index >= 0) {
                    // The cast holds for children added by reloadTags, which adds only ITagView
                    // instances.
                    mClickListener.onTagClick(TagViewGroup.this, (ITagView) getChildAt(index), index);
                    return true;
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mClickListener != null && (isOnCircle(e.getX(), e.getY()) || findTagIndex(e.getX(), e.getY()) >= 0)) {
                    mClickListener.onLongPress(TagViewGroup.this);
                }
            }
        });
    }

    /**
     * Places the pin; x and y on the 0 to 1000 scale of the parent's width and height.
     */
    public void setPercent(float x, float y) {
        // For example setPercent(250, 800) puts the pin a quarter of the way across and 80 percent
        // down; the values are not clamped here.
        mPercentX = x / 1000f;
        mPercentY = y / 1000f;
        requestLayout();
    }

    public float getPercentX() {
        return mPercentX;
    }

    public float getPercentY() {
        return mPercentY;
    }

    public void setTagAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        reloadTags();
    }

    public TagAdapter getTagAdapter() {
        return mTagAdapter;
    }

    /**
     * Rebuilds the tag views from the adapter.
     */
    public void reloadTags() {
        // All children are dropped first, so tags the adapter no longer returns disappear; items
        // that are not Views are skipped.
        removeAllViews();
        if (mTagAdapter != null) {
            for (int i = 0; i < mTagAdapter.getCount(); i++) {
                ITagView tag = mTagAdapter.getItem(i);
                if (tag instanceof View) {
                    addView((View) tag);
                }
            }
        }
        requestLayout();
        invalidate();
    }

    public void setOnTagGroupClickListener(OnTagGroupClickListener listener) {
        mClickListener = listener;
    }

    public void setOnTagGroupDragListener(OnTagGroupDragListener listener) {
        mDragListener = listener;
    }

    public TagViewGroup setShowAnimator(Animator animator) {
        mShowAnimator = animator;
        return this;
    }

    public TagViewGroup setHideAnimator(Animator animator) {
        mHideAnimator = animator;
        return this;
    }

    public void startShowAnimator() {
        // A running animator is not restarted, so repeated calls during the animation have no
        // effect.
        if (mShowAnimator != null && !mShowAnimator.isRunning()) {
            mShowAnimator.start();
        }
    }

    public void startHideAnimator() {
        if (mHideAnimator != null && !mHideAnimator.isRunning()) {
            mHideAnimator.start();
        }
    }

    /**
     * Adds the pulsing ring around the pin.
     */
    public TagViewGroup addRipple() {
        // Only one ripple animator is ever created; later calls just return this.
        if (mRippleAnimator == null) {
            mRippleAnimator = ValueAnimator.ofFloat(0f, 1f);
            mRippleAnimator.setDuration(1200);
            mRippleAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mRippleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame stores the fraction from 0 to 1 and redraws, and dispatchDraw
                    // grows and fades the ring from that fraction.
                    mRippleFraction = (Float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            // If the view is not attached yet, onAttachedToWindow starts the ripple instead.
            if (isAttachedToWindow()) {
                mRippleAnimator.start();
            }
        }
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the ripple again after a detach cancelled it.
        if (mRippleAnimator != null && !mRippleAnimator.isStarted()) {
            mRippleAnimator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRippleAnimator != null) {
            // Cancelling on detach stops the endlessly repeating animation from invalidating a
            // view that is no longer in a window.
            mRippleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The group takes the full size its parent offers, whatever the spec mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Tags are measured without limits, so each gets its natural single-line size and may
        // reach past the group's edges.
        int childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // For example a 1000 by 600 group with fractions 0.25 and 0.8 puts the pin at 250, 480.
        mCenterX = (int) ((r - l) * mPercentX);
        mCenterY = (int) ((b - t) * mPercentY);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            DIRECTION direction = child instanceof ITagView ? ((ITagView) child).getDirection() : DIRECTION.RIGHT_CENTER;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int left;
            int top;
            boolean toLeft = direction.isLeft();
            // Tags sit the pin radius plus the line length away from the centre: right-facing tags
            // start there and left-facing tags end there.
            int gap = mCircleRadius + mLineLength;
            switch (direction) {
                case RIGHT_TOP:
                case LEFT_TOP:
                    // Top directions put the tag's bottom edge one radius above the pin centre;
                    // bottom directions put its top edge one radius below it.
                    top = mCenterY - h - mCircleRadius;
                    break;
                case RIGHT_BOTTOM:
                case LEFT_BOTTOM:
                    top = mCenterY + mCircleRadius;
                    break;
                case RIGHT_TOP_TILT:
                case LEFT_TOP_TILT:
                    // Tilted directions centre the tag vertically mTiltOffset above or below the
                    // pin, so the line slants; with a centre of 480, an offset of 28 and a height
                    // of 40, top is 480 - 28 - 20 = 432.
                    top = mCenterY - mTiltOffset - h / 2;
                    break;
                case RIGHT_BOTTOM_TILT:
                case LEFT_BOTTOM_TILT:
                    top = mCenterY + mTiltOffset - h / 2;
                    break;
                default:
                    // Any other direction, RIGHT_CENTER included, centres the tag on the pin's
                    // height.
                    top = mCenterY - h / 2;
                    break;
            }
            left = toLeft ? mCenterX - gap - w : mCenterX + gap;
            child.layout(left, top, left + w, top + h);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean toLeft = child instanceof ITagView && ((ITagView) child).getDirection().isLeft();
            // Each line ends at the tag edge nearest the pin, halfway down the tag.
            float endX = toLeft ? child.getRight() : child.getLeft();
            float endY = child.getTop() + child.getHeight() / 2f;
            canvas.drawLine(mCenterX, mCenterY, endX, endY, mPaint);
        }
        if (mRippleAnimator != null) {
            // The ring's alpha falls from 160 to 0 while its radius grows from one to three pin
            // radii; at fraction 0.5 that is alpha 80 and two radii.
            mPaint.setAlpha((int) (160 * (1 - mRippleFraction)));
            canvas.drawCircle(mCenterX, mCenterY, mCircleRadius * (1 + 2 * mRippleFraction), mPaint);
        }
        mPaint.setAlpha(255);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x66000000);
        // A disc of 1.6 pin radii is drawn under the white pin disc.
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius * 1.6f, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mPaint);
        // Children are drawn last, so tags cover the lines and the pin.
        super.dispatchDraw(canvas);
    }

    private boolean isOnCircle(float x, float y) {
        // The hit area is a square reaching four pin radii from the centre along each axis, larger
        // than the drawn pin.
        float touchRadius = mCircleRadius * 4;
        return Math.abs(x - mCenterX) <= touchRadius && Math.abs(y - mCenterY) <= touchRadius;
    }

    private int findTagIndex(float x, float y) {
        // Searched from the last child down, so where tags overlap, the one drawn on top wins.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Only touches on the pin or a tag are taken; the rest of the picture stays free.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on a down outside the pin and the tags leaves the touch to the views
        // beneath, and no later events of that gesture arrive here.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && !isOnCircle(event.getX(), event.getY()) && findTagIndex(event.getX(), event.getY()) < 0) {
            return false;
        }
        if (mDragListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mDragging = false;
                    mDownX = event.getX();
                    mDownY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getX() - mDownX;
                    float dy = event.getY() - mDownY;
                    // Squared distances are compared to avoid a square root; with a slop of 24, a
                    // move of 15 by 15 (450, below 576) is ignored.
                    if (!mDragging && dx * dx + dy * dy <= (float) mTouchSlop * mTouchSlop) {
                        break;
                    }
                    // A zero size would divide by zero; the fractions are clamped so the pin stays
                    // inside the group.
                    if (getWidth() > 0 && getHeight() > 0) {
                        mDragging = true;
                        mPercentX = Math.max(0f, Math.min(1f, event.getX() / getWidth()));
                        mPercentY = Math.max(0f, Math.min(1f, event.getY() / getHeight()));
                        requestLayout();
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (mDragging) {
                        mDragging = false;
                        // The up event is passed to the detector here because the return below
                        // skips the shared call at the end; the listener then hears the final
                        // clamped fractions.
                        mGestureDetector.onTouchEvent(event);
                        mDragListener.onDrag(this, mPercentX, mPercentY);
                        return true;
                    }
                    break;
                default:
                    break;
            }
        }
        // Every accepted event reaches the detector, so taps and long presses work with or without
        // a drag listener.
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}

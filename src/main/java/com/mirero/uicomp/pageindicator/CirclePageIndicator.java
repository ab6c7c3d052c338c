/*
 * Draws one dot per adapter page and a filled dot for the current page, and follows the bound
 * ViewPager by registering itself as its page-change listener. onPageScrolled and onPageSelected
 * update the page fields and redraw, then forward to the optional outer listener. Without snap,
 * the filled dot moves smoothly with the scroll offset; with snap, it sits on the last selected
 * page.
 */
package com.mirero.uicomp.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots, one per page of the bound ViewPager; the current page's dot is filled. With snap
 * on, the filled dot jumps to the selected page instead of following the scroll.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint mPaintPageFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mListener;
    private int mCurrentPage;
    /**
     * The last selected page, drawn when snap is on.
     */
    private int mSnapPage;
    private float mPageOffset;
    private boolean mSnap;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A 3 dp radius converted to pixels.
        mRadius = 3 * context.getResources().getDisplayMetrics().density;
        mPaintPageFill.setStyle(Paint.Style.FILL);
        // Semi-transparent white for the unselected dots.
        mPaintPageFill.setColor(0x66FFFFFF);
        mPaintFill.setStyle(Paint.Style.FILL);
        mPaintFill.setColor(Color.WHITE);
    }

    public void setSnap(boolean snap) {
        mSnap = snap;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mViewPager == null || mViewPager.getAdapter() == null) {
            return;
        }
        int count = mViewPager.getAdapter().getCount();
        // Skips drawing when the page count dropped below the stored page.
        if (count == 0 || mCurrentPage >= count) {
            return;
        }
        // Dots are 3 radii apart and centered on the full width, ignoring horizontal padding. With
        // width 300, radius 6 and 5 pages, spacing is 18 and the first dot is at (300 - 72) / 2 =
        // 114.
        float spacing = mRadius * 3;
        float top = getPaddingTop() + mRadius;
        float left = (getWidth() - (count - 1) * spacing) / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(left + i * spacing, top, mRadius, mPaintPageFill);
        }
        // Without snap, position 1 at offset 0.5 puts the filled dot at 1.5 spacings, halfway
        // between dots 1 and 2.
        float current = mSnap ? mSnapPage : mCurrentPage + mPageOffset;
        canvas.drawCircle(left + current * spacing, top, mRadius, mPaintFill);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the dot diameter plus vertical padding and 1 pixel; width uses the default
        // measure.
        int height = (int) (2 * mRadius + getPaddingTop() + getPaddingBottom() + 1);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void setViewPager(ViewPager view) {
        // Rebinding the same pager is a no-op, so the listener is never added twice.
        if (mViewPager == view) {
            return;
        }
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        // The adapter is checked only after the old pager's listener is removed, so on this
        // exception the indicator has already detached from the old pager.
        if (view.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        mViewPager = view;
        mViewPager.addOnPageChangeListener(this);
        invalidate();
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        setViewPager(view);
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        if (mViewPager == null) {
            throw new IllegalStateException("ViewPager has not been bound.");
        }
        // The pager is moved first, then both page fields, so snap and non-snap drawing agree
        // right away.
        mViewPager.setCurrentItem(item);
        mCurrentPage = item;
        mSnapPage = item;
        invalidate();
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The scroll updates drive the non-snap position.
        mCurrentPage = position;
        mPageOffset = positionOffset;
        invalidate();
        if (mListener != null) {
            mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Without snap, mCurrentPage is left to onPageScrolled, so the dot keeps following the
        // scroll.
        if (mSnap || mViewPager.getAdapter() == null) {
            mCurrentPage = position;
        }
        mSnapPage = position;
        invalidate();
        if (mListener != null) {
            mListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Only forwarded; the scroll state doesn't affect drawing.
        if (mListener != null) {
            mListener.onPageScrollStateChanged(state);
        }
    }
}

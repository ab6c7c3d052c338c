/*
 * Builds its label list from the tags passed to setOnSideBarTouchListener, draws the labels in
 * equal slices of its height, and maps each touch's y position back to a slice. mTouchedIndex
 * links touch and drawing: it marks the highlighted label and is cleared when the finger lifts.
 */
package com.cn.sj.business.home2.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Index bar at the side of an alphabetical list: "↑" and the list's group labels, one under the
 * other. Touching a label reports it with the position of its group's first row (-1 if none).
 */
public class SideBar extends View {

    public interface OnSideBarTouchListener {
        void onTouch(String text, int position);

        void onTouchEnd();
    }

    private static final String TOP = "↑";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The labels drawn: "↑" first, then each distinct non-null tag in order of first appearance.
     */
    private final List<String> mIndexes = new ArrayList<>();
    /**
     * Held by reference, so positions follow the list's current contents; labels change only when
     * the setter runs again.
     */
    private List<String> mTags = new ArrayList<>();
    private OnSideBarTouchListener mListener;
    private int mTouchedIndex = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mIndexes.add(TOP);
    }

    /**
     * tags holds each row's group label by position.
     */
    public void setOnSideBarTouchListener(List<String> tags, OnSideBarTouchListener listener) {
        mTags = tags == null ? new ArrayList<String>() : tags;
        mListener = listener;
        // Rebuilt from scratch so labels from an earlier list don't linger; tags A, A, B, null
        // give ↑, A, B.
        mIndexes.clear();
        mIndexes.add(TOP);
        for (String tag : mTags) {
            if (tag != null && !mIndexes.contains(tag)) {
                mIndexes.add(tag);
            }
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mIndexes.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / mIndexes.size();
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        for (int i = 0; i < mIndexes.size(); i++) {
            mPaint.setColor(i == mTouchedIndex ? Color.parseColor("#2ABFFF") : Color.parseColor("#666666"));
            // Centres the text in its slice because top is negative: with a slice of 40, top -12
            // and bottom 3, the baseline lies 24.5 below the slice's top.
            float baseline = itemHeight * i + (itemHeight - metrics.bottom - metrics.top) / 2;
            canvas.drawText(mIndexes.get(i), getWidth() / 2f, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Finds the slice under the finger: height 600 with 4 labels and y 310 gives 2. The cast
        // truncates toward zero, so a y just above the view still gives 0, while -200 gives -1 and
        // is ignored.
        int index = (int) (event.getY() / getHeight() * mIndexes.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Fires only when the finger enters a different label, so moving within one slice
                // reports once.
                if (index >= 0 && index < mIndexes.size() && index != mTouchedIndex) {
                    mTouchedIndex = index;
                    String text = mIndexes.get(index);
                    if (mListener != null) {
                        // The position is indexOf the label in the tags, which is its group's
                        // first row; "↑" gives -1 unless a row is tagged with it.
                        mListener.onTouch(text, mTags.indexOf(text));
                    }
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchedIndex = -1;
                invalidate();
                if (mListener != null) {
                    mListener.onTouchEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}

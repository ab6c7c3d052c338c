/*
 * Draws the current progress as white 12sp text over the standard SeekBar, at an x position
 * proportional to progress across the padded width.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

/**
 * SeekBar that draws its progress as a number above the thumb.
 */
public class CustomNumberSeekbar extends SeekBar {
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mTextBounds = new Rect();

    public CustomNumberSeekbar(Context context) {
        this(context, null);
    }

    public CustomNumberSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A zero maximum would divide by zero below.
        if (getMax() <= 0) {
            return;
        }
        String text = String.valueOf(getProgress());
        mTextPaint.getTextBounds(text, 0, text.length(), mTextBounds);
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        // Progress 30 of 100 on 500px of track, after 20px of left padding, puts the text centre
        // at 20+150 = 170.
        float x = getPaddingLeft() + available * getProgress() / (float) getMax();
        // Using the bounds height as the baseline places the top of the digits near the view's top
        // edge.
        canvas.drawText(text, x, mTextBounds.height(), mTextPaint);
    }
}

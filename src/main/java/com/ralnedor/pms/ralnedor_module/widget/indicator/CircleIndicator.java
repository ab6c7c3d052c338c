/*
 * Draws count filled circles in a horizontal row centred in the view, with the one at position in
 * the selected colour. Radius and gap are fixed in dp and turned into pixels once. setCount
 * re-measures because the width depends on count, while setPosition only redraws.
 */
package com.ralnedor.pms.ralnedor_module.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of dots for a pager: setCount gives the number of dots, setPosition the filled one.
 */
public class CircleIndicator extends View {

    private int count;
    private int position;
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        gap = 8 * density;
        selectedPaint.setColor(0xFF2489B5);
        normalPaint.setColor(0xFFD1D1D1);
    }

    public void setCount(int count) {
        this.count = count;
        // Keeps position valid when the count shrinks; for example, position 4 with a new count of
        // 3 falls back to 0.
        if (position >= count) {
            position = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setPosition(int position) {
        // Out-of-range values are ignored, so a position set before setCount (count still 0) has
        // no effect.
        if (position >= 0 && position < count) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example at density 2 with 3 dots: radius 6 and gap 16 give 3*12 + 2*16 = 68 px plus
        // padding. Math.max keeps the gap term at 0 when count is 0.
        int width = (int) (count * 2 * radius + Math.max(0, count - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float total = count * 2 * radius + (count - 1) * gap;
        // Starts at the centre of the first circle so that the whole row is centred in the view
        // width.
        float x = (getWidth() - total) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == position ? selectedPaint : normalPaint);
            x += 2 * radius + gap;
        }
    }
}

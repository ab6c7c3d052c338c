/*
 * Stands in for the kevin crop library (com.kevin.crop, a uCrop fork; not served): darkens everything outside the crop frame and draws the frame and its grid.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class OverlayView extends View {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private RectF cropRect;
    private boolean ovalDimmedLayer;
    private boolean showCropFrame = true;
    private boolean showCropGrid = true;

    public OverlayView(Context context) {
        this(context, null);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        dimPaint.setColor(0x88000000);
    }

    public void setDimmedColor(int color) {
        dimPaint.setColor(color);
        invalidate();
    }

    public void setOvalDimmedLayer(boolean oval) {
        ovalDimmedLayer = oval;
        invalidate();
    }

    public void setShowCropFrame(boolean show) {
        showCropFrame = show;
        invalidate();
    }

    public void setShowCropGrid(boolean show) {
        showCropGrid = show;
        invalidate();
    }

    void setCropRect(RectF rect) {
        cropRect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (cropRect == null) {
            return;
        }
        Path hole = new Path();
        if (ovalDimmedLayer) {
            hole.addOval(cropRect, Path.Direction.CW);
        } else {
            hole.addRect(cropRect, Path.Direction.CW);
        }
        Path dim = new Path();
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.op(hole, Path.Op.DIFFERENCE);
        canvas.drawPath(dim, dimPaint);
        if (showCropGrid) {
            for (int i = 1; i < 3; i++) {
                float x = cropRect.left + cropRect.width() * i / 3;
                float y = cropRect.top + cropRect.height() * i / 3;
                canvas.drawLine(x, cropRect.top, x, cropRect.bottom, linePaint);
                canvas.drawLine(cropRect.left, y, cropRect.right, y, linePaint);
            }
        }
        if (showCropFrame) {
            canvas.drawRect(cropRect, linePaint);
        }
    }
}

/*
 * Draws a crop frame over the image. onDraw fits the largest rectangle of the mode's ratio inside
 * the padded area and centres it. It then darkens everything outside the frame with an even-odd
 * path and strokes the frame in white. setCropMode swaps the ratio and redraws, while the image
 * itself stays fit-centred and is not cut here.
 */
package com.cn.sj.business.home2.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the picture with a centred crop frame of the chosen ratio; outside the frame is dimmed.
 */
public class CropImageView extends ImageView {

    /**
     * Width-to-height ratios the frame can take.
     */
    public enum CropMode {
        RATIO_1_1(1, 1), RATIO_4_3(4, 3), RATIO_3_4(3, 4), RATIO_16_9(16, 9), RATIO_9_16(9, 16);

        final int ratioX;
        final int ratioY;

        CropMode(int ratioX, int ratioY) {
            this.ratioX = ratioX;
            this.ratioY = ratioY;
        }
    }

    private CropMode mCropMode = CropMode.RATIO_1_1;
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOverlayPaint = new Paint();
    private final RectF mFrameRect = new RectF();
    private final Path mOverlayPath = new Path();

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(0xFFFFFFFF);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Semi-transparent black for the dimmed area.
        mOverlayPaint.setColor(0xAA000000);
    }

    public void setCropMode(CropMode cropMode) {
        mCropMode = cropMode;
        invalidate();
    }

    public CropMode getCropMode() {
        return mCropMode;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn before layout or when padding leaves no room.
        if (width <= 0 || height <= 0) {
            return;
        }
        float frameWidth = width;
        // The frame starts at full width and falls back to full height if that makes it too tall.
        // With a 1000×600 area, 16:9 gives 562.5 high, which fits. 3:4 would give 1333 high, so
        // the frame becomes 450×600.
        float frameHeight = width * mCropMode.ratioY / (float) mCropMode.ratioX;
        if (frameHeight > height) {
            frameHeight = height;
            frameWidth = height * mCropMode.ratioX / (float) mCropMode.ratioY;
        }
        float left = getPaddingLeft() + (width - frameWidth) / 2;
        float top = getPaddingTop() + (height - frameHeight) / 2;
        mFrameRect.set(left, top, left + frameWidth, top + frameHeight);
        mOverlayPath.reset();
        // Even-odd fill makes the inner rectangle a hole in the outer one, so only the area
        // outside the frame is dimmed.
        mOverlayPath.setFillType(Path.FillType.EVEN_ODD);
        mOverlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        mOverlayPath.addRect(mFrameRect, Path.Direction.CW);
        canvas.drawPath(mOverlayPath, mOverlayPaint);
        canvas.drawRect(mFrameRect, mFramePaint);
    }
}

/*
 * Stands in for the kevin crop library (com.kevin.crop, a uCrop fork; not served): the picture under a crop frame of the target aspect ratio (centred, as large as fits): it is scaled to cover the frame (again whenever the view gets its size), can be dragged and pinched (scaling on request), and cropImage() cuts out the part under the frame, no larger than the maximum result size.
 */
package com.kevin.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class GestureCropImageView extends TransformImageView {

    private float targetAspectRatio;
    private int maxResultWidth;
    private int maxResultHeight;
    private boolean scaleEnabled = true;
    private float lastX;
    private float lastY;
    private final ScaleGestureDetector scaleDetector;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (scaleEnabled) {
                    mCurrentImageMatrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(),
                            detector.getFocusX(), detector.getFocusY());
                    applyMatrix();
                    if (mListener != null) {
                        // Reports only this step's scale factor, whereas uCrop's listener receives
                        // the picture's overall current scale.
                        mListener.onScale(detector.getScaleFactor());
                    }
                }
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    /** Turning by gesture is not offered; postRotate turns the picture. */
    public void setRotateEnabled(boolean enabled) {
    }

    /** Width over height of the frame; 0 takes the picture's own. */
    public void setTargetAspectRatio(float ratio) {
        targetAspectRatio = ratio;
        if (getParent() instanceof UCropView) {
            ((UCropView) getParent()).getOverlayView().setCropRect(getCropRect());
        }
    }

    public float getTargetAspectRatio() {
        return targetAspectRatio;
    }

    public void setMaxResultImageSizeX(int width) {
        maxResultWidth = width;
    }

    public void setMaxResultImageSizeY(int height) {
        maxResultHeight = height;
    }

    /** The frame, in view pixels. */
    public RectF getCropRect() {
        float ratio = targetAspectRatio > 0 ? targetAspectRatio
                : mBitmap == null ? 1f : mBitmap.getWidth() / (float) mBitmap.getHeight();
        float width = getWidth();
        float height = width / ratio;
        if (height > getHeight()) {
            height = getHeight();
            width = height * ratio;
        }
        float left = (getWidth() - width) / 2;
        float top = (getHeight() - height) / 2;
        return new RectF(left, top, left + width, top + height);
    }

    /** Scales and centres the picture so that it just covers the frame. */
    public void setImageToWrapCropBounds() {
        if (mBitmap == null) {
            return;
        }
        RectF crop = getCropRect();
        float scale = Math.max(crop.width() / mBitmap.getWidth(), crop.height() / mBitmap.getHeight());
        mCurrentImageMatrix.reset();
        mCurrentImageMatrix.postScale(scale, scale);
        mCurrentImageMatrix.postTranslate(crop.centerX() - mBitmap.getWidth() * scale / 2,
                crop.centerY() - mBitmap.getHeight() * scale / 2);
        applyMatrix();
        if (getParent() instanceof UCropView) {
            ((UCropView) getParent()).getOverlayView().setCropRect(crop);
        }
    }

    /** The frame follows the view's size, so the picture is fitted again once the view is laid out or resized. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setImageToWrapCropBounds();
    }

    public Bitmap cropImage() {
        if (mBitmap == null) {
            return null;
        }
        Matrix inverse = new Matrix();
        mCurrentImageMatrix.invert(inverse);
        RectF area = getCropRect();
        inverse.mapRect(area);
        int left = Math.max(0, Math.round(area.left));
        int top = Math.max(0, Math.round(area.top));
        int width = Math.min(mBitmap.getWidth() - left, Math.round(area.width()));
        int height = Math.min(mBitmap.getHeight() - top, Math.round(area.height()));
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(mBitmap, left, top, width, height);
        if (maxResultWidth > 0 && maxResultHeight > 0 && (width > maxResultWidth || height > maxResultHeight)) {
            float scale = Math.min(maxResultWidth / (float) width, maxResultHeight / (float) height);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(width * scale)),
                    Math.max(1, Math.round(height * scale)), true);
        }
        return cropped;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    mCurrentImageMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    applyMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            // Lifting the finger leaves the picture where it was put, so a drag or pinch can
            // uncover part of the frame and cropImage then clips to the picture; uCrop's view fits
            // the picture back over the frame when the gesture ends.
            default:
                return true;
        }
    }
}

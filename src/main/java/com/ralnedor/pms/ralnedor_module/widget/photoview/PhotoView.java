/*
 * Shows a drawable through three matrices. mBase fits the picture centred in the view, mSupp holds
 * the user's zoom and pan on top of it, and their product mDraw is the image matrix. Touch events
 * feed a scale detector for pinch and a gesture detector for drag and double tap. Each handler
 * edits mSupp and calls apply, which drops mSupp whenever the zoom falls to 1x or below.
 */
package com.ralnedor.pms.ralnedor_module.widget.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A picture that fits the view and can be zoomed (pinch, or double tap between 1x and 3x) and
 * moved while zoomed.
 */
public class PhotoView extends AppCompatImageView {

    private static final float MAX_SCALE = 3f;
    private final Matrix mBase = new Matrix();
    private final Matrix mSupp = new Matrix();
    private final Matrix mDraw = new Matrix();
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type is needed for setImageMatrix to be used when drawing.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // Clamps each step so the zoom stays between 1 and MAX_SCALE; for example, at 2.5x
                // a pinch factor of 1.5 is cut to 3/2.5 = 1.2.
                float factor = Math.max(1f / scale, Math.min(detector.getScaleFactor(), MAX_SCALE / scale));
                mSupp.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (getScale() > 1f) {
                    // dx and dy are the distance scrolled since the last event, so they are
                    // negated to move the picture with the finger.
                    mSupp.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                float target = getScale() > 1f ? 1f : MAX_SCALE;
                float factor = target / getScale();
                mSupp.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }
        });
    }

    /**
     * Reads only mSupp's x scale, so 1 means the fitted size whatever scale mBase applies to the
     * picture.
     */
    private float getScale() {
        float[] values = new float[9];
        mSupp.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Field initialisers run after the superclass constructor, which may already set a
        // drawable. mSupp is still null then, and onSizeChanged fits the picture later.
        if (mSupp == null) {
            return;
        }
        mSupp.reset();
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    private void fit() {
        Drawable d = getDrawable();
        // With no drawable, no laid-out size or no intrinsic width there is nothing to fit;
        // onSizeChanged or the next setImageDrawable tries again.
        if (d == null || getWidth() == 0 || getHeight() == 0 || d.getIntrinsicWidth() <= 0) {
            return;
        }
        mBase.setRectToRect(new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight()),
                new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        apply();
    }

    private void apply() {
        // Resetting at 1x or below also clears any pan, so the picture snaps back to its fitted
        // place.
        if (getScale() <= 1f) {
            mSupp.reset();
        }
        mDraw.set(mBase);
        mDraw.postConcat(mSupp);
        setImageMatrix(mDraw);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true keeps the rest of the gesture coming to
        // this view.
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        if (getParent() != null) {
            // While zoomed the picture keeps the drag; at 1x the pager may swipe.
            getParent().requestDisallowInterceptTouchEvent(getScale() > 1f);
        }
        return true;
    }
}

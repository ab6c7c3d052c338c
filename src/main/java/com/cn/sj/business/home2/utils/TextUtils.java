/*
 * Holds a text-height helper and a like burst. setParticleViewAnim finds the view's centre inside
 * the activity's content frame and adds a full-size ParticleView there. A ValueAnimator then
 * drives its progress from 0 to 1. Each frame redraws twelve dots that move outwards while they
 * shrink and fade, and the overlay is removed when the animator ends.
 */
package com.cn.sj.business.home2.utils;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Text measuring and the small burst shown when something is liked.
 */
public class TextUtils {

    /**
     * The dots are spread evenly: 360/12 = 30 degrees apart.
     */
    private static final int PARTICLE_COUNT = 12;
    private static final int DEFAULT_PARTICLE_COLOR = Color.parseColor("#FF5A5A");
    /**
     * Milliseconds from the burst's start to the overlay's removal.
     */
    private static final long PARTICLE_DURATION = 500;

    /**
     * Height in pixels of the text drawn with the paint.
     */
    public static int getTextHeight(Paint paint, String text) {
        // A null paint or empty text measures as 0 instead of reaching getTextBounds.
        if (paint == null || android.text.TextUtils.isEmpty(text)) {
            return 0;
        }
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        // These are the tight bounds of the drawn glyphs, not the font's line height, so "ace" can
        // measure shorter than "Ag".
        return bounds.height();
    }

    /**
     * Bursts small dots out of the view's centre over the activity's content. color -1 uses the
     * default red.
     */
    public static void setParticleViewAnim(Activity activity, View view, int color) {
        if (activity == null || view == null) {
            return;
        }
        final ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        int[] viewLocation = new int[2];
        int[] contentLocation = new int[2];
        // Both positions are window coordinates, and their difference places the centre inside the
        // content frame. For example, a 60×40 view at (100, 300) with the content at (0, 75) gives
        // a centre of (130, 245).
        view.getLocationInWindow(viewLocation);
        content.getLocationInWindow(contentLocation);
        float centerX = viewLocation[0] - contentLocation[0] + view.getWidth() / 2f;
        float centerY = viewLocation[1] - contentLocation[1] + view.getHeight() / 2f;
        // The larger side is how far the dots travel, and a tenth of it sets the dot size.
        float radius = Math.max(view.getWidth(), view.getHeight());

        final ParticleView particleView = new ParticleView(activity, centerX, centerY, radius,
                color == -1 ? DEFAULT_PARTICLE_COLOR : color);
        // The overlay covers the whole content frame, so dots can be drawn past the view's bounds.
        // Added last, it sits above the existing children.
        content.addView(particleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PARTICLE_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                particleView.setProgress((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // The overlay lives only while its animator runs, and each call adds its own.
                content.removeView(particleView);
            }
        });
        animator.start();
    }

    /**
     * Draws the burst for one progress value and holds no animation itself.
     */
    private static class ParticleView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final float mCenterX;
        private final float mCenterY;
        private final float mRadius;
        private float mProgress;

        ParticleView(Context context, float centerX, float centerY, float radius, int color) {
            super(context);
            mCenterX = centerX;
            mCenterY = centerY;
            mRadius = radius;
            mPaint.setColor(color);
        }

        void setProgress(float progress) {
            mProgress = progress;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // At progress p: alpha is 255·(1−p), spread is radius·p and dot radius is
            // radius/10·(1−p/2). With radius 60 at p=0.5 this gives alpha 127, spread 30 and dots
            // of 4.5.
            mPaint.setAlpha((int) (255 * (1 - mProgress)));
            float distance = mRadius * mProgress;
            float dotRadius = mRadius / 10f * (1 - mProgress / 2);
            for (int i = 0; i < PARTICLE_COUNT; i++) {
                double angle = 2 * Math.PI * i / PARTICLE_COUNT;
                canvas.drawCircle(mCenterX + (float) (distance * Math.cos(angle)),
                        mCenterY + (float) (distance * Math.sin(angle)), dotRadius, mPaint);
            }
        }
    }
}

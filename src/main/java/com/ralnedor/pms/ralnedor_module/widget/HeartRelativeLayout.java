/*
 * A layout that plays a heart burst at a given point. Each addHeartView call adds a new ImageView
 * showing the drawable loaded in initView, positions it from the coordinates, starts a composed
 * animation built by getAnimatorSet2, and removes the view when the animation ends. Because each
 * call creates its own view and AnimatorSet, several hearts can animate at once. The static
 * helpers each build an ObjectAnimator from a property, start and end values, a duration and a
 * start delay, and getAnimatorSet2 starts them all together, using those delays to order the
 * steps.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.UiUtil;

import java.util.Random;

public class HeartRelativeLayout extends RelativeLayout {
    private Context context;

    /**
     * Tilt angles in degrees. A random index from 0 to 8 picks one, so -15 appears three times and
     * is drawn with a chance of 3 in 9.
     */
    private int[] rotations = {-45, -35, -25, -15, -15, -15, -5, 5, 15};
    private Drawable showImgDrawable;

    public HeartRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
    }

    private void initView() {

        showImgDrawable = getResources().getDrawable(R.drawable.comminfo_top_doubletap_attention);
        interpolator = new AccelerateDecelerateInterpolator();
    }

    private RelativeLayout.LayoutParams params;
    private int mWidth;
    private int mHeight;

    /**
     * The arguments come in y, x order: leftMargin is derived from y and topMargin from x. Values
     * below 100 are clamped to 101 and then reduced by 100. Example: y=300, x=500 gives leftMargin
     * 200 and topMargin 400 minus the 95 dp image height. y=50 gives leftMargin 1.
     */
    public void addHeartView(float y, float x) {
        if (x < 100) {
            x = 101;
        }
        if (y < 100) {
            y = 101;
        }
        mWidth = (int) (y - 100f);
        mHeight = (int) (x - 100f);
        final ImageView img = new ImageView(context);

        params = new RelativeLayout.LayoutParams
                (UiUtil.dp2px(95), UiUtil.dp2px(95));
        params.leftMargin = mWidth;
        // Subtracting the image height puts the image's bottom edge at the computed offset. The
        // result is negative when that offset is smaller than 95 dp.
        params.topMargin = mHeight - UiUtil.dp2px(95);

        img.setLayoutParams(params);
        img.setImageDrawable(showImgDrawable);
        addView(img);

        // The listener is added after start, but it still runs, because the animation ends later
        // on the UI thread, after this method has returned.
        AnimatorSet animatorSet2 = getAnimatorSet2(img);
        animatorSet2.start();
        animatorSet2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Removing the view when the animation ends keeps finished hearts from piling up
                // as children.
                removeView(img);
            }
        });
    }


    private AnimatorSet getAnimatorSet(final ImageView img) {
        ObjectAnimator a1 = ObjectAnimator.ofFloat(img, "alpha", 1.0f, 0.3f);
        ObjectAnimator a2 = ObjectAnimator.ofFloat(img, "scaleX", 1.0f, 1.5f);
        ObjectAnimator a3 = ObjectAnimator.ofFloat(img, "scaleY", 1.0f, 1.5f);
        ObjectAnimator a4 = ObjectAnimator.ofFloat(img, "translationY", 0f, -UiUtil.dp2px(110));

        int index = new Random().nextInt(9);
        ObjectAnimator a5 = ObjectAnimator.ofFloat(img, "rotation",
                0f, rotations[index]);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(a1, a2, a3, a4, a5);
        animatorSet.setDuration(800);

        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(animatorSet);
        animatorSet2.setTarget(img);
        return animatorSet2;
    }


    /**
     * 最复杂的动画效果
     */
    private AnimatorSet getAnimatorSet2(ImageView view) {
        // Every animator starts together, and the delays order them. From 0 to 100 ms the heart
        // fades in while shrinking from 2 to 0.9, and the tilt is applied at once because its
        // duration is 0. From 150 to 200 ms it settles to scale 1. From 400 to 1200 ms it rises
        // 600 px, fades out between 400 and 700 ms, and grows to 2.2 between 400 and 1100 ms.
        AnimatorSet s = new AnimatorSet();
        s.play(scaleAni(view, "scaleX", 2f, 0.9f, 100, 0))
                .with(scaleAni(view, "scaleY", 2f, 0.9f, 100, 0))
                .with(rotation(view, 0, 0, rotations[new Random().nextInt(9)]))
                .with(alphaAni(view, 0.0f, 1.0f, 100, 0))
                .with(scaleAni(view, "scaleX", 0.9f, 1.0f, 50, 150))
                .with(scaleAni(view, "scaleY", 0.9f, 1.0f, 50, 150))
                .with(translationY(view, 0f, -600, 800, 400))
                .with(alphaAni(view, 1.0f, 0f, 300, 400))
                .with(scaleAni(view, "scaleX", 1.0f, 2.2f, 700, 400))
                .with(scaleAni(view, "scaleY", 1.0f, 2.2f, 700, 400));
        return s;
    }

    private Interpolator interpolator;


    /**
     * 缩放动画
     *
     * @param view         动画的对象
     * @param propertyName x/y轴缩放
     * @param from         开始值
     * @param to           结束值
     * @param during       动画持续时间
     * @param delayed      延迟时间
     */
    public static ObjectAnimator scaleAni(View view, String propertyName, float from, float to, long during, long delayed) {
        // Uses linear timing, so the value changes evenly over the duration, after the given start
        // delay.
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, propertyName, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setStartDelay(delayed);
        animator.setDuration(during);
        return animator;
    }

    /**
     * Built the same way as the vertical helper, but along the X axis.
     */
    public static ObjectAnimator translationX(View view, float from, float to, long during, long delayed) {
        ObjectAnimator ab = ObjectAnimator.ofFloat(view, "translationX", from, to);
        ab.setInterpolator(new LinearInterpolator());
        ab.setStartDelay(delayed);
        ab.setDuration(during);
        return ab;
    }

    public static ObjectAnimator translationY(View view, float from, float to, long during, long delayed) {
        ObjectAnimator ab = ObjectAnimator.ofFloat(view, "translationY", from, to);
        ab.setInterpolator(new LinearInterpolator());
        ab.setStartDelay(delayed);
        ab.setDuration(during);
        return ab;
    }

    /**
     * 透明度的动画
     */
    public static ObjectAnimator alphaAni(View view, float from, float to, long during, long delayed) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", from, to);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setStartDelay(delayed);
        objectAnimator.setDuration(during);
        return objectAnimator;
    }


    /**
     * 旋转动画
     */
    public static ObjectAnimator rotation(View view, long during, long delayed, float... values) {
        // The rotation values can be one angle or a series of angles. The identity interpolator
        // here gives the same linear timing as the other helpers, and with a duration of 0 the
        // view jumps straight to the last angle.
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", values);
        rotation.setDuration(during);
        rotation.setStartDelay(delayed);
        rotation.setInterpolator(new TimeInterpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });
        return rotation;
    }
}

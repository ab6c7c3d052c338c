/*
 * A custom toggle drawn as a rounded track with a circular ball that slides between the left and
 * right ends. Colours come from the SwitchView attributes, and the state starts as CLOSE.
 * onSizeChanged derives all geometry from the view size, and onDraw paints the background, then
 * the ball, then the border. A click flips the state through freshState, which recolours and
 * animates the ball over 200 ms and then notifies the listener. setState jumps straight to a state
 * without animation or callback.
 */
package com.cn.sj.business.home2.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.galvalio.sj.business.home2.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SwitchButton extends View implements View.OnClickListener {

    /**
     * Default size in dp, used when the parent does not give an exact size.
     */
    private static final int DEF_W = 120;
    private static final int DEF_H = 60;

    public enum State {
        OPEN, CLOSE
    }

    private State mCurrentState;

    private int ballOpenColor;
    private int ballCloseColor;
    private int bgColor;
    private Paint mBallPaint;
    private Paint mBgPaint;
    private Paint mBorderPaint;
    private RectF mBgStrokeRectF;
    private RectF mBgStrokeRectF2;
    private int mViewWidth;
    private int mViewHeight;
    private int mStrokeRadius;
    private float mSolidRadius;
    private float switchViewStrockWidth;
    /**
     * X of the ball centre in the OPEN state: the width minus half the height.
     */
    private int BALL_X_RIGHT;
    private float mSwitchBallx;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchView,
                defStyleAttr, 0);
        // Missing attributes fall back to 0, a fully transparent colour.
        ballOpenColor = a.getColor(R.styleable.SwitchView_switch_open_ball_color, 0);
        ballCloseColor = a.getColor(R.styleable.SwitchView_switch_close_ball_color, 0);
        bgColor = a.getColor(R.styleable.SwitchView_switch_bg_color, 0);
        a.recycle();
        initData();
    }

    private void initData() {
        //滑块画笔
        mBallPaint = createPaint(ballCloseColor, 0, Paint.Style.FILL, 0);
        //背景画笔
        mBgPaint = createPaint(bgColor, 0, Paint.Style.FILL, 0);
        // The border stroke is 4 px wide; it starts in the close colour and later always takes the
        // ball's colour.
        mBorderPaint = createPaint(ballCloseColor, 0, Paint.Style.STROKE, 4);
        mCurrentState = State.CLOSE;
        setOnClickListener(SwitchButton.this);
    }

    public State getmCurrentState() {
        return mCurrentState;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewHeight = h;
        mViewWidth = w;
        // Example for a 120x60 px view: stroke width 4, mStrokeRadius 30, mSolidRadius (60 - 8) /
        // 2 = 26, BALL_X_RIGHT 90; the ball centre sits at x 30 when closed and at x 90 when open.
        switchViewStrockWidth = mViewWidth * 1.0f / 30;
        mStrokeRadius = (int) (mViewHeight / 2.0f);
        mSolidRadius = (mViewHeight - 2 * switchViewStrockWidth) / 2.0f;
        BALL_X_RIGHT = mViewWidth - mStrokeRadius;
        // The ball starts on the side that matches the current state.
        mSwitchBallx = mCurrentState == State.OPEN ? BALL_X_RIGHT : mStrokeRadius;
        // The background is inset by 2 px, while the border uses the full-size rect, so half of
        // its 4 px stroke falls outside the view bounds.
        mBgStrokeRectF = new RectF(2, 2, mViewWidth - 2, mViewHeight - 2);
        mBgStrokeRectF2 = new RectF(0, 0, mViewWidth, mViewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The result of this first call is replaced by the second one. AT_MOST and UNSPECIFIED
        // become EXACTLY specs of the default size; for example, wrap_content at density 2 gives
        // 240x120 px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int wSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int hSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        //如果是 最大值模式或者未指定 那么设置默认宽高
        int w = (wSpecMode == MeasureSpec.AT_MOST || wSpecMode == MeasureSpec.UNSPECIFIED) ?
                MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_DIP,
                                DEF_W,
                                getResources().getDisplayMetrics()), MeasureSpec.EXACTLY)
                : widthMeasureSpec;
        int h = (hSpecMode == MeasureSpec.AT_MOST || hSpecMode == MeasureSpec.UNSPECIFIED) ?
                MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension
                        (TypedValue.COMPLEX_UNIT_DIP,
                                DEF_H,
                                getResources().getDisplayMetrics()), MeasureSpec.EXACTLY)
                : heightMeasureSpec;
        super.onMeasure(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order sets the layering: the border is painted last, over the background and the
        // ball.
        drawSwitchBg(canvas);
        drawSwitchBall(canvas);
        //绘制边框
        canvas.drawRoundRect(mBgStrokeRectF2, mStrokeRadius, mStrokeRadius, mBorderPaint);
    }

    private void drawSwitchBall(Canvas canvas) {
        // The ball's y is mStrokeRadius, the vertical centre of the view.
        canvas.drawCircle(mSwitchBallx, mStrokeRadius, mSolidRadius, mBallPaint);
    }


    private void drawSwitchBg(Canvas canvas) {
        canvas.drawRoundRect(mBgStrokeRectF, mStrokeRadius, mStrokeRadius, mBgPaint);
    }

    private Paint createPaint(int color, int textSize, Paint.Style style, int storkeWidth) {
        Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(color);
        mPaint.setStrokeWidth(storkeWidth);
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setTextSize(textSize);
        mPaint.setStyle(style);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        return mPaint;
    }

    /**
     * Does not call the listener or animate. It stores the state, moves the ball and sets the
     * colours to match it, and redraws.
     */
    public void setState(State state) {
        // If this is called before layout, BALL_X_RIGHT and mStrokeRadius are still 0, but
        // onSizeChanged later places the ball again from mCurrentState.
        mCurrentState = state;
        int color = state == State.OPEN ? ballOpenColor : ballCloseColor;
        mBallPaint.setColor(color);
        mBorderPaint.setColor(color);
        mSwitchBallx = state == State.OPEN ? BALL_X_RIGHT : mStrokeRadius;
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    private void freshState() {
        // The state flips first, and the colours change at once, so the ball takes its new colour
        // at the start of the slide from the old end to the new one.
        mCurrentState = (mCurrentState == State.CLOSE ? State.OPEN : State.CLOSE);
        if (mCurrentState == State.CLOSE) {
            mBallPaint.setColor(ballCloseColor);
            mBorderPaint.setColor(ballCloseColor);
            // Start and end colours are both bgColor, and the colour animator's listener only
            // redraws.
            animate(BALL_X_RIGHT, mStrokeRadius, bgColor, bgColor);
        } else {
            mBallPaint.setColor(ballOpenColor);
            mBorderPaint.setColor(ballOpenColor);
            animate(mStrokeRadius, BALL_X_RIGHT, bgColor, bgColor);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // The listener receives the new state after the animation has started: true for OPEN and
        // false for CLOSE.
        freshState();
        if (mOnCheckedChangeListener != null) {
            if (mCurrentState == State.OPEN) {
                mOnCheckedChangeListener.onCheckedChanged(SwitchButton.this, true);
            } else {
                mOnCheckedChangeListener.onCheckedChanged(SwitchButton.this, false);
            }
        }
    }

    private void animate(int start, int end, int colStart, int colEnd) {
        // The int end points animate as floats, so the ball moves smoothly between mStrokeRadius
        // and BALL_X_RIGHT.
        ValueAnimator mAnim = ValueAnimator.ofFloat(start, end);
        mAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSwitchBallx = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), colStart, colEnd);
        colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();

            }

        });
        AnimatorSet set = new AnimatorSet();
        set.playTogether(mAnim, colorAnim);
        // Both animators run together for 200 ms. The view is not clickable while they run, so
        // clicks during a slide are ignored and animations cannot overlap.
        set.setDuration(200);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setClickable(true);
            }
        });
        set.start();
    }
}

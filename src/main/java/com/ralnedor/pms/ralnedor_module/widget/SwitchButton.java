/*
 * Draws a pill-shaped on/off switch (a rounded background, a filled ball and a rounded border) and
 * toggles it on click. onSizeChanged derives all geometry from the view size, and mSwitchBallx,
 * the ball's x, is the state shared by drawing, setState and the click animation. A click flips
 * mCurrentState, recolours the ball and border paints, starts a 200 ms slide and then tells the
 * listener. setState changes the look at once and does not notify.
 */
package com.ralnedor.pms.ralnedor_module.widget;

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

import com.ralnedor.pms.ralnedor_module.R;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class SwitchButton extends View implements View.OnClickListener {

    /**
     * Fallback size in dp for wrap_content or unspecified parents, converted to pixels by density:
     * at density 2.0, 120 x 60 dp becomes 240 x 120 px.
     */
    private static final int DEF_W = 120;
    private static final int DEF_H = 60;

    private Paint mBorderPaint;   //边框画笔
    private Paint mBgPaint;       //背景画笔
    private Paint mBallPaint;     //大圆画笔

    /**
     * View的宽高
     **/
    private int mViewWidth;
    private int mViewHeight;
    /**
     * 圆的半径
     **/
    private int mStrokeRadius;
    /**
     * Ball radius: half the height minus one stroke width on each side, which leaves a gap between
     * ball and border.
     */
    private float mSolidRadius;
    /**
     * 动画ValueAnimator的值
     **/
    private float mSwitchBallx;
    /**
     * 线的宽度
     **/
    private float switchViewStrockWidth;

    /**
     * 外边矩形
     **/
    private RectF mBgStrokeRectF;
    /**
     * Full view bounds, used for the border stroke; mBgStrokeRectF is inset 2 px on each side and
     * used for the background fill.
     */
    private RectF mBgStrokeRectF2;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    /**
     * Only setState and a click change this; onSizeChanged reads it to place the ball.
     */
    private State mCurrentState;

    //大球滑动到右边的位置
    private int BALL_X_RIGHT;


    /**
     * The state flips as soon as a click is handled, before the slide animation ends.
     */
    public State getmCurrentState() {
        return mCurrentState;
    }

    //开关状态
    public enum State {
        OPEN,
        CLOSE
    }

    /**
     * ballOpenColor and ballCloseColor colour both the ball and the border, depending on the
     * state; bgColor fills the background.
     */
    private int ballOpenColor;
    private int ballCloseColor;
    private int bgColor;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attributes are resolved through the theme, and a missing colour falls back to the
        // literal default given to getColor.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.SwitchView, defStyleAttr, 0);
        ballOpenColor = typedArray.getColor(R.styleable.SwitchView_switch_open_ball_color, 0x00000000);
        ballCloseColor = typedArray.getColor(R.styleable.SwitchView_switch_close_ball_color, 0x00000000);
        bgColor = typedArray.getColor(R.styleable.SwitchView_switch_bg_color, 0x00000000);
        typedArray.recycle();

        // Must come after the colours are read, because createPaint copies each colour into its
        // Paint.
        initData();

    }

    private void initData() {
        // The paints start in the closed look to match mCurrentState = CLOSE; the border stroke is
        // 4 px wide.
        mBallPaint = createPaint(ballCloseColor, 0, Paint.Style.FILL, 0);
        mBgPaint = createPaint(bgColor, 0, Paint.Style.FILL, 0);
        mBorderPaint = createPaint(ballCloseColor, 0, Paint.Style.STROKE, 4);
        mCurrentState = State.CLOSE;

        // The view is its own listener, so any click goes to onClick and toggles it.
        this.setOnClickListener(this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mViewHeight = h;
        mViewWidth = w;
        // Example: at 360 x 180 px the stroke width is 12, mStrokeRadius 90, mSolidRadius (180 -
        // 24) / 2 = 78 and BALL_X_RIGHT 360 - 90 = 270, so the ball centre moves between x = 90
        // and x = 270.
        switchViewStrockWidth = mViewWidth * 1f / 30;

        //条所占的圆弧半径
        mStrokeRadius = mViewHeight / 2;
        //内圆的半径
        mSolidRadius = (mViewHeight - 2 * switchViewStrockWidth) / 2;

        //大球滑动的位置
        BALL_X_RIGHT = mViewWidth - mStrokeRadius;
        // Every size change puts the ball at the position that matches mCurrentState.
        mSwitchBallx = mCurrentState == State.OPEN ? BALL_X_RIGHT : mStrokeRadius;

        //外层圆角矩形
        mBgStrokeRectF = new RectF(2, 2, mViewWidth - 2, mViewHeight - 2);

        // The 4 px border is centred on the view edge, so half of it falls outside the view.
        mBgStrokeRectF2 = new RectF(0, 0, mViewWidth, mViewHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // An AT_MOST or UNSPECIFIED spec is replaced by an EXACTLY spec built from the dp default.
        // EXACTLY specs pass through unchanged.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        super.onMeasure(
                widthMode == MeasureSpec.AT_MOST || widthMode == MeasureSpec.UNSPECIFIED ?
                        MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_W, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY) :
                        widthMeasureSpec,
                heightMode == MeasureSpec.AT_MOST || heightMode == MeasureSpec.UNSPECIFIED ?
                        MeasureSpec.makeMeasureSpec((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, DEF_H, getResources().getDisplayMetrics()), MeasureSpec.EXACTLY) :
                        heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing order sets the stacking: background first, then the ball, then the border on
        // top.
        drawSwitchBg(canvas);
        drawSwitchBall(canvas);

        //圆角边框
        canvas.drawRoundRect(mBgStrokeRectF2, mStrokeRadius, mStrokeRadius, mBorderPaint);
    }

    /**
     * The ball centre y is half the height, which centres it vertically; x comes from
     * mSwitchBallx.
     */
    private void drawSwitchBall(Canvas canvas) {
        //画大圆
        canvas.drawCircle(mSwitchBallx, mStrokeRadius, mSolidRadius, mBallPaint);
    }

    private void drawSwitchBg(Canvas canvas) {
        // A corner radius of half the height makes both ends fully round.
        canvas.drawRoundRect(mBgStrokeRectF, mStrokeRadius, mStrokeRadius, mBgPaint);
    }

    private Paint createPaint(int color, int fontSize, Paint.Style style, int strokeWidth) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextSize(fontSize);
        paint.setStyle(style);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    /*
     * 状态
     */
    public void setState(State currentState) {
        // This stores the state, places the ball and sets the paint colours to match, then
        // redraws. The listener is not called.
        mCurrentState = currentState;
        // If this runs before the first onSizeChanged, BALL_X_RIGHT and mStrokeRadius are still 0.
        // onSizeChanged then places the ball again from mCurrentState.
        boolean open = currentState == State.OPEN;
        mSwitchBallx = open ? BALL_X_RIGHT : mStrokeRadius;
        mBallPaint.setColor(open ? ballOpenColor : ballCloseColor);
        mBorderPaint.setColor(open ? ballOpenColor : ballCloseColor);
        invalidate();
    }


    /**
     * Only one listener is kept: a new one replaces the old one, and null stops notifications.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton switchView, boolean isChecked);
    }

    //当前点击事件，改变状态
    private void freshState() {
        // The state is flipped first, and the branch below reads the new value. Closing slides the
        // ball from BALL_X_RIGHT to mStrokeRadius, and opening slides it back. Colours change at
        // once, before the slide.
        mCurrentState = mCurrentState == State.CLOSE ? State.OPEN : State.CLOSE;
        if (mCurrentState == State.CLOSE) {
            mBallPaint.setColor(ballCloseColor);
            mBorderPaint.setColor(ballCloseColor);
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
        freshState();
        // The listener gets the state after the flip, while the ball is still moving.
        if (mOnCheckedChangeListener != null) {
            if (mCurrentState == State.OPEN) {
                mOnCheckedChangeListener.onCheckedChanged(SwitchButton.this, true);
            } else {
                mOnCheckedChangeListener.onCheckedChanged(SwitchButton.this, false);
            }
        }
    }

    private void animate(int start_ball, int end_ball, int start_color, int end_color) {
        // Each frame stores the animated x in mSwitchBallx and asks for a redraw, which onDraw
        // then reads.
        ValueAnimator switchBallAnimator = ValueAnimator.ofFloat(start_ball, end_ball);
        switchBallAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mSwitchBallx = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // This animator only schedules redraws; it writes no paint colour.
        ValueAnimator bgAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), start_color, end_color);
        bgAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(switchBallAnimator, bgAnimator);

        animatorSet.setDuration(200);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Clicks are off while the slide runs, so a second tap cannot start an overlapping
                // animation; clicks are enabled again at the end.
                SwitchButton.this.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                SwitchButton.this.setClickable(true);
            }
        });
        animatorSet.start();
    }
}

/*
 * Draws a horizontal range bar with two draggable thumbs and reports the selected range as two
 * numbers scaled to a full-scale value. The constructor loads the drawables from styled
 * attributes. onMeasure sets the width and the travel distance mDistance. onTouchEvent moves the
 * thumb centre offsets and calls refresh, and onDraw paints the track, the filled span and both
 * thumbs, then turns the offsets back into values for the listener. The offsets and mDistance are
 * the state all of these share, and mDistance is 0 until the first measure pass.
 */
package com.ralnedor.pms.ralnedor_module.widget.seebar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralnedor.pms.ralnedor_module.R;

import java.math.BigDecimal;

/**
 * 双滑块滑动条
 *
 */
public class TwoWaySlideBar extends View {

    /**
     * 进度条监听接口
     */
    public interface OnSeekBarChangeListener {
        /**
         * Called from every onDraw with both values scaled to the full-scale value, unless a
         * setter has set the edit flag since the last touch down.
         */
        void onProgressChanged(TwoWaySlideBar seekBar, double progressLow, double progressHigh);
        /**
         * 触摸滑动时 isEdit=false，通过 setProgressLow/setProgressHigh 设置时 isEdit=true，isEdit 为 true 时不回调 onProgressChanged
         * 可以根据onProgressBefore()和onProgressAfter()方法监听滑动行为的开始和结束
         */
        void onProgressBefore();
        /**
         * Called on touch up or cancel, after both thumbs return to the normal drawable state,
         * pairing with onProgressBefore on touch down.
         */
        void onProgressAfter();
    }

    /**
     * These codes match the literals that getAreaFlag returns; only CLICK_ON_LOW and CLICK_ON_HIGH
     * let ACTION_MOVE drag a thumb.
     */
    private static final int CLICK_ON_LOW = 1;
    private static final int CLICK_ON_HIGH = 2;
    private static final int CLICK_IN_LOW_AREA = 3;
    private static final int CLICK_IN_HIGH_AREA = 4;
    private static final int CLICK_OUT_AREA = 5;
    private static final int CLICK_INVAILD = 0;
    private static final String TAG = "SeekBarPressure";
    /**
     * Drawable state sets: the empty set gives the normal look, and the pressed set is applied to
     * a thumb while it is touched.
     */
    private static final int[] STATE_NORMAL = {};
    private static final int[] STATE_PRESSED = {android.R.attr.state_pressed, android.R.attr.state_window_focused};

    /**
     * The unfilled track spans the full travel, and the filled one is drawn only between the two
     * thumb centres.
     */
    private Drawable notScrollBarBg;
    private Drawable hasScrollBarBg;
    private Drawable mThumbLow;
    private Drawable mThumbHigh;

    //seekbar的width、height
    private int mScollBarWidth, mScollBarHeight;
    //滑块的width、height
    private int mThumbWidth, mThumbHeight;
    //滑块中心的x轴偏移量
    private double mOffsetLow = 0.00, mOffsetHigh = 0.00;
    // 滑块可以移动的距离(总长度-滑块宽度）
    private int mDistance = 0;
    //滑块距离控件顶部的距离
    private int mThumbMarginTop = 30;

    /**
     * 0:点击无效位置
     * 1:点击的是低价格滑块
     * 2:点击的是高价格滑块
     * 3:点击的是低价格滑块所在区域
     * 4:点击的是高价格滑块所在区域
     * 5:点击在控件区域外
     */
    private int mFlag = 0;
    /**
     * defaultScreenHigh is the full-scale value that onDraw reports at the right end, while
     * defaultScreenLow only places the low thumb through its ratio to it.
     */
    private double defaultScreenLow = 0;
    private double defaultScreenHigh = 100;
    /**
     * 触摸滑动时 isEdit=false，通过 setProgressLow/setProgressHigh 设置时 isEdit=true，
     * isEdit 为 true 时 onDraw 不回调 onProgressChanged
     */
    private boolean isEdit = false;
    // 是否可滑动
    private boolean isSlide = true;



    private OnSeekBarChangeListener mBarChangeListener;

    /**
     * When false, onTouchEvent consumes every event without moving the thumbs or calling the
     * listener.
     */
    public void setSlide(boolean slide) {
        isSlide = slide;
    }

    @SuppressLint("ResourceType")
    public TwoWaySlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All four drawables must be defined in the attributes, since their states and sizes are
        // read straight away.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TwoSlideSeekBar);
        notScrollBarBg = typedArray.getDrawable(R.styleable.TwoSlideSeekBar_no_has_scroll_bar_bg_drawable);
        hasScrollBarBg = typedArray.getDrawable(R.styleable.TwoSlideSeekBar_has_scroll_bar_bg_drawable);
        mThumbLow = typedArray.getDrawable(R.styleable.TwoSlideSeekBar_min_sliding_block_bg_drawable);
        mThumbHigh = typedArray.getDrawable(R.styleable.TwoSlideSeekBar_max_sliding_block_bg_drawable);
        mThumbLow.setState(STATE_NORMAL);
        mThumbHigh.setState(STATE_NORMAL);
        // The width is replaced in onMeasure, but the height stays the track thickness onDraw
        // uses; both thumbs are sized from the low thumb's drawable.
        mScollBarWidth = notScrollBarBg.getIntrinsicWidth();
        mScollBarHeight = notScrollBarBg.getIntrinsicHeight();
        mThumbWidth = mThumbLow.getIntrinsicWidth();
        mThumbHeight = mThumbLow.getIntrinsicHeight();
    }

    public TwoWaySlideBar(Context context) {
        this(context, null);
    }


    public TwoWaySlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mScollBarWidth = measureWidth(widthMeasureSpec);
        int oldDistance = mDistance;
        // Ratios are taken against the old travel before it changes, with the half thumb width in
        // integer division. Example: old travel 460, thumb 40, low offset 250 gives (250 - 20) /
        // 460 = 0.5, so at width 600 the new travel 560 puts the low thumb at 280 + 20 = 300.
        double lowRatio = oldDistance > 0 ? (mOffsetLow - mThumbWidth / 2) / oldDistance
                : defaultScreenLow / defaultScreenHigh;
        double highRatio = oldDistance > 0 ? (mOffsetHigh - mThumbWidth / 2) / oldDistance
                : defaultScreenHigh / defaultScreenHigh;
        mOffsetHigh = mScollBarWidth - mThumbWidth / 2;
        mOffsetLow = mThumbWidth / 2;
        mDistance = mScollBarWidth - mThumbWidth;

        // The first measure pass places both thumbs from the stored values; later passes keep the
        // current thumb positions in proportion. Example: width 500, thumb 40, low 0 gives
        // mDistance 460 and mOffsetLow 20.
        mOffsetLow = formatDouble(lowRatio
                * mDistance) + mThumbWidth / 2;
        // On the first pass the ratio is 1, so the high thumb lands on the right end, 480 in the
        // example above.
        mOffsetHigh = formatDouble(highRatio
                * mDistance) + mThumbWidth / 2;
        //不管设置成什么，高度都是固定不变的，不用也无法根据 heightMeasureSpec来计算
        int mScollBarHeight = mThumbHeight + mThumbMarginTop + 2;
        // The height is the thumb height plus the top margin plus 2 pixels, whatever the height
        // spec asks for.
        setMeasuredDimension(mScollBarWidth, mScollBarHeight);
    }

    /**
     * 测量宽度
     */
    private int measureWidth(int measureSpec) {
        int specSize = MeasureSpec.getSize(measureSpec);
        return specSize;
    }

    /**
     * 测量高度
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.AT_MOST) {
            specSize = 100;
        } else if (specMode == MeasureSpec.EXACTLY) {
            specSize = MeasureSpec.getSize(measureSpec);
        } else {
            specSize = 100;
        }
        return specSize;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.RED);
        paint.setTextSize(20);


        // Centres the track vertically on the thumbs and insets it by half a thumb at each end, so
        // it covers exactly the travel of the thumb centres.
        int scollbarTop = mThumbMarginTop + mThumbHeight / 2 - mScollBarHeight / 2;
        int scollbarBottom = scollbarTop + mScollBarHeight;
        notScrollBarBg.setBounds(mThumbWidth / 2, scollbarTop,
                mScollBarWidth - mThumbWidth / 2, scollbarBottom);
        notScrollBarBg.draw(canvas);
        hasScrollBarBg.setBounds((int)mOffsetLow, scollbarTop, (int)mOffsetHigh, scollbarBottom);
        hasScrollBarBg.draw(canvas);
        mThumbLow.setBounds((int) (mOffsetLow - mThumbWidth / 2), mThumbMarginTop,
                (int) (mOffsetLow + mThumbWidth / 2), mThumbMarginTop + mThumbHeight);
        mThumbLow.draw(canvas);
        mThumbHigh.setBounds((int) (mOffsetHigh - mThumbWidth / 2), mThumbMarginTop,
                (int) (mOffsetHigh + mThumbWidth / 2), mThumbMarginTop + mThumbHeight);
        mThumbHigh.draw(canvas);

        // Converts centre offsets back to values. Example: offset 250, thumb 40, travel 460, full
        // scale 100 gives 230 * 100 / 460 = 50.0. Before the first measure the travel is 0, and
        // formatDouble returns the resulting NaN or infinity unchanged.
        double  low = formatDouble((((mOffsetLow - mThumbWidth / 2) * defaultScreenHigh) / mDistance));
        double  high = formatDouble((((mOffsetHigh - mThumbWidth / 2) * defaultScreenHigh) / mDistance));

        // Fires on every redraw, whatever caused it, so the listener can receive the same values
        // more than once.
        if (mBarChangeListener != null && !isEdit) {
            mBarChangeListener.onProgressChanged(TwoWaySlideBar.this, low, high);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning true even when sliding is off still consumes the gesture.
        if (!isSlide){
            return true;
        }

        // 点击滑块
        if (event.getAction() == MotionEvent.ACTION_DOWN) {

            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressBefore();
                isEdit=false;
            }

            // The area is fixed at touch down and decides how every later move in the same gesture
            // is handled.
            mFlag = getAreaFlag(event);
            if (mFlag == CLICK_ON_LOW) {
                mThumbLow.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_ON_HIGH) {
                mThumbHigh.setState(STATE_PRESSED);
            } else if (mFlag == CLICK_IN_LOW_AREA) {
                mThumbLow.setState(STATE_PRESSED);
                // A tap in the low area jumps the low thumb to the tap, clamped to the bar's ends.
                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2)
                    mOffsetLow = mThumbWidth / 2;
                else if (event.getX() > mScollBarWidth - mThumbWidth / 2){
                    mOffsetLow = mDistance + (mThumbWidth / 2);
                }
                else {
                    mOffsetLow = formatDouble(event.getX());
                }
            } else if (mFlag == CLICK_IN_HIGH_AREA) {
                mThumbHigh.setState(STATE_PRESSED);
                // The high area lies only to the right of the midpoint between the thumbs, so only
                // the right end needs clamping here.
                if (event.getX() >= mScollBarWidth - mThumbWidth / 2){
                    mOffsetHigh = mDistance + (mThumbWidth / 2);
                }
                else {
                    mOffsetHigh = formatDouble(event.getX());
                }
            }
            refresh();

        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            // Only a touch that started on a thumb drags it; area taps move once on touch down and
            // then ignore moves.
            if (mFlag == CLICK_ON_LOW) {

                if (event.getX() < 0 || event.getX() <= mThumbWidth / 2)
                    mOffsetLow = mThumbWidth / 2;
                else if (event.getX() >= mScollBarWidth - mThumbWidth / 2) {
                    // 滑到最右端时，高位滑块与低位滑块重合
                    mOffsetLow = mDistance + (mThumbWidth / 2);
                    // Example: width 500, thumb 40, a drag past x 480 sets both offsets to 480.
                    mOffsetHigh= mOffsetLow;
                } else {
                    mOffsetLow = formatDouble(event.getX());
                    //挤压效果，加了一个区间差不能小于0
                    if ((mOffsetHigh - mOffsetLow) <= 0) {
                        // Pushes the high thumb along with the low one so that low never passes
                        // high, capped at the right end.
                        mOffsetHigh = mOffsetLow <= mDistance + (mThumbWidth / 2) ? mOffsetLow : mDistance + (mThumbWidth / 2);

                    }
                }
            } else if (mFlag == CLICK_ON_HIGH) {
                // Dragging the high thumb left of the first half thumb collapses both thumbs onto
                // the left end, at 20 for a 40 pixel thumb.
                if (event.getX() < mThumbWidth / 2) {
                    mOffsetHigh = mThumbWidth / 2;
                    mOffsetLow= mThumbWidth / 2;
                } else if (event.getX() > mScollBarWidth - mThumbWidth / 2) {
                    mOffsetHigh = mDistance + (mThumbWidth / 2);
                } else {
                    // 同理滑动高位置低位置也会跟着动
                    mOffsetHigh = formatDouble(event.getX());
                    //单独移动高位或低位也会引起区间差不能小于0的补齐效果
                    if ((mOffsetHigh - mOffsetLow) <= 0) {
                        // The low thumb follows the high one down, never below the left end.
                        mOffsetLow = mOffsetHigh >= mThumbWidth / 2 ? mOffsetHigh : mThumbWidth / 2;
                    }
                }
            }
            refresh();

        } else if (event.getAction() == MotionEvent.ACTION_UP
                || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Both thumbs are reset because touch down pressed only the one that was touched.
            mThumbLow.setState(STATE_NORMAL);
            mThumbHigh.setState(STATE_NORMAL);
            if (mBarChangeListener != null) {
                mBarChangeListener.onProgressAfter();
            }
        }

        // Consuming ACTION_DOWN is what makes the view receive the move and up events that follow.
        return true;
    }

    /**
     * 0:点击无效位置
     * 1:点击的是低价格滑块
     * 2:点击的是高价格滑块
     * 3:点击的是低价格滑块所在区域
     * 4:点击的是高价格滑块所在区域
     * 5:点击在控件区域外
     */
    public int getAreaFlag(MotionEvent event) {
        // Hits count only inside the thumbs' vertical band, and the low thumb is tested first, so
        // it wins where the thumbs overlap. Example: low 100, high 300, thumb 40: x from 80 to 120
        // is 1, from 280 to 320 is 2, below 80 or above 120 up to 200 is 3, above 200 below 280 or
        // above 320 up to the width is 4.
        int top = mThumbMarginTop;
        int bottom = mThumbHeight + mThumbMarginTop;
        if (event.getY() >= top && event.getY() <= bottom
                && event.getX() >= mOffsetLow - mThumbWidth / 2
                && event.getX() <= mOffsetLow + mThumbWidth / 2) {
            return 1;
        } else if (event.getY() >= top && event.getY() <= bottom
                && event.getX() >= mOffsetHigh - mThumbWidth / 2
                && event.getX() <= mOffsetHigh + mThumbWidth / 2) {
            return 2;
        } else if (event.getY() >= top
                && event.getY() <= bottom
                && ((event.getX() >= 0 && event.getX() < mOffsetLow - mThumbWidth / 2)
                || (event.getX() > mOffsetLow + mThumbWidth / 2 && event.getX() <= (mOffsetHigh + mOffsetLow) / 2))) {
            return 3;
        } else if (event.getY() >= top
                && event.getY() <= bottom
                && ((event.getX() > (mOffsetHigh + mOffsetLow) / 2 && event.getX() < mOffsetHigh - mThumbWidth / 2)
                || (event.getX() > mOffsetHigh + mThumbWidth / 2 && event.getX() <= mScollBarWidth ))) {
            return 4;
        } else if (event.getX() >= 0 && event.getX() <= mScollBarWidth
                && event.getY() >= top
                && event.getY() <= bottom){
            // Points in the band and within the width that match none of the above give 0, all
            // others give 5, and neither code moves a thumb.
            return 0;
        }
        else {
            return 5;
        }
    }

    /**
     * 刷新
     */
    private void refresh() {
        invalidate();
    }

    /**
     * Places the low thumb from a value against the current full scale. Example: full scale 100,
     * travel 460, thumb 40, low 25 gives 115 + 20 = 135. Called before measuring, the travel is 0,
     * but the first onMeasure pass places the thumb again from the stored ratio.
     */
    public void setProgressLow(double low) {
        defaultScreenLow = low;

        mOffsetLow = formatDouble((defaultScreenLow / defaultScreenHigh)
                * mDistance) + mThumbWidth / 2;
        // Holds back onProgressChanged until the next touch down clears the flag, so values set in
        // code are not reported back.
        isEdit = true;
        refresh();
    }

    public void setProgressHigh(double high) {

        // The new value becomes the full scale that onDraw reports at the right end, and the high
        // thumb is placed at that end.
        defaultScreenHigh = high;
        mOffsetHigh = formatDouble((defaultScreenHigh / defaultScreenHigh)
                * mDistance) + mThumbWidth / 2;
        isEdit = true;
        refresh();
    }

    /**
     * 设置滑块移动监听事件
     */
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        this.mBarChangeListener = l;
    }

    /**
     * 保留两位小数
     */
    public static double formatDouble(double d) {
        // Rounds half up to two places, e.g. 33.3333 becomes 33.33; the BigDecimal constructor
        // throws NumberFormatException for NaN or infinity, and the catch then returns the input
        // unchanged.
        BigDecimal bg = null;
        try {
            bg = new BigDecimal(d);
            d = bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return d;
    }
}

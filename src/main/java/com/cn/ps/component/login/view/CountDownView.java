/*
 * Single-line TextView that shows a seconds countdown and is disabled while it runs.
 * startCountDown records an uptime start and posts a tick. Each tick recomputes the elapsed whole
 * seconds from that start, shows the remaining time and reposts itself one second later. Once the
 * time is spent it shows finished text, re-enables itself and clears the counting flag. An
 * optional CountDownListener supplies both texts and is told of the finish.
 */
package com.cn.ps.component.login.view;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.cn.ps.component.login.listener.CountDownListener;
import com.mirero.ysma.component.login.R;

/**
 * 简单的单行倒计时
 */
public class CountDownView extends TextView {
    public static final int DEFAULT_TOTAL_SECOND = 59;
    private int mTotalSecond = DEFAULT_TOTAL_SECOND;
    private long mStartTime;
    private Runnable mCountDownRunnable;
    private CountDownListener mCountDownListener;
    private boolean mIsCountingDown = false;

    public CountDownView(Context context) {
        super(context);
        // Same tick in every constructor; when the view is not visible the tick neither updates
        // nor reposts, so the chain stops there.
        mCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                if (CountDownView.this.getVisibility() == View.VISIBLE) {
                    updateView();
                }
            }
        };
    }

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                if (CountDownView.this.getVisibility() == View.VISIBLE) {
                    updateView();
                }
            }
        };
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mCountDownRunnable = new Runnable() {
            @Override
            public void run() {
                if (CountDownView.this.getVisibility() == View.VISIBLE) {
                    updateView();
                }
            }
        };
    }

    public void setOnCountDownListener(CountDownListener listener) {
        mCountDownListener = listener;
    }

    private void updateView() {
        long nowTime = SystemClock.uptimeMillis();
        // Elapsed whole seconds since start, despite the name: start plus 10,500 ms gives 10, so
        // with 59 total it shows 49. It reaches 0 at 59 s, and the finish branch runs at 60 s.
        long lRemainSec = (nowTime - mStartTime) / 1000;
        if (mTotalSecond - lRemainSec >= 0) {
            setTextColor(getResources().getColor(R.color.count_down_gray));
            if (mCountDownListener != null) {
                setText(mCountDownListener.getCountDownUpdateText(mTotalSecond, lRemainSec));
            } else {
                setText(Long.toString(mTotalSecond - lRemainSec)
                        + getContext().getString(R.string.count_down_remain_time));
            }
            // Null after removeCallBack, which ends the repost chain.
            if (mCountDownRunnable != null) {
                this.postDelayed(mCountDownRunnable, 1000);
            }
        } else {
            if (mCountDownListener != null) {
                setText(mCountDownListener.getCountDownFinishedText());
                mCountDownListener.OnCountDownFinished();
            } else {
                setText(getResources().getString(R.string.sms_resend));
            }
            // The view stays disabled from startCountDown until here.
            setEnabled(true);
            setTextColor(getResources().getColor(R.color.color_37c7fd));
            mIsCountingDown = false;
        }
    }


    public void startCountDown() {
        startCountDown(DEFAULT_TOTAL_SECOND);
    }

    public void startCountDown(int second) {
        mIsCountingDown = true;
        setTextColor(getResources().getColor(R.color.count_down_gray));
        if (mCountDownRunnable != null) {
            // Drops a pending tick so a restart does not run two chains at once.
            removeCallbacks(mCountDownRunnable);
        }
        setEnabled(false);
        mTotalSecond = second;
        mStartTime = SystemClock.uptimeMillis();
        post(mCountDownRunnable);
    }

    public boolean isCountingDown() {
        return mIsCountingDown;
    }

    public void removeCallBack() {
        if (mCountDownRunnable != null) {
            removeCallbacks(mCountDownRunnable);
            mCountDownRunnable = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks once detached; the runnable is dropped, so no more ticks follow.
        removeCallBack();
    }
}

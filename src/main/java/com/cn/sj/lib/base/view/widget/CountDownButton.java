/*
 * A Button that counts down once per second and then re-enables itself. startCountDown disables
 * it, records a start time and posts mCountDownRunnable. Each run works out the seconds left from
 * uptime and reposts itself one second later. When time runs out it shows the resend text and
 * background. Detaching from the window removes the pending tick.
 */
package com.cn.sj.lib.base.view.widget;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.cn.sj.lib.base.view.R;

public class CountDownButton extends Button {
    /**
     * When the button is not VISIBLE, the chain stops without reposting. The button then stays
     * disabled until startCountDown is called again.
     */
    private final Runnable mCountDownRunnable = new Runnable() {
        @Override
        public void run() {
            if(getVisibility()==VISIBLE) {
                updateView();
            }
        }
    };
    private long mStartTime;
    private int mTotalSecond = DEFAULT_TOTAL_SECOND;
    private static final int DEFAULT_TOTAL_SECOND = 60;
    private int mReSendBackground;
    private int mSendBackground;

    private String mReShowStr;
    private String mShowStr;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void updateView() {
    //核心算法
        long second = (SystemClock.uptimeMillis() - mStartTime) / (1000);
        // Using >= 0 means 0 is shown once before the resend state, so a 60-second run shows 61
        // values, from 60 down to 0.
        if (mTotalSecond - second >= 0) {
            // The template, mReShowStr or sms_second_remainV2, gets the number as an already
            // formatted String argument.
            setText(String.format(TextUtils.isEmpty(mReShowStr) ? getContext().getString(R.string.sms_second_remainV2) : mReShowStr, String.format("%d",(mTotalSecond - second))));
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_12));
            // A background of 0 or less means no custom background; setCountDownBackground
            // supplies both resources.
            if (mSendBackground>0) {
                setBackgroundResource(mSendBackground);
            }
            postDelayed(mCountDownRunnable, 1000);
        } else {
            setText(TextUtils.isEmpty(mShowStr) ? getContext().getString(R.string.sms_resend) : mShowStr);
            setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.sp_15));
            if (mReSendBackground >0) {
                setBackgroundResource(mReSendBackground);
            }
            setEnabled(true);
            removeCallbacks(mCountDownRunnable);
        }
    }

    public void startCountDown() {
        startCountDown(DEFAULT_TOTAL_SECOND);
    }

    public void startCountDown(int second) {
        // Removing any pending tick first keeps a restart from running two chains at once.
        removeCallbacks(mCountDownRunnable);

        setEnabled(false);
        mTotalSecond = second;
        mStartTime = SystemClock.uptimeMillis();
        post(mCountDownRunnable);
    }

    public void setShowStr(String showStr) {
        mShowStr = showStr;
    }

    private void setReShowStr(String reShowStr) {
        mReShowStr = reShowStr;
    }
    public void setCountDownBackground(int sendBackground, int reSendBackground) {
        mSendBackground = sendBackground;
        mReSendBackground = reSendBackground;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending tick so the runnable doesn't run after the view has left its window.
        removeCallbacks(mCountDownRunnable);
    }
}

/*
 * Turns a Button into a sixty-second countdown. start disables it and switches to the counting
 * background and text colour. A CountDownTimer then writes the remaining seconds as the text until
 * onFinish calls reset. The finish flag records which state the button is in, so the colour and
 * background setters can apply the matching pair immediately, and isFinish tells callers whether a
 * new code may be requested. Both cancel and the timer's end go through reset, which restores
 * READY_TEXT, the ready colours and the enabled state.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The "get code" button: start() disables it and counts sixty seconds down on its text, then it
 * is enabled again. setBgColor and setTvColor give the background and text colour for the two
 * states (ready, counting).
 */
public class CountDownButton extends Button {

    private static final long TOTAL_MILLIS = 60 * 1000;
    private static final String READY_TEXT = "获取验证码";

    private CountDownTimer timer;
    private boolean finish = true;
    /**
     * A value of 0 means no background was given; start and reset then leave the current
     * background as it is.
     */
    private int readyBgRes;
    private int countingBgRes;
    private int readyTextColor = Color.BLACK;
    private int countingTextColor = Color.GRAY;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param readyRes    background drawable while a code can be asked for
     * @param countingRes background drawable while counting down
     */
    public void setBgColor(int readyRes, int countingRes) {
        readyBgRes = readyRes;
        countingBgRes = countingRes;
        setBackgroundResource(finish ? readyRes : countingRes);
    }

    /**
     * Text colours as "#rrggbb" strings.
     */
    public void setTvColor(String readyColor, String countingColor) {
        readyTextColor = Color.parseColor(readyColor);
        countingTextColor = Color.parseColor(countingColor);
        setTextColor(finish ? readyTextColor : countingTextColor);
    }

    /**
     * Text colours as colour resources.
     */
    public void setTvColor(int readyColorRes, int countingColorRes) {
        readyTextColor = getResources().getColor(readyColorRes);
        countingTextColor = getResources().getColor(countingColorRes);
        setTextColor(finish ? readyTextColor : countingTextColor);
    }

    /**
     * @return true when no countdown is running
     */
    public boolean isFinish() {
        return finish;
    }

    public void start() {
        if (timer != null) {
            // Cancelling the earlier timer first keeps two timers from writing the text at once
            // when start is called again.
            timer.cancel();
        }
        finish = false;
        setEnabled(false);
        if (countingBgRes != 0) setBackgroundResource(countingBgRes);
        setTextColor(countingTextColor);
        // Ticks every 1000 ms for 60000 ms in total.
        timer = new CountDownTimer(TOTAL_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division floors the remaining time, so 59,400 ms left is shown as "59s".
                setText((millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                reset();
            }
        };
        timer.start();
    }

    /**
     * Stops a running countdown and makes the button ready again.
     */
    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        reset();
    }

    private void reset() {
        finish = true;
        setEnabled(true);
        setText(READY_TEXT);
        if (readyBgRes != 0) setBackgroundResource(readyBgRes);
        setTextColor(readyTextColor);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer when the view leaves the window, so its callbacks no longer update a
        // detached button.
        if (timer != null) {
            timer.cancel();
        }
    }
}

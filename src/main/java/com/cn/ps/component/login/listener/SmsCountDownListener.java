/*
 * Countdown text provider for the SMS code button, which also tracks whether the countdown has
 * finished.
 */
package com.cn.ps.component.login.listener;

import com.mirero.base.utils.StringUtil;
import com.mirero.ysma.component.login.R;

/**
 * 发送到注册手机号的验证码倒计时显示更新消息的接口
 */
public class SmsCountDownListener implements CountDownListener {
    /**
     * Starts true, meaning no countdown is in progress.
     */
    private boolean mIsCountDownFinished = true;

    @Override
    public String getCountDownUpdateText(long lSecond, long remainSecond) {
        // CountDownView passes the total and the elapsed seconds, so this shows the seconds left:
        // total 59 and elapsed 10 give 49 plus the suffix.
        return Long.toString(lSecond - remainSecond) + StringUtil.getString(R.string.count_down_remain_time);
    }

    @Override
    public String getCountDownFinishedText() {
        return StringUtil.getString(R.string.get_sms_code);
    }

    @Override
    public void OnCountDownFinished() {
        this.mIsCountDownFinished = true;
    }

    public boolean isCountDownFinished() {
        return mIsCountDownFinished;
    }

    public void setIsCountDownFinished(boolean isCountDownFinished) {
        this.mIsCountDownFinished = isCountDownFinished;
    }
}

package com.cn.ps.component.login.listener;

/**
 * 倒计时显示更新消息的接口
 */
public interface CountDownListener {
    /**
     * @return 获取更新时显示的消息
     */
    CharSequence getCountDownUpdateText(long lSecond, long remainSecond);

    /**
     * @return 获取结束时显示的消息
     */
    CharSequence getCountDownFinishedText();

    /**
     * 回调提供倒计时结束的监听
     */
    void OnCountDownFinished();
}

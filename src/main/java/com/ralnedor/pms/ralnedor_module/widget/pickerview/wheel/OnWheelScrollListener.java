package com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel;

/**
 *收听车轮的滚动事件。
 */
public interface OnWheelScrollListener {
    /**
     * 当车轮开始滚动时调用
     */
    void onScrollingStarted(WheelView wheel);

    /**
     * 在车轮停止滚动后调用
     */
    void onScrollingFinished(WheelView wheel);
}

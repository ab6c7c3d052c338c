package com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel;

/**
 * 更改监听器每个滚轮改变。
 */
public interface OnWheelChangedListener {
    /**
     * 调用回调。
     * @param wheel   接收车轮
     * @param oldValue  旧值
     * @param newValue  新值
     */
    void onChanged(WheelView wheel, int oldValue, int newValue);
}

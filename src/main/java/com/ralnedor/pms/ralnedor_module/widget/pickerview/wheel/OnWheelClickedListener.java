package com.ralnedor.pms.ralnedor_module.widget.pickerview.wheel;

/**
 * Called when an item of the wheel is clicked, with that item's index.
 */
public interface OnWheelClickedListener {
    /**
     * 回调是为了监听项目点击车轮
     * @param wheel 车轮视野
     * @param itemIndex 点击项目的索引
     */
    void onItemClicked(WheelView wheel, int itemIndex);
}

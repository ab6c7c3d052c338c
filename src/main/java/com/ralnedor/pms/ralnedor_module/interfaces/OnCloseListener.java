package com.ralnedor.pms.ralnedor_module.interfaces;

import android.app.Dialog;

/**
 * Dailog关闭事件监听
 */
public interface OnCloseListener {
    /**
     * Dailog关闭事件处理
     * @param dialog Dailog实体
     * @param isOutside true  弹类点击外部自动关闭，false ： 其他
     */
    public void onDailogClose(Dialog dialog, boolean isOutside);
}

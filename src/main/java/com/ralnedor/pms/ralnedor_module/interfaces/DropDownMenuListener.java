package com.ralnedor.pms.ralnedor_module.interfaces;

/**
 * DropDownMenu开启/关闭事件监听(分离出来)
 */
public interface DropDownMenuListener {

    /**
     * 开启
     */
    void onOpen();

    /**
     * 关闭
     */
    void onClose();
}

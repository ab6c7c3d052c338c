/*
 * Extends the JZ video player's user-action constants with a close-tiny-screen code.
 */
package com.cn.sj.business.home2.listener;

import cn.jzvd.JZUserActionStandard;

public interface GalvalioVideoActionStandard extends JZUserActionStandard {
    /**
     * 定义界面操作
     */
    int ON_CLICK_CLOSE_TINYSCREEN = 1001;
}

/*
 * Two-button dialog whose back-key result comes from a flag set through setCanBack, which is true
 * unless changed.
 */
package com.cn.sj.lib.base.view.dialog;

public class NobackCommonTwoBtnDialog extends CommonTwoBtnDialog {
    private boolean mCanBack = true;


    /**
     * 是否允许后退键退出 (默认可退出)
     *
     * @param b 是否可以后退
     */
    public void setCanBack(boolean b) {
        this.mCanBack = b;
    }

    @Override
    protected boolean onKeyBack() {
        return mCanBack;
    }

}

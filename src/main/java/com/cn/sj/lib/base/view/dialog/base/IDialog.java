/*
 * Callback contract the prompt dialogs use for clicks and back presses.
 */
package com.cn.sj.lib.base.view.dialog.base;

import android.view.View;

public interface IDialog {
    /**
     * 按钮回调方法
     */
    void onClickButton(View view);

    /**
     * 返回键是否可用
     */
    boolean onKeyBack();
}

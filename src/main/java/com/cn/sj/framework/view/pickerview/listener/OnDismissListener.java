/*
 * Callback that receives one untyped object when something is dismissed.
 */
package com.cn.sj.framework.view.pickerview.listener;

public interface OnDismissListener {

    void onDismiss(Object o);

}

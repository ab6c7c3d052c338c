/*
 * Dismissal callback that carries no argument, unlike the picker's dismiss listener.
 */
package com.cn.sj.lib.base.interf;

public interface IDismissListener {

    void onDismiss();
}

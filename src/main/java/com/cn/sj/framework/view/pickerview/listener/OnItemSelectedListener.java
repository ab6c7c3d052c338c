/*
 * Callback that receives the integer index of a selected item.
 */
package com.cn.sj.framework.view.pickerview.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);

}

/*
 * Callback that receives the position of a tapped page item.
 */
package com.ralnedor.pms.ralnedor_module.listeners;

/**
 * 条目点击的监听
 */

public interface OnPageItemClickListener {

    void onPageItemClick(int position);
}

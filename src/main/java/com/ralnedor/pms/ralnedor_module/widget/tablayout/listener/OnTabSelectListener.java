/*
 * Callbacks for when a tab at a position is selected, or is selected again.
 */
package com.ralnedor.pms.ralnedor_module.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);
    void onTabReselect(int position);
}

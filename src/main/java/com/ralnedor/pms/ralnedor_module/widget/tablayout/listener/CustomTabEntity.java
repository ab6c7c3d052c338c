/*
 * Describes one tab's data: its title plus drawable resource ids for its selected and unselected
 * icons.
 */
package com.ralnedor.pms.ralnedor_module.widget.tablayout.listener;

import android.support.annotation.DrawableRes;

public interface CustomTabEntity {
    String getTabTitle();

    @DrawableRes
    int getTabSelectedIcon();//选择时的图片

    @DrawableRes
    int getTabUnselectedIcon();//未被选择的图片

}

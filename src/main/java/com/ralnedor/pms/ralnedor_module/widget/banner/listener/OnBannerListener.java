/*
 * Callback invoked with the position of the banner page that was clicked.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}

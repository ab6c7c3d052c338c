/*
 * Callback that receives the index of a clicked banner page.
 */
package com.ralnedor.pms.ralnedor_module.widget.banner.listener;

@Deprecated
public interface OnBannerClickListener {

    void OnBannerClick(int position);
}

/*
 * Stands in for the youth banner library (com.youth.banner, not served): told which page of the banner was tapped.
 */
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}

/*
 * Lists the two animated tab indicator styles a tab view can choose from.
 */
package com.cn.sj.business.home2.view.tabview.indicators;

public enum AnimatedIndicatorType {
    LINE_MOVE,
    LINE_FADE
}

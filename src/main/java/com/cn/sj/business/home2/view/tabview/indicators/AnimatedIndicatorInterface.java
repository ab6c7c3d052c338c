/*
 * Contract for an animated tab indicator. Callers set its color, height, and start and target
 * bounds, move it by play time up to getDuration, and then draw it onto a Canvas.
 */
package com.cn.sj.business.home2.view.tabview.indicators;

import android.graphics.Canvas;
import android.support.annotation.ColorInt;

public interface AnimatedIndicatorInterface {
    long DEFAULT_DURATION = 500;

    void setSelectedTabIndicatorColor(@ColorInt int color);

    void setSelectedTabIndicatorHeight(int height);

    void draw(Canvas canvas);

    void setIntValues(int left, int top, int right, int bottom, int desLeft, int desRight);
    
    void setCurrentPlayTime(long currentPlayTime);
    long getDuration();
}

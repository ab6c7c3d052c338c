/*
 * Fling callback that receives the start and end MotionEvents and both velocities, and returns a
 * boolean.
 */
package com.ralnedor.pms.ralnedor_module.custom.photoview;

import android.view.MotionEvent;

public interface OnSingleFlingListener {
    boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY);
}

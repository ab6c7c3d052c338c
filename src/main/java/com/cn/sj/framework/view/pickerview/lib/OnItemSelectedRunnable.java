/*
 * Reports the WheelView's current item to its selection listener, which must be set before this
 * runs.
 */
package com.cn.sj.framework.view.pickerview.lib;

final class OnItemSelectedRunnable implements Runnable {
    final WheelView mLoopView;

    OnItemSelectedRunnable(WheelView loopview) {
        this.mLoopView = loopview;
    }

    @Override
    public final void run() {
        this.mLoopView.mOnItemSelectedListener.onItemSelected(this.mLoopView.getCurrentItem());
    }
}

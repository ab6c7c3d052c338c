/*
 * Runs repeatedly while a WheelView is flung. Each run eases the velocity 20 toward zero, moves
 * the wheel's mTotalScrollY by one step and posts handler message 1000. Once the velocity is 20 or
 * less, it cancels the wheel's scheduled task and posts message 2000 instead. In non-looping mode,
 * steps are clamped at the first and last items.
 */
package com.cn.sj.framework.view.pickerview.lib;

import java.util.TimerTask;

final class InertiaTimerTask extends TimerTask {
    final float mVelocityY;
    final WheelView mLoopView;
    /**
     * Sentinel marking the first run, on which the fling velocity is clamped to ±2000; for
     * example, -3500 becomes -2000.
     */
    float mCurrentVelocity = 2.1474836E09F;

    InertiaTimerTask(WheelView originalLoopView, float velocityY) {
        this.mLoopView = originalLoopView;
        this.mVelocityY = velocityY;
    }

    @Override
    public final void run() {
        if (this.mCurrentVelocity == 2.1474836E09F) {
            if (Math.abs(this.mVelocityY) > 2000.0F)
                if (this.mVelocityY > 0.0F)
                    this.mCurrentVelocity = 2000.0F;
                else
                    this.mCurrentVelocity = -2000.0F;
            else {
                this.mCurrentVelocity = this.mVelocityY;
            }
        }
        if ((Math.abs(this.mCurrentVelocity) >= 0.0F) && (Math.abs(this.mCurrentVelocity) <= 20.0F)) {
            this.mLoopView.cancelFuture();
            this.mLoopView.mHandler.sendEmptyMessage(2000);
            return;
        }
        // For example, a velocity of 2000 moves 20 pixels per run; positive velocity lowers
        // mTotalScrollY.
        int scrollStep = (int) (10.0F * this.mCurrentVelocity / 1000.0F);
        this.mLoopView.mTotalScrollY = this.mLoopView.mTotalScrollY - scrollStep;
        if (!this.mLoopView.mIsLoop) {
            float itemHeight = this.mLoopView.mItemHeight;
            float minScrollY = (-this.mLoopView.mInitPosition) * itemHeight;
            float maxScrollY = (-this.mLoopView.mInitPosition + (this.mLoopView.getItemsCount() - 1)) * itemHeight;
            // The bounds are the first and last items measured from mInitPosition. Near an end,
            // within 0.3 item heights, that bound becomes the offset before this step, so the
            // check below pins the offset there and sets velocity 40 or -40 to push back.
            if (this.mLoopView.mTotalScrollY - itemHeight * 0.3D < minScrollY)
                minScrollY = this.mLoopView.mTotalScrollY + scrollStep;
            else if (this.mLoopView.mTotalScrollY + itemHeight * 0.3D > maxScrollY)
                maxScrollY = this.mLoopView.mTotalScrollY + scrollStep;
            if (this.mLoopView.mTotalScrollY <= minScrollY) {
                this.mCurrentVelocity = 40.0F;
                this.mLoopView.mTotalScrollY = (int) minScrollY;
            } else if (this.mLoopView.mTotalScrollY >= maxScrollY) {
                this.mLoopView.mTotalScrollY = (int) maxScrollY;
                this.mCurrentVelocity = -40.0F;
            }
        }
        // A starting velocity of 2000 reaches 20 after 99 runs, and the next run stops the fling.
        if (this.mCurrentVelocity < 0.0F)
            this.mCurrentVelocity += 20.0F;
        else
            this.mCurrentVelocity -= 20.0F;
        this.mLoopView.mHandler.sendEmptyMessage(1000);
    }
}

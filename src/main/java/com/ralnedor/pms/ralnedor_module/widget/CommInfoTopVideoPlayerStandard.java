/*
 * Top video player built on CnBaseVideoPlayerStandard and the cn.jzvd player. The bottom control
 * bar and the bottom progress bar stay invisible whenever the base class sets the control
 * visibility. A tap on the tiny-window back button sends event 1001 before the default click
 * handling runs. resetPlayState resets the progress display, releases all videos and clears the
 * saved progress for the current source.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import cn.jzvd.JZMediaManager;
import cn.jzvd.R;

import com.cn.sj.business.home2.view.video.CnBaseVideoPlayerStandard;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

public class CommInfoTopVideoPlayerStandard extends CnBaseVideoPlayerStandard {

    public CommInfoTopVideoPlayerStandard(Context context) {
        super(context);
    }

    public CommInfoTopVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
         // VdsAgent records the click first, before this class or the base class handles it.
         VdsAgent.onClick(this, v);
         if (v.getId() == R.id.back_tiny) {
           // The event is sent in addition to the normal handling, because super.onClick still
           // runs for every view.
           onEvent(1001);
        }
         super.onClick(v);
    }

    /**
     * Returns null when JZMediaManager has no current data source; otherwise it returns the
     * source's toString form.
     */
    public String getPlayerUrl() {
        Object url = JZMediaManager.getCurrentDataSource();
        return url == null ? null : url.toString();
    }

    /**
     * Resets the progress and time, releases all videos, and then clears the saved progress for
     * whatever URL getPlayerUrl reports at that moment.
     */
    public void resetPlayState() {
        resetProgressAndTime();
        releaseAllVideos();
        clearSavedProgress(getContext(), getPlayerUrl());
    }



    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro, int thumbImg, int bottomPro, int retryLayout) {
        // The base class applies all the requested states first. Then the bottom container and the
        // bottom progress bar are set to INVISIBLE whatever bottomCon and bottomPro asked for.
        super.setAllControlsVisiblity(topCon, bottomCon, startBtn, loadingPro, thumbImg, bottomPro, retryLayout);
        ViewGroup bottomContainer = this.bottomContainer;
        bottomContainer.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility((View) bottomContainer, View.INVISIBLE);
        ProgressBar bottomProgressBar = this.bottomProgressBar;
        bottomProgressBar.setVisibility(INVISIBLE);
        VdsAgent.onSetViewVisibility((View) bottomProgressBar, INVISIBLE);
    }

    @Override
    public void dissmissControlView() {
        // In the normal, error and auto-complete states this does nothing, so the controls stay as
        // they are.
        if (currentState != CURRENT_STATE_NORMAL
                && currentState != CURRENT_STATE_ERROR
                && currentState != CURRENT_STATE_AUTO_COMPLETE) {
            // The hiding runs only when the context is an Activity, and it is posted to that
            // Activity's UI thread; any other context skips it.
            if(getContext()!=null&&getContext() instanceof Activity)
            ((Activity)getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bottomContainer.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) bottomContainer, View.INVISIBLE);
                    topContainer.setVisibility(View.INVISIBLE);
                    VdsAgent.onSetViewVisibility((View) topContainer, View.INVISIBLE);
                    startButton.setVisibility(View.INVISIBLE);
                    if (clarityPopWindow != null) {
                        clarityPopWindow.dismiss();
                    }
                    // In the tiny window the bottom progress bar stays visible while the other
                    // controls are hidden.
                    if (currentScreen != SCREEN_WINDOW_TINY) {
                        bottomProgressBar.setVisibility(View.INVISIBLE);
                        VdsAgent.onSetViewVisibility((View) bottomProgressBar, View.INVISIBLE);
                    }
                }
            });

        }
    }
}

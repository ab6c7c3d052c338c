/*
 * Replaces the library's mobile-data prompt with its own AlertDialog whenever a message has been
 * set, and adds resetPlayState for pages that are closing. The message stays in mWifiDialogTips
 * until replaced, and subclasses inherit both behaviours.
 */
package com.cn.sj.business.home2.view.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Standard video player whose "not on Wi-Fi" question can carry a message of its own (e.g. the
 * video's size), and which can be reset when its page goes away.
 */
public class CnBaseVideoPlayerStandard extends JZVideoPlayerStandard {

    /**
     * Null until setShowWifiDialogTips is called, which makes showWifiDialog fall back to the
     * library's dialog.
     */
    protected String mWifiDialogTips;

    public CnBaseVideoPlayerStandard(Context context) {
        super(context);
    }

    public CnBaseVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The message of the "not on Wi-Fi" question; empty keeps the player's own text.
     */
    public void setShowWifiDialogTips(String tips) {
        mWifiDialogTips = tips;
    }

    @Override
    public void showWifiDialog() {
        // A null message and an empty message both count as unset.
        if (TextUtils.isEmpty(mWifiDialogTips)) {
            super.showWifiDialog();
            return;
        }
        new AlertDialog.Builder(getContext())
                .setMessage(mWifiDialogTips)
                .setPositiveButton(cn.jzvd.R.string.tips_not_wifi_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Only the confirm button starts the video and sets
                        // WIFI_TIP_DIALOG_SHOWED; cancelling leaves the player unstarted and the
                        // flag unchanged.
                        startVideo();
                        WIFI_TIP_DIALOG_SHOWED = true;
                    }
                })
                .setNegativeButton(cn.jzvd.R.string.tips_not_wifi_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Stops playback and releases the player if this player is the one playing.
     */
    public void resetPlayState() {
        // Idle, completed or failed players are left untouched; only a player that is playing,
        // paused or still preparing leads to releaseAllVideos.
        if (currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE
                || currentState == CURRENT_STATE_PREPARING) {
            releaseAllVideos();
        }
    }
}

/*
 * Video player for the building detail screen, built on StandardGSYVideoPlayer with its own
 * layout. It installs a blank ImageView as the thumbnail and redraws the start button for the
 * current play state. Before starting playback it shows a one-time notice when WiFi is not
 * connected. setViewShowState ignores every request to hide the thumbnail, so the thumbnail is
 * hidden only by onSurfaceUpdated once the video surface updates.
 */
package com.ralnedor.pms.ralnedor_module.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cn.account.util.MySharedPreferences;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import moe.codeest.enviews.ENPlayView;

/**
 * describe: 楼栋详情的播放器
 */
public class CommInfoGSYVideoPlayer extends StandardGSYVideoPlayer {

    /**
     * Public handle to the surface container view; it is assigned in init.
     */
    public RelativeLayout rl_container;
    /**
     * Kept for the WiFi check in startPlayLogic.
     */
    private Context context;

    public CommInfoGSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
        this.context = context;
    }

    public CommInfoGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public CommInfoGSYVideoPlayer(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain a surface_container that is a RelativeLayout, because init casts
        // it to that class.
        return R.layout.video_comminfo_top;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        // Throws ClassCastException if the view with that id is not a RelativeLayout.
        rl_container = (RelativeLayout) findViewById(R.id.surface_container);
        // The thumbnail is an empty ImageView with no image set, so callers load any cover picture
        // into it afterwards.
        ImageView imageView = new ImageView(getContext());
        setThumbImageView(imageView);
    }

    @Override
    protected void updateStartImage() {
        super.updateStartImage();
        // ENPlayView animates over 500 ms. It shows "playing" only in CURRENT_STATE_PLAYING and
        // "paused" in every other state, error included.
        if (mStartButton instanceof ENPlayView) {
            ENPlayView enPlayView = (ENPlayView) mStartButton;
            enPlayView.setDuration(500);
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                enPlayView.play();
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                enPlayView.pause();
            } else {
                enPlayView.pause();
            }
        } else if (mStartButton instanceof ImageView) {
            ImageView imageView = (ImageView) mStartButton;
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.img_trans);
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.comminfo_top_video_play);
            } else {
                imageView.setImageResource(R.drawable.comminfo_top_video_play);
            }
        }
    }

    /**
     * Public entry that lets outside code trigger the same start or pause handling as a tap on the
     * start icon.
     */
    public void clickThumbVideo() {
        clickStartIcon();
    }



    @Override
    protected void touchDoubleUp() {
        //不需要双击暂停
    }

    @Override
    public void startPlayLogic() {
        if (!CommonUtil.isWifiConnected(context)) {//4G环境检查
            // The preference flag is set to false before the toast appears, so the notice shows
            // once until something sets the flag back to true.
            if (MySharedPreferences.getInstance().get("isShowWifiToast")) {
                MySharedPreferences.getInstance().put("isShowWifiToast", false);
                ToastUtil.getInstance().toastCentent("当前为非WiFi环境，请注意流量消耗");
            }
        }
        // Playback starts whatever the network type; the check above only informs the user.
        super.startPlayLogic();
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        // Hides the thumbnail on the first surface update while it is still visible, and reports
        // the visibility change to VdsAgent.
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == View.VISIBLE) {
            mThumbImageViewLayout.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) mThumbImageViewLayout, View.INVISIBLE);
        }
    }

    @Override
    protected void setViewShowState(View view, int visibility) {
        // Requests to make the thumbnail invisible or gone are dropped, and only the visible state
        // passes through to the base class.
        if (view == mThumbImageViewLayout && visibility != VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

}

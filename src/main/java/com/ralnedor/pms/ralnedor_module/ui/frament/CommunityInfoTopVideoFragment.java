/*
 * Plays a looping top video with a thumbnail and follows fragment visibility, the lifecycle, and
 * EventBus messages tagged communityinfo_scroll_status. setupVideo reconfigures the player for
 * videoUrl on every call and starts playback only when asked. Becoming invisible releases all
 * videos through GSYVideoManager. isOpen holds the last open or close scroll message and gates
 * playback on resume.
 */
package com.ralnedor.pms.ralnedor_module.ui.frament;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ralnedor.pms.ralnedor_module.R;
import com.ralnedor.pms.ralnedor_module.widget.CommInfoGSYVideoPlayer;
import com.ralnedor.pms.ralnedor_module.widget.HeartRelativeLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class CommunityInfoTopVideoFragment extends BaseMyFragment {

    private CommInfoGSYVideoPlayer mVideoPlayer;
    private HeartRelativeLayout rl_view;

    private boolean isVideoFull;
    private String videoUrl;
    private String imgUrl;

    /**
     * Starts true, so a visible fragment plays on its first resume before any scroll message
     * arrives.
     */
    private boolean isOpen=true;

    private GestureDetector myGestureDetector;

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);

        setContentView(R.layout.fragment_communityinfo_top_video);
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        initView();
    }

    /**
     * "open" sets isOpen and plays if visible, while "close" only clears isOpen and does not stop
     * current playback. Guide show re-runs setup without playing, guide removal plays again if
     * visible, and any other value is ignored.
     */
    @Subscriber(tag = "communityinfo_scroll_status")
    private void updateUserWithTag(String status) {
        if(status.equals("open")&&getUserVisibleHint()){
            isOpen=true;
            setupVideo(true);
        }else if(status.equals("close")){
            isOpen=false;
        }else if(status.equals("comminfo_guide_show")){
            setupVideo(false);
        }else if(status.equals("comminfo_guide_remove")&&getUserVisibleHint()){
            setupVideo(true);
        }
    }

    /**
     * is播放
     */
    private void setupVideo( boolean isPlay){
        if(mVideoPlayer!=null){
            mVideoPlayer.setUp(videoUrl, true, "");
            TextView titleTextView = mVideoPlayer.getTitleTextView();
            titleTextView.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(titleTextView,View.INVISIBLE);
            mVideoPlayer.getBackButton().setVisibility(View.INVISIBLE);
            mVideoPlayer. setIsTouchWiget(false);
            mVideoPlayer.setLooping(true);
            mVideoPlayer.getStartButton().setClickable(false);

            // Show type is set through a static GSYVideoType call, so it is reapplied from
            // isVideoFull before each start.
            if(isPlay) {
                if (isVideoFull) {
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL);
                } else {
                    GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
                }

                mVideoPlayer.startPlayLogic();
            }
        }
    }

    private void initView() {
        Bundle bundle= getArguments();
        videoUrl = bundle.getString("videoUrl");
        imgUrl = bundle.getString("imgUrl");
        // Defaults to true, giving full show type and a center-crop thumbnail unless the argument
        // says otherwise.
        isVideoFull = bundle.getBoolean("isVideoFull",true);
        rl_view = (HeartRelativeLayout) findViewById(R.id.comminfo_top_video_view);
        mVideoPlayer = (CommInfoGSYVideoPlayer) findViewById(R.id.comminfo_top_video);

        ImageView iv_img = (ImageView) mVideoPlayer.getThumbImageView();
        if(isVideoFull){
            iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else {
            iv_img.setScaleType(ImageView.ScaleType.FIT_CENTER);
        }
        Glide.with(getContext()).load(imgUrl).apply(RequestOptions.placeholderOf(R.drawable.img_trans)).into(iv_img);

        if(this.getUserVisibleHint()){
            setupVideo(true);
        }else {
            setupVideo(false);
        }


        //手势识别,在onTouch方法中添加
        myGestureDetector = new GestureDetector(getContext(), new HeartOnGestureListener());

        iv_img.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myGestureDetector.onTouchEvent(event);
                return true;
            }
        });

        // The same detector also gets touches on the player container, so taps are recognized
        // there as well as on the thumbnail.
        mVideoPlayer.rl_container.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                myGestureDetector.onTouchEvent(event);
                return true;
            }
        });
    }

    class HeartOnGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            rl_view.addHeartView(e.getRawX(), e.getRawY());
            toCommInfoCollect();
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Runs only after a double tap is ruled out, so one gesture never both adds a heart
            // and clicks the thumbnail.
            mVideoPlayer.clickThumbVideo();
            return super.onSingleTapConfirmed(e);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Plays only if already resumed, since onResume covers the other case. Any hide, or a
        // visible hint before resume, releases every managed video, not just this one.
        if (isVisibleToUser&&isResumed()) {
            setupVideo(true);
        }else {
            GSYVideoManager.releaseAllVideos();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // After a "close" scroll message, returning to the page does not restart playback until
        // "open" arrives.
        if(isOpen&&getUserVisibleHint())
            setupVideo(true);

    }

    @Override
    public void onPause() {
        super.onPause();
        setupVideo(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        GSYVideoManager.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

}

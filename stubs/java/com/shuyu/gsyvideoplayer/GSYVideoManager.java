/*
 * Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served), a video renderer: no video is decoded or drawn here. the shared player: nothing plays, so there is nothing to release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    /**
     * Empty here; GSYVideoPlayer releases the playing video and its player.
     */
    public static void releaseAllVideos() {
    }
}

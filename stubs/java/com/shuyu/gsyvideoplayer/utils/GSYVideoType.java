/*
 * Stands in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served), a video renderer: no video is decoded or drawn here. how the video fills its view (kept for the renderer, which is not here).
 */
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_TYPE_FULL = 4;

    private static int showType = SCREEN_TYPE_DEFAULT;

    /**
     * Only stored in this stub; GSYVideoPlayer's renderer scales video by it.
     */
    public static void setShowType(int type) {
        showType = type;
    }

}

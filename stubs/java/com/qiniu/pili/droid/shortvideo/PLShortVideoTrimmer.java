/*
 * Stands in for the qiniu PLDroid short-video SDK (com.qiniu.pili.droid.shortvideo, not served): reads a video's length and one picture per second with the platform's MediaMetadataRetriever (no cutting is done by the calls made).
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.media.MediaMetadataRetriever;

public class PLShortVideoTrimmer {

    private final MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private long durationMs;

    public PLShortVideoTrimmer(Context context, String srcFilePath, String dstFilePath) {
        try {
            retriever.setDataSource(srcFilePath);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            durationMs = duration == null ? 0 : Long.parseLong(duration);
        } catch (RuntimeException e) {
            durationMs = 0;
        }
    }

    public long getSrcDurationMs() {
        return durationMs;
    }

    /** One frame per whole second of video. */
    public int getVideoFrameCount(boolean keyFrame) {
        return (int) (durationMs / 1000);
    }

    public PLVideoFrame getVideoFrameByIndex(int index, boolean keyFrame, int width, int height) {
        return new PLVideoFrame(retriever.getScaledFrameAtTime(index * 1000000L,
                MediaMetadataRetriever.OPTION_CLOSEST_SYNC, width, height));
    }

    public void destroy() {
        try {
            retriever.release();
        } catch (Exception e) {
            // Nothing is left to free.
        }
    }
}

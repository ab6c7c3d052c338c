/*
 * Adds to BaseDraftModel the two local file paths a video draft needs; both are plain strings,
 * null until set, and nothing here checks that the files exist.
 */
package com.cn.sj.business.home2.model;

/**
 * Video draft: the fields of BaseDraftModel plus the local video file and its cover picture.
 */
public class VideoDraftModel extends BaseDraftModel {
    private String videoPath;
    private String coverPath;

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }
}

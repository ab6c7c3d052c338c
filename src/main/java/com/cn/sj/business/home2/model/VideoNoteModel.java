/*
 * Holds the paths of a video note as a serializable model; the video path is given at
 * construction, and the cover path comes either from the second constructor or later through the
 * setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * A recorded or edited video waiting to be published: the local video file and, once chosen, its
 * cover picture.
 */
public class VideoNoteModel implements BaseModel, Serializable {
    private String videoPath;
    private String videoCoverPath;

    /**
     * Leaves videoCoverPath null until setVideoCoverPath is called.
     */
    public VideoNoteModel(String videoPath) {
        this.videoPath = videoPath;
    }

    public VideoNoteModel(String videoPath, String videoCoverPath) {
        this.videoPath = videoPath;
        this.videoCoverPath = videoCoverPath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoCoverPath() {
        return videoCoverPath;
    }

    public void setVideoCoverPath(String videoCoverPath) {
        this.videoCoverPath = videoCoverPath;
    }
}

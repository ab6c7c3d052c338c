/*
 * One media entry for publishing. It holds a type string plus an uploaded image model and a video
 * model, each with a getter and a setter. Nothing here ties the type string to which of the two
 * models is set.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class PublishMediaItem implements BaseModel, Serializable {
    private String type;
    private UploadImageModel uploadImage;
    private UploadVideoModel video;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public UploadVideoModel getVideo() {
        return video;
    }

    public void setVideo(UploadVideoModel video) {
        this.video = video;
    }

    public UploadImageModel getUploadImage() {
        return uploadImage;
    }

    public void setUploadImage(UploadImageModel uploadImage) {
        this.uploadImage = uploadImage;
    }

}

/*
 * Serializable upload result holding a string data field, an Img, and a list of ImageTagModel
 * pins, each with a getter and setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class UploadImageModel implements BaseModel, Serializable {

    private String data;
    private Img img;
    /**
     * Null until setPins is called.
     */
    private List<ImageTagModel> pins;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public List<ImageTagModel> getPins() {
        return pins;
    }

    public void setPins(List<ImageTagModel> pins) {
        this.pins = pins;
    }

    public Img getImg() {
        return img;
    }

    public void setImg(Img img) {
        this.img = img;
    }
}

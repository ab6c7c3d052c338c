/*
 * Holds one image's editing state: the source and cropped Img, tag pins, crop data, filter and
 * sticker indexes, and five adjustment levels. The levels start at -1, filterIndex at 0 and
 * stickerIndex at -1, and resetTagsInfo restores the filter and levels to those starting values.
 * All other members are plain getters and setters with no range checks.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * 关于编辑功能.以及数据元素
 */
public class ImageWithTagsModel implements BaseModel, Serializable {

    /**
     * {"pins":[{"tag":"第七浩劫","xRatio":0.1875,"yRatio":0.3125},
     * {"tag":"哈哈","xRatio":0.34375,"yRatio":0.71875}],"
     * url":"http://img.example/sample.jpg","
     * width":579,"height":859}
     */

    private Img img;

    // 裁剪之后的图像数据对象
    private Img cropImg;

    /**
     * Pins are kept as the list passed to setPins and returned as the same reference.
     */
    private List<ImageTagModel> pins;
    /**
     * uri : file:///e1f07281-8a87-4dcc-a2e4-1629b9bf5b24
     * filterIndex : 7
     * stickerIndex : -1
     */

    private String data;

    //明暗度
    private int brightnessProgress = -1;
    //对比度
    private int contrastProgress = -1;
    //饱和度
    private int saturationProgress = -1;
    //锐化度
    private int sharpenProgress = -1;
    //白平衡
    private int whiteBalanceProgress = -1;

    /**
     * Crop data is an opaque string held next to cropImg; setting one does not update the other.
     */
    private String cropData;

    /**
     * filterIndex starts at 0 while stickerIndex starts at -1; setData changes neither of them,
     * whatever the data string holds.
     */
    private int filterIndex = 0;
    private int stickerIndex = -1;

    public String getCropData() {
        return cropData;
    }

    public void setCropData(String cropData) {
        this.cropData = cropData;
    }

    public int getWhiteBalanceProgress() {
        return whiteBalanceProgress;
    }

    public void setWhiteBalanceProgress(int whiteBalanceProgress) {
        this.whiteBalanceProgress = whiteBalanceProgress;
    }

    public int getSharpenProgress() {
        return sharpenProgress;
    }

    public void setSharpenProgress(int sharpenProgress) {
        this.sharpenProgress = sharpenProgress;
    }

    public int getBrightnessProgress() {
        return brightnessProgress;
    }

    public void setBrightnessProgress(int brightnessProgress) {
        this.brightnessProgress = brightnessProgress;
    }

    public int getContrastProgress() {
        return contrastProgress;
    }

    public void setContrastProgress(int contrastProgress) {
        this.contrastProgress = contrastProgress;
    }

    public int getSaturationProgress() {
        return saturationProgress;
    }

    public void setSaturationProgress(int saturationProgress) {
        this.saturationProgress = saturationProgress;
    }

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

    public Img getCropImg() {
        return cropImg;
    }

    public void setCropImg(Img cropImg) {
        this.cropImg = cropImg;
    }

    public int getFilterIndex() {
        return filterIndex;
    }

    public void setFilterIndex(int filterIndex) {
        this.filterIndex = filterIndex;
    }

    public int getStickerIndex() {
        return stickerIndex;
    }

    public void setStickerIndex(int stickerIndex) {
        this.stickerIndex = stickerIndex;
    }

    /**
     * 重置编辑信息
     */
    public void resetTagsInfo() {
        // Sets the filter to 0 and all five levels to -1, matching the field initializers, and
        // leaves stickerIndex, pins, crop and image data as they are. For example, filterIndex 7
        // with brightness 40 becomes 0 and -1.
        setFilterIndex(0);
        setBrightnessProgress(-1);
        setContrastProgress(-1);
        setSaturationProgress(-1);
        setSharpenProgress(-1);
        setWhiteBalanceProgress(-1);
    }
}

/*
 * Holds the picker options. Only the image limit has a setter; single mode and the camera cell are
 * only read here, with their defaults.
 */
package com.cn.sj.business.home2.config;

/**
 * 相册选图配置：默认多选、最多 9 张、第一格为相机入口。
 */
public class PhotoPickConfig {
    private int maxImage = 9;
    private boolean singleMode = false;
    private boolean showCamera = true;

    public int getMaxImage() {
        return maxImage;
    }

    public void setMaxImage(int maxImage) {
        this.maxImage = maxImage;
    }

    public boolean isSingleMode() {
        return singleMode;
    }

    public boolean isShowCamera() {
        return showCamera;
    }
}

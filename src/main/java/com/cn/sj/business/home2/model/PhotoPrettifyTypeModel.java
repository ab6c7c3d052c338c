/*
 * Carries a single step of the prettify panel as three int values. Which of them matter depends on
 * the action code.
 */
package com.cn.sj.business.home2.model;

/**
 * A prettify step on "photo_prettify_pick_rxbus": action 0 crop, 16 open the slider of type (1
 * brightness, 2 contrast, 3 saturation, 4 sharpen, 5 white balance), 17 keep progress, 18 cancel,
 * 19 prettify panel shown, 20 sticker removed.
 */
public class PhotoPrettifyTypeModel {
    private int action;
    /**
     * This is read only with action 16, where it selects which slider opens.
     */
    private int type;
    /**
     * The slider value that goes with action 17. Its range is set by the slider that sends it.
     */
    private int progress;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

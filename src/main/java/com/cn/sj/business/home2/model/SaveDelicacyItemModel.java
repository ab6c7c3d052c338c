/*
 * Saved state for a delicacy entry: a type string for the current state, the time of that state
 * and an int popup flag, each readable and writable.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class SaveDelicacyItemModel implements Serializable {

    private String delicacyType;//当前状态
    private String time;//当前状态时间
    /**
     * Plain int flag; no meaning for its values is defined here.
     */
    private int popupFlag;

    public String getDelicacyType() {
        return delicacyType;
    }

    public void setDelicacyType(String delicacyType) {
        this.delicacyType = delicacyType;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getPopupFlag() {
        return popupFlag;
    }

    public void setPopupFlag(int popupFlag) {
        this.popupFlag = popupFlag;
    }

}

/*
 * Bean for one delicacy bubble entry. It holds a type, start and end times kept as raw strings,
 * the bubble text, detail text, and two int flags for clickability and bubble display. It only
 * stores values; no time parsing, range check or flag validation happens here, so callers must
 * interpret them.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class DelicasyItemModel implements Serializable {
    private String delicacyType;
    /**
     * Start and end are unparsed strings; comparing or formatting them is left to callers.
     */
    private String startTime;
    private String endTime;
    private String bubbleContent;
    private String documents;  //携带详情

    /**
     * Both flags are ints rather than booleans and read 0 when never set.
     */
    private int clickOperation;//是否支持点击操作
    private int isRecommend;//是否显示泡泡


    public String getDelicacyType() {
        return delicacyType;
    }

    public void setDelicacyType(String delicacyType) {
        this.delicacyType = delicacyType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getBubbleContent() {
        return bubbleContent;
    }

    public void setBubbleContent(String bubbleContent) {
        this.bubbleContent = bubbleContent;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public int getClickOperation() {
        return clickOperation;
    }

    public void setClickOperation(int clickOperation) {
        this.clickOperation = clickOperation;
    }

    public int getIsRecommend() {
        return isRecommend;
    }

    public void setIsRecommend(int isRecommend) {
        this.isRecommend = isRecommend;
    }
}

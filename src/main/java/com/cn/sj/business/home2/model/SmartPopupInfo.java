/*
 * Holds one popup bubble message and decides whether it is still valid: receiveMessage stamps the
 * arrival time on the boot-relative clock, and isEffective compares the time since then with the
 * length of the start-to-end window.
 */
package com.cn.sj.business.home2.model;

import android.os.SystemClock;

import java.io.Serializable;

/**
 * 灵犀弹出框的信息
 */
public class SmartPopupInfo implements Serializable {
    /**
     * 操作按钮点击所需要执行的操作
     */
    private String clickOperation;
    /**
     * 弹出框bubble的内容
     */
    private String bubbleContent;
    /**
     * bubble收到的消息的唯一标识
     */
    private String id;
    /**
     * bubble的类型
     */
    private String documentType;
    /**
     * 包装的对象
     */
    private String documents;
    /**
     * 收到消息的时间
     */
    private long receiveTime;
    /**
     * 开始有效时间
     */
    private long startTime;
    /**
     * 结束有效时间
     */
    private long endTime;

    public SmartPopupInfo(String bubbleContent) {
        this.bubbleContent = bubbleContent;
    }

    public String getBubbleContent() {
        return bubbleContent;
    }

    public String getClickOperation() {
        return clickOperation;
    }

    public void setClickOperation(String clickOperation) {
        this.clickOperation = clickOperation;
    }

    public String getDocumentType() {
        return documentType;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getId() {
        return id;
    }

    /**
     * 是否有效的
     */
    public boolean isEffective() {
        long elapsedRealtime = SystemClock.elapsedRealtime();

        // The message was never stamped by receiveMessage, so no window applies yet.
        if (receiveTime <= 0) {
            return true;
        }
        // Equal start and end mean there is no window, and the message counts as valid at any
        // time.
        if (endTime - startTime == 0) {
            return true;
        }
        // Only the span is used. Example: start 1000 and end 6000 give 5000 ms; stamped at 20000,
        // the message is valid at 24000 and not at 26000. A negative span always fails once
        // stamped.
        return elapsedRealtime - receiveTime <= (endTime - startTime);
    }

    public void receiveMessage() {
        receiveTime = SystemClock.elapsedRealtime();
    }
}

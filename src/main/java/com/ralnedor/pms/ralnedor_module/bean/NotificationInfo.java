/*
 * Keeps one subject of the message list: subjectId, title, message text, the ct value and a read
 * flag.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * One message subject of the message centre.
 */
public class NotificationInfo {
    private String subjectId;
    private String title;
    private String message;
    private String ct;
    /**
     * An int, not a boolean, so a fresh instance holds 0 and any other number is kept unchanged.
     */
    private int isRead;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCt() {
        return ct;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }
}

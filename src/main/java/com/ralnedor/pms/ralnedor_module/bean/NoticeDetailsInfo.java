/*
 * Stores one message: its msgType, text, the ct value, and the sysTitle, sysLinkUrl and sysPicUrl
 * fields, all Strings kept as given.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * One message of a subject.
 */
public class NoticeDetailsInfo {
    /**
     * msgType is text, so branches on it compare strings, and a null type needs a check before
     * equals is called on it.
     */
    private String msgType;
    private String message;
    private String ct;
    /**
     * The three sys fields are independent, and nothing here requires them to be set together.
     */
    private String sysTitle;
    private String sysLinkUrl;
    private String sysPicUrl;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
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

    public String getSysTitle() {
        return sysTitle;
    }

    public void setSysTitle(String sysTitle) {
        this.sysTitle = sysTitle;
    }

    public String getSysLinkUrl() {
        return sysLinkUrl;
    }

    public void setSysLinkUrl(String sysLinkUrl) {
        this.sysLinkUrl = sysLinkUrl;
    }

    public String getSysPicUrl() {
        return sysPicUrl;
    }

    public void setSysPicUrl(String sysPicUrl) {
        this.sysPicUrl = sysPicUrl;
    }
}

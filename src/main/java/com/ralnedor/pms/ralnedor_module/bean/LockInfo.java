/*
 * Stores the code, message and timePwd of a lock answer, all as Strings. Because code is text, a
 * caller compares it with equals rather than as a number.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * Answer of the door lock temporary password request.
 */
public class LockInfo {
    private String code;
    private String message;
    private String timePwd;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTimePwd() {
        return timePwd;
    }

    public void setTimePwd(String timePwd) {
        this.timePwd = timePwd;
    }
}

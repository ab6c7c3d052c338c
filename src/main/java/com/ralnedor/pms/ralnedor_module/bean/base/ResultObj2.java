/*
 * Wraps an answer that is flatter than ResultObj: status is a plain string rather than a Status
 * object, and the message sits beside it. A status test therefore compares this string directly,
 * and data of type T is null until set.
 */
package com.ralnedor.pms.ralnedor_module.bean.base;

import java.io.Serializable;

/**
 * Wrapper of the app-service answers: {"status":"200","message":"","data":{...}}.
 */
public class ResultObj2<T> implements Serializable {

    private String status;
    private String message;
    private T data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

/*
 * An envelope that adds a typed data payload to the status fields inherited from StatusModel.
 */
package com.cn.sj.base.http;

/**
 * A JSON answer whose payload sits in "data".
 */
public class Response<T> extends StatusModel {

    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

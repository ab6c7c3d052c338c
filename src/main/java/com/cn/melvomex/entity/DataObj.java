/*
 * Generic envelope of a server answer, where T is the type of data; a caller names it, such as
 * DataObj<ContentList<BannerTypeEntity>>, so deserialization can fill it. status is 0 when the
 * answer lacks it, so a check for 200 treats that as failure.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;

/**
 * Wrapper of the app-service answers: {"status":200,"message":"","data":{...},"isMore":false}.
 * status 200 is success; otherwise message tells why.
 */
public class DataObj<T> implements Serializable {

    private int status;
    private String message;
    private T data;
    private boolean isMore;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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

    public boolean isMore() {
        return isMore;
    }

    public void setMore(boolean more) {
        isMore = more;
    }
}

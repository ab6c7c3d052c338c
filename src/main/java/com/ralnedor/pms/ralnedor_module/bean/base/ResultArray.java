/*
 * Wraps an answer whose result is a ListBean<T>, beside a Status block. The two fields are set
 * independently, so a caller checks status first and must allow result to be null when the answer
 * leaves it out.
 */
package com.ralnedor.pms.ralnedor_module.bean.base;

import com.ralnedor.pms.ralnedor_module.bean.ListBean;

import java.io.Serializable;

/**
 * Wrapper of the pms answers whose result is an array: {"status":{...},"result":{"list":[...]}}.
 */
public class ResultArray<T> implements Serializable {

    private Status status;
    private ListBean<T> result;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ListBean<T> getResult() {
        return result;
    }

    public void setResult(ListBean<T> result) {
        this.result = result;
    }
}

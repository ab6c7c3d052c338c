/*
 * Wraps a pms answer with a Status block and a result of any type T, often a ListObjBean. Either
 * field stays null when the answer omits it.
 */
package com.ralnedor.pms.ralnedor_module.bean.base;

import java.io.Serializable;

/**
 * Wrapper of the pms answers: {"status":{"code":"200","msg":""},"result":{...}}.
 */
public class ResultObj<T> implements Serializable {

    private Status status;
    private T result;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}

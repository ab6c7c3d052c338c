package com.ralnedor.pms.ralnedor_module.bean.base;

import java.io.Serializable;
import java.util.List;

/**
 * Wrapper of the pms answers whose result is an array: {"status":{...},"result":[...]}.
 */
public class ResultArray<T> implements Serializable {

    private Status status;
    private List<T> result;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }
}

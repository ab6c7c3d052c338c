/*
 * Reads the answer to a loan application: a Status block plus a result that holds one public
 * manageStatus string. Unlike the base wrappers, this class is not Serializable.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

import com.ralnedor.pms.ralnedor_module.bean.base.Status;

/**
 * Answer of the loan application.
 */
public class ApplyFreeBean {
    private Status status;
    private ResultBean result;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {
        /**
         * Read and written as a public field with no accessor; it is null when the result carries
         * no value for it.
         */
        public String manageStatus;
    }
}

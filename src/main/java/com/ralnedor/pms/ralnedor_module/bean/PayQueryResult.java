/*
 * Holds one status String that callers compare as text. It is null until set.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * Order status query result; status "TRADE_SUCCESS" when paid.
 */
public class PayQueryResult {
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

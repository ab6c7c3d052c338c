/*
 * The result of a ticket write-off: one flag, with a getter only, that is false until filled.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;

/**
 * 核销一码一票结果
 */
public class WriteOffTicketEntity implements Serializable {
    private boolean cavResult; //true为核销成功

    public boolean isCavResult() {
        return cavResult;
    }
}

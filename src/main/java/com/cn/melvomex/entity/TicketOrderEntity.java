/*
 * One ticket order of an event as the service returns it. Its fields have getters only, so nothing
 * in this class sets them. createTime holds epoch milliseconds as text, which
 * DateTimeUtil.timeStamp2Date can turn into a date string, and status takes the two values listed
 * on its field.
 */
package com.cn.melvomex.entity;

import java.io.Serializable;

/**
 * 活动票订单（一码一票）实体
 */
public class TicketOrderEntity implements Serializable {
    private String productId;  //订单ID
    private String code;       //票码
    private String operatorId; //活动发布者ID，核销时传入
    private String username;   //报名人
    private String avatar;     //报名人头像
    private String phone;      //报名人电话
    private String createTime; //报名时间（毫秒时间戳）
    private int status;        //0 待验票 1 已验票

    public String getProductId() {
        return productId;
    }

    public String getCode() {
        return code;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getUsername() {
        return username;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }
}

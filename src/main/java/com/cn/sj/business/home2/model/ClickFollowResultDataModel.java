/*
 * Data part of a follow or unfollow response: the follower count after the action and a status
 * code.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ClickFollowResultDataModel implements Serializable, BaseModel {

    /**
     * 实际使用返回结果值
     */
    private long number;//粉丝数
    private int status;//关注取关状态 0 关注未成功 1关注成功 2取关成功

    public long getNumber() {
        return number;
    }

    public int getStatus() {
        return status;
    }

    public void setNumber(long number) {
        this.number = number;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

/*
 * Carries one follow change as a plain serializable model with getters and setters and no other
 * logic.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * Posted when the follow state of a user changes: id is the user's puid, status true when now
 * followed.
 */
public class UserEventModel implements Serializable, BaseModel {

    private String id;
    /**
     * A primitive, so a model whose status was never set reads as false, the same as not followed.
     */
    private boolean status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}

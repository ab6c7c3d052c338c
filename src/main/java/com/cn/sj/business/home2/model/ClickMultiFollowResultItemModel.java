package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ClickMultiFollowResultItemModel extends BaseErrorModel implements Serializable, BaseModel {

    private String puid;
    private int status;
    private String message;

    public String getPuid() {
        return puid;
    }

    /**
     * Overrides the BaseErrorModel version, so each item reports its own status, not the
     * envelope's.
     */
    @Override
    public int getStatus() {
        return status;
    }

    /**
     * Overrides the BaseErrorModel version, so each item reports its own message.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setPuid(String puid) {
        this.puid = puid;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}

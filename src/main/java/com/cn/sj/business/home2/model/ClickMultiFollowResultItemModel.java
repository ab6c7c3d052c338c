/*
 * Outcome for one user in a batch follow, identified by puid.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class ClickMultiFollowResultItemModel implements Serializable, BaseModel {

    /**
     * Identifies which user this entry belongs to, so callers match results by puid rather than by
     * list position.
     */
    private String puid;
    private int status;
    private String message;

    public String getPuid() {
        return puid;
    }

    /**
     * Each item reports its own status, not the envelope's.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Each item reports its own message.
     */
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

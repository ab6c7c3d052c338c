/*
 * One tracking entry of an ad answer: the url to call and the id of the impression it belongs to,
 * with getters only.
 */
package com.cn.sj.business.advertise.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * One tracking call of an ad: the tracking url and the impression it reports.
 */
public class AdTrackingModel implements BaseModel, Serializable {
    private String url;
    private String impressionId;

    public String getUrl() {
        return url;
    }

    public String getImpressionId() {
        return impressionId;
    }
}

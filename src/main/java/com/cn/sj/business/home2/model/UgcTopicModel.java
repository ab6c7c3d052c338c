/*
 * Error-capable response model carrying two public strings, type and detail.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;

public class UgcTopicModel extends BaseErrorModel implements Serializable {

    public String type;
    public String detail;
}

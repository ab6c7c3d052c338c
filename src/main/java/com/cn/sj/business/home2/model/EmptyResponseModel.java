/*
 * Response type for calls whose payload has no fields, so only the inherited error information
 * carries meaning.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

/**
 * 返回数据为空的model
 */

public class EmptyResponseModel extends BaseErrorModel implements Serializable, BaseModel {

    /**
     * No setter; getData returns whatever was placed here, or null.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public  class Data implements Serializable, BaseModel {

    }
}

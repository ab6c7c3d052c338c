/*
 * Wraps a MovieResponseDataModel as the data field of a BaseErrorModel response, and callers read
 * it through getData. The field is null until it is set or deserialized.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class MovieResponseModel extends BaseErrorModel implements Serializable, BaseModel {

    private MovieResponseDataModel data;

    public MovieResponseDataModel getData() {
        return data;
    }

    public void setData(MovieResponseDataModel data) {
        this.data = data;
    }


}

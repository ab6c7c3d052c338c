/*
 * Wraps the bubble payload together with the inherited error fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class FanfanBubbleResultModel extends BaseErrorModel implements Serializable, BaseModel {

    private FanfanBubbleModel data;

    public FanfanBubbleModel getData() {
        return data;
    }
}

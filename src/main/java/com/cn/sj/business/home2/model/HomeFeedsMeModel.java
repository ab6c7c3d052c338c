/*
 * Response wrapper: extends BaseErrorModel and adds one HomeFeedsMeData payload with a plain
 * getter and setter.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

// 我的页面:发现中的内容.
public class HomeFeedsMeModel extends BaseErrorModel implements BaseModel {
    private HomeFeedsMeData data;

    public HomeFeedsMeData getData() {
        return data;
    }

    public void setData(HomeFeedsMeData data) {
        this.data = data;
    }

}

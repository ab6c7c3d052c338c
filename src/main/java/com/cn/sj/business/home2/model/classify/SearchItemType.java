/*
 * Int codes for the three kinds of search result: blog, topic and user.
 */
package com.cn.sj.business.home2.model.classify;

import com.mirero.mvc.BaseModel;

public interface SearchItemType extends BaseModel {

    public static final int BLOG = 1;
    public static final int TOPIC = 2;
    public static final int USER = 3;
}

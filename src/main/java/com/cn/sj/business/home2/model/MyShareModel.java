/*
 * Response wrapper whose data field lists ShareItem entries. With only a getter, the list arrives
 * through deserialization or reflection.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;

import java.io.Serializable;
import java.util.List;

public class MyShareModel extends BaseErrorModel implements Serializable {

    private List<ShareItem> data;

    public List<ShareItem> getData() {
        return data;
    }

}

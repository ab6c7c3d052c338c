/*
 * Feed action response: an int id and optional share data, along with the inherited error fields.
 */
package com.cn.sj.business.home2.model;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class FeedResultModel extends BaseErrorModel implements BaseModel, Serializable {


    public ShareData shareData;//分享数据
    public int id;

    /**
     * Share content fields: title, body text, link and picture, all public strings that are null
     * when absent.
     */
    public class ShareData implements Serializable {
        public String title;
        public String content;
        public String url;
        public String pic;
    }
}

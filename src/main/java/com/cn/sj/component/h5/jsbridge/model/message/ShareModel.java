/*
 * Holds the title, text, link and picture source of a share, with getters only. Nothing here sets
 * the fields, so any that are never filled read as null.
 */
package com.cn.sj.component.h5.jsbridge.model.message;

import java.io.Serializable;

/**
 * shareTo / customShare 的分享内容
 */
public class ShareModel implements Serializable {

    private String title;

    private String content;

    private String url;

    private String picSrc;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getPicSrc() {
        return picSrc;
    }
}

/*
 * Serializable base for share payloads carrying text content, so it can travel in Intent and
 * Bundle extras.
 */
package com.cn.sj.lib.share.param;

import java.io.Serializable;

public abstract class BaseShareParam implements Serializable {

    protected String content;

    public BaseShareParam(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

/*
 * Share payload that carries only plain text content.
 */
package com.cn.sj.lib.share.param;

public class ShareTextParam extends BaseShareParam {

    public ShareTextParam(String content) {
        super(content);
    }
}

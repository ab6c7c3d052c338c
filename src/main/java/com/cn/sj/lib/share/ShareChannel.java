/*
 * Lists the share targets, each with a string key; the QQ, QQZONE and WEIBO keys are uppercase.
 */
package com.cn.sj.lib.share;

public enum ShareChannel {
    WX("wx"),
    WX_MOMENT("wx_moment"),
    COPY("copy"),
    GENERIC("generic"),
    QQ("QQ"),
    QQZONE("QQZONE"),
    WEIBO("WEIBO"),
    PIC("pic");

    String channel;

    ShareChannel(String channel) {
        this.channel = channel;
    }
}

/*
 * Enumerates three payment types, each carrying the string that getType returns for it.
 */
package com.cn.sj.business.home2.model;

public enum PayType {
    WX("weixin"), ZFB("zhifubao"), YL("yinlian");
    String type;

    PayType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}

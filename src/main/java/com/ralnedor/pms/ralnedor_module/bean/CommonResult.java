/*
 * Wraps one nested ListBean of public String fields that readers access directly, since it has no
 * getters. Both classes are Serializable, so the whole result can go through Java serialization.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;

/**
 * The result of a pay-order request: the signed data the pay SDKs need (WeChat fields, or the
 * Alipay order string in zhifubao_sign).
 */
public class CommonResult implements Serializable {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Inside CommonResult this name means the nested class, not the generic ListBean of the same
     * package.
     */
    public static class ListBean implements Serializable {
        public String appid;
        public String mch_id;
        public String nonce_str;
        public String prepay_id;
        public String sign;
        public String timestamp;
        public String zhifubao_sign;
    }
}

/*
 * Mutable result handed back after a payment. It holds an int code, the PayType involved, and an
 * optional extra object. The fields are public and also have accessors.
 */
package com.cn.sj.business.home2.model;

public class BusPayResult {

    public int code;
    public PayType payType;
    public Object obj;

    /**
     * Leaves obj null; use the three-argument constructor when extra data must be passed back.
     */
    public BusPayResult(int err, PayType payType) {
        this.code = err;
        this.payType = payType;
    }

    /**
     * 功能描述：回传更多信息
     *
     * @param obj 传入实体
     */
    public BusPayResult(int err, PayType payType, Object obj) {
        this.code = err;
        this.payType = payType;
        this.obj = obj;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Spelled getPaytype, with a lowercase t, while the setter is setPayType.
     */
    public PayType getPaytype() {
        return payType;
    }

    public void setPayType(PayType payType) {
        this.payType = payType;
    }

    public Object getObj() {
        return obj;
    }

    public void setObj(Object obj) {
        this.obj = obj;
    }

}

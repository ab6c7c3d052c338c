/*
 * Represents a server-made payment order: merOrderId, the tn value, and a nested AppPayRequestBean
 * with fields for several payment channels. Which fields are filled depends on the server's
 * answer. The class holds them all side by side and never checks which are set. The nested object
 * is null until set, so callers check it before reading any pay field.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Payment order created by the server: merOrderId, UnionPay tn, or the app pay request (Alipay qrCode / WeChat fields).
 */
public class OrderInfo {
    private String merOrderId;
    private String tn;
    private AppPayRequestBean appPayRequest;

    public String getMerOrderId() {
        return merOrderId;
    }

    public void setMerOrderId(String merOrderId) {
        this.merOrderId = merOrderId;
    }

    public String getTn() {
        return tn;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    public AppPayRequestBean getAppPayRequest() {
        return appPayRequest;
    }

    public void setAppPayRequest(AppPayRequestBean appPayRequest) {
        this.appPayRequest = appPayRequest;
    }

    /**
     * Several values come in two spellings, prepayid and prepay_id, noncestr and nonce_str, held
     * as separate fields. Nothing copies one into the other, so a reader must use the spelling
     * that was filled.
     */
    public static class AppPayRequestBean {
        private String qrCode;
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a reserved word in Java, so the field is named packageX and Gson maps the
         * JSON key "package" to it through this annotation.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;
        private String mch_id;
        private String nonce_str;
        private String prepay_id;
        /**
         * A separate field with no annotation, so Gson reads it under its own name. It is not a
         * copy of packageX.
         */
        private String packageValue;
        /**
         * Like every field here, this is kept as a String, and timestamp too stays text with no
         * time parsing in this class.
         */
        private String err_code_des;

        public String getQrCode() {
            return qrCode;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getPackageX() {
            return packageX;
        }

        public void setPackageX(String packageX) {
            this.packageX = packageX;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getMch_id() {
            return mch_id;
        }

        public void setMch_id(String mch_id) {
            this.mch_id = mch_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getErr_code_des() {
            return err_code_des;
        }

        public void setErr_code_des(String err_code_des) {
            this.err_code_des = err_code_des;
        }
    }
}

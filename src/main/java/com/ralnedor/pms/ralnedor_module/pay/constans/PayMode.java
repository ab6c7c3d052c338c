/*
 * Channel combinations, each with an int code; isNative treats every code at or below 0 as native.
 */
package com.ralnedor.pms.ralnedor_module.pay.constans;

public enum PayMode{
    NATIVE_WXPAY(-2),
    NATIVE_ALIPAY(-1),
    NATIVE(0),
    YL_ADN_YS(1),
    YS(2),
    YL_WX(6),
    YS_ALIPAY(3),
    YL_ALIPAY(7),
    YS_WXPAY(4),
    YL(5),
    NO_INIT(999);
    int type;
    PayMode(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}

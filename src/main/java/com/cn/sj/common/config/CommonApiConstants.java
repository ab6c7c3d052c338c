/*
 * Holds one user-center path template; fill its %s with String.format before use.
 */
package com.cn.sj.common.config;

public interface CommonApiConstants {

    /**
     * 支付密码的url
     */
    String URL_UCENTER_PAY_PWD = "/ucenter/v2/users/%s/payPwds";
}

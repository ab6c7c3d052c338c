/*
 * Login state queries: whether logged in, plus the current JWT and uid.
 */
package com.cn.sj.component.ffservice.ffservice.fqservice;

public interface FQLoginUtil {
    boolean isLogin();
    String getJwt();
    String getUid();
}

/*
 * Login request: whether to run the login flow (true unless set otherwise) and the URL to open
 * after a successful login.
 */
package com.cn.sj.component.h5.jsbridge.model.message;

import java.io.Serializable;

public class BridgeLoginMessage implements Serializable {

    /** 是否走登录流程 */
    private boolean isRedirect = true;

    /** 登录成功后 导航到的目标地址 */
    private String targetUrl;

    public boolean isRedirect() {
        return isRedirect;
    }

    public void setRedirect(boolean redirect) {
        isRedirect = redirect;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }
}

/*
 * An immutable error value holding a code and a message. The negative constants name the
 * no-service, no-navigator and no-method cases.
 */
package com.cn.sj.component.ffservice.ffservice;

/**
 * 服务错误信息类
 */

public class ServiceError {

    public final static int NO_SERVICE_ERROR_CODE = -1;
    public final static int NO_NAVIGATOR_ERROR_CODE = -2;
    public final static int NO_METHOD_ERROR_CODE = -3;

    private final int code;
    private final String msg;

    public ServiceError(int errorCode, String errorMsg) {
        this.code = errorCode;
        this.msg = errorMsg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMessage() {
        // For example, msg "timeout" gives [Service:null][ErrorInfo:timeout], because
        // getServiceName returns null here.
        return String.format("[Service:%s][ErrorInfo:%s]", getServiceName(), msg);
    }

    public String getServiceName() {
        return null;
    }

}

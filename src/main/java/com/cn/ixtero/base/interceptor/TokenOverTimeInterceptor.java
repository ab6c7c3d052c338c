/*
 * Interceptor that inspects request results for token-expiry status codes. intercept ignores
 * anything that is not a BaseErrorModel and passes the message to showDialogIfCan for statuses
 * 401, 50001 and 50002. The static isTokenInvalid answers the same question for a bare error
 * number and also accepts 4011 and 1502.
 */
package com.cn.ixtero.base.interceptor;

import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.volley.Interceptor;

public class TokenOverTimeInterceptor<T> implements Interceptor<T> {
    public static final int TOKEN_OUT_DATE_401 = 401;
    public static final int TOKEN_OUT_DATE_4011 = 4011;
    public static final int TOKEN_OUT_DATE_1502 = 1502;
    public static final int TOKEN_OUT_DATE_50001 = 50001;
    public static final int TOKEN_OUT_DATE_50002 = 50002;

    @Override
    public void intercept(T result) {
        // Successful or other result types return without action.
        if (!(result instanceof BaseErrorModel)) {
            return;
        }
        BaseErrorModel baseErrorModel = (BaseErrorModel)result;
        // 4011 and 1502 are not matched here even though isTokenInvalid accepts them; unmatched
        // statuses fall through silently.
        switch (baseErrorModel.getStatus()) {
            case TOKEN_OUT_DATE_401:
                showDialogIfCan(baseErrorModel.getMessage());
                break;
            case TOKEN_OUT_DATE_50001:
                showDialogIfCan(baseErrorModel.getMessage());
                break;
            case TOKEN_OUT_DATE_50002:
                showDialogIfCan(baseErrorModel.getMessage());
                break;
        }
    }

    /**
     * Lets callers test any error number directly, e.g. 1502 returns true and 500 returns false.
     */
    public static boolean isTokenInvalid(int errNo) {
        switch (errNo) {
            case TOKEN_OUT_DATE_401:
                return true;
            case TOKEN_OUT_DATE_4011:
                return true;
            case TOKEN_OUT_DATE_1502:
                return true;
            case TOKEN_OUT_DATE_50001:
                return true;
            case TOKEN_OUT_DATE_50002:
                return true;
            default:
                return false;
        }
    }

    private void showDialogIfCan(String content) {
    }
}

/*
 * Turns the exception on a failed network Response into a toast. Connection failures, timeouts,
 * HTTP errors and JSON parse errors get fixed messages. An IllegalStateException shows its own
 * message. Anything else, including a response with no exception, gets the generic text.
 */
package com.ralnedor.pms.ralnedor_module.helper;

import com.ralnedor.pms.ralnedor_module.util.ToastUtil;
import com.google.gson.JsonSyntaxException;
import com.lzy.okgo.exception.HttpException;
import com.lzy.okgo.model.Response;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Describe:统一网络错误的回调
 * <p>
 */
public class ErrorHelper {
    public static void onError(Response response) {
        Throwable exception = response.getException();
        if(exception!=null){
            exception.printStackTrace();
        }
        // A null exception matches no instanceof test and falls through to the last branch; every
        // HttpException gets the same 404 text whatever status was sent.
        if (exception instanceof UnknownHostException || exception instanceof ConnectException) {
            // 断网
            ToastUtil.getInstance().toastCentent("网络链接失败,请链接网络!");
        } else if (exception instanceof SocketTimeoutException) {
            // 超时
            ToastUtil.getInstance().toastCentent("网络链接超时!");
        } else if (exception instanceof HttpException) {
            // 服务器资源
            ToastUtil.getInstance().toastCentent("404!找不到服务器!");
        } else if (exception instanceof IllegalStateException) {
            // 解析错误/或者下载错误
            String message = exception.getMessage();
            // String concatenation turns a null message into the text null rather than throwing.
            ToastUtil.getInstance().toastCentent(""+message);
        } else if (exception instanceof JsonSyntaxException) {
            // 解析错误
            ToastUtil.getInstance().toastCentent("解析错误!");
        } else {
            // 未知错误
            ToastUtil.getInstance().toastCentent("未知错误,请联系管理员!");
        }
    }
}

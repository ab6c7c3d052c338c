package com.mirero.base.utils;

/**
 * Status codes of the server's JSON answers.
 */
public class HttpUtils {

    public static final int STATUS_CODE_SUCCESS = 200;

    /**
     * True when the server's status code means success (200).
     */
    public static boolean checkStatusCode(int status) {
        return status == STATUS_CODE_SUCCESS;
    }

    public static void runOnUiThread(Runnable task) {
        MainThreadPostUtils.post(task);
    }
}

package com.cn.sj.base.http.exception;

/**
 * The device has no network connection, so the request was not sent.
 */
public class NoNetworkException extends Exception {
}

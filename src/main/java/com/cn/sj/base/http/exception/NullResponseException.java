package com.cn.sj.base.http.exception;

/**
 * The request succeeded but its answer parsed to nothing.
 */
public class NullResponseException extends Exception {
}

/*
 * Stands in for AndPermission 2.0 (com.yanzhenjie.permission; only 2.0.0-rc4 is served, whose API the callers do not use): told the outcome of a request.
 */
package com.yanzhenjie.permission;

public interface Action<T> {

    void onAction(T data);
}

/*
 * Callback for a retry or similar click, given an int status type.
 */
package com.ralnedor.pms.ralnedor_module.widget.status;

/**
 * 类似重试与点击事件
 */
public interface OnRetryListener {
    void onRetry(int statusType);
}

package com.cn.melvomex.util;

/**
 * The app's toasts (getInstance().toastCentent(..), sendToast(ctx, msg, duration)): the ralnedor
 * ToastUtil under the name the events screens use.
 */
public class ToastUtil extends com.ralnedor.pms.ralnedor_module.util.ToastUtil {
}

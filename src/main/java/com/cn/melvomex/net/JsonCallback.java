package com.cn.melvomex.net;

/**
 * The events screens' JSON callback: the body is Gson-parsed into the type argument, as the
 * ralnedor JsonCallback does.
 */
public abstract class JsonCallback<T> extends com.ralnedor.pms.ralnedor_module.net.okgo.JsonCallback<T> {
}

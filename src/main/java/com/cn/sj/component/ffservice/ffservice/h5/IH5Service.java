/*
 * Lookup key "h5" and a factory for page builders bound to a Context.
 */
package com.cn.sj.component.ffservice.ffservice.h5;

import android.content.Context;

public interface IH5Service {

    String SERVICE_NAME = "h5";

    IBuilder builder(Context context);
}

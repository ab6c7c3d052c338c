package com.cn.sj.lib.base.ui.activity.helper;

/**
 * 异步 Helper.
 */

public interface FFAsyncActivityHelper extends FFActivityHelper, AsyncLoadHelper {
}

package com.cn.sj.lib.base.view.util;

/**
 * 视图工具，即 {@link com.mirero.base.utils.ViewUtils}
 */
public class ViewUtils extends com.mirero.base.utils.ViewUtils {
}

package com.cn.melvomex.util;

/**
 * dp2px(dp, context): the ralnedor DpUtil under the name the events screens use.
 */
public class DpUtil extends com.ralnedor.pms.ralnedor_module.util.DpUtil {
}

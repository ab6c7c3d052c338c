package com.cn.sj.business.home2.widget.draglayout;

/**
 * 触摸拦截接口
 */
public interface TouchInterceptor {
    /**
     * 是否处理下拉
     */
    boolean willHandlePullDown();

    /**
     * 是否处理上滑
     */
    boolean willHandlePullUp();
}

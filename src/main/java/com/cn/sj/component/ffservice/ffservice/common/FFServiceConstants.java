/*
 * Service name keys; each matches the SERVICE_NAME of one service interface.
 */
package com.cn.sj.component.ffservice.ffservice.common;

public interface FFServiceConstants {
    String SERVICE_H5 = "h5";
    String SERVICE_BLOG_SERVICE = "blog_service";
    String SERVICE_FQ_SERVICE = "fq_service";
}

/*
 * Holds the base URL prefix used for images on the Qiniu cloud image domain.
 */
package com.cn.sj.business.home2.config;

public interface QiNiuUrlConfig {
    /**
     * 七牛云图片域名
     */
    String URL_SCHEME = "http://qiniu.image-host.example/";

}

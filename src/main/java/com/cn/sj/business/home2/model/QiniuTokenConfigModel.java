/*
 * Describes the upload setup. The token is held in the Data payload of the generic Response.
 */
package com.cn.sj.business.home2.model;

import com.cn.sj.base.http.Response;

import java.io.Serializable;

/**
 * 七牛上传配置: the upload token for Qiniu.
 */
public class QiniuTokenConfigModel extends Response<QiniuTokenConfigModel.Data> {

    public static class Data implements Serializable {
        private String upToken;

        public String getUpToken() {
            return upToken;
        }

        public void setUpToken(String upToken) {
            this.upToken = upToken;
        }
    }
}

/*
 * Response whose data carries an error text; getErrorContent reads that text and gives null when
 * the response has no data.
 */
package com.cn.sj.common.model;

import com.cn.sj.base.http.Response;

import java.io.Serializable;

public class CheckIsSetPasswordModel extends Response<CheckIsSetPasswordModel.Data> {

    public static class Data implements Serializable {

        /**
         * 错误内容
         */
        private String content;

        public String getContent() {
            return content;
        }
    }

    public String getErrorContent() {
        if (getData() != null) {
            return getData().getContent();
        }
        return null;
    }
}

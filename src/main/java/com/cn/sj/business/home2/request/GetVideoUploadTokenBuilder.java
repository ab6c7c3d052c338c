/*
 * Fetches the upload configuration for video uploads from the cms upload endpoint. It adds no
 * parameters of its own beyond the base ones and parses the reply into UploadVideoTokenModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.UploadVideoTokenModel;

/**
 * 获取视频上传token
 */
public class GetVideoUploadTokenBuilder extends CnHttpRequestBuilder<UploadVideoTokenModel> {
    public GetVideoUploadTokenBuilder() {
        // Method code 0, the same as the other fetch builders in this package.
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/cms/v1/upload/qnconfig";
    }

    @Override
    protected Class<UploadVideoTokenModel> getResponseClass() {
        return UploadVideoTokenModel.class;
    }
}

package com.cn.sj.business.home2.model;

/**
 * 视频上传token: the answer of GetVideoUploadTokenBuilder (/cms/v1/upload/qnconfig), the same Qiniu
 * upload config as QiniuTokenConfigModel.
 */
public class UploadVideoTokenModel extends QiniuTokenConfigModel {
}

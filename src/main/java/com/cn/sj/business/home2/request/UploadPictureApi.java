package com.cn.sj.business.home2.request;

/**
 * Keeps the file path given at construction.
 */
public class UploadPictureApi {
    private String mFilePath;

    public UploadPictureApi(String filePath) {
        mFilePath = filePath;
    }
}

/*
 * Shared constants for an image picker flow: distinct request codes for the album, the camera and
 * preview, and string keys for a preview mode and for the URIs, paths, folders and position
 * carried between screens in Intents.
 */
package com.cn.sj.business.home2.utils;

public class ImagePicker {
    //request code
    public static final int REQUEST_CODE_ALBUM = 2007;
    public static final int REQUEST_CODE_CAMERA = 2003;
    public static final int REQUEST_CODE_PREVIEW = 2009;

    //预览模式
    public static final String PREVIEW_MODE = "image-picker_preview-mode";
    public static final String MODE_CANCEL = "image-picker_mode-cancel";
    public static final String MODE_OBSERVE = "image-picker_mode-observe";

    //Intent 传值
    public static final String TRANSFER_DATA_URIS = "image-picker_transfer-data_uris";
    public static final String TRANSFER_DATA_PATHS = "image-picker_transfer-data_paths";
    public static final String TRANSFER_DATA_FOLDERS = "image-picker_transfer-data_folders";
    public static final String TRANSFER_DATA_POSITION = "image-picker_transfer-data_position";
}

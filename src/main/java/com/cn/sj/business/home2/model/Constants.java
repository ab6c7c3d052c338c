/*
 * Static state shared across the app: a refresh key, a sticker limit, a shared Bitmap and a map of
 * sticker views keyed by Integer.
 */
package com.cn.sj.business.home2.model;

import android.graphics.Bitmap;

import com.muzhi.camerasdk.library.views.HSuperImageView;

import java.util.HashMap;

public class Constants {

    public static final String REFRESH_BLOG = "refresh_blog";

    /**
     * Not final, so any code can change the limit at runtime.
     */
    public static int MAX_STICKER_NUM = 1;

    public static Bitmap bitmap;

    public static HashMap<Integer, HSuperImageView> stickersList = new HashMap<>();
}

/*
 * Holds a shared request code and a static bitmap slot.
 */
package com.cn.sj.business.home2.utils;

import android.graphics.Bitmap;

public class CropUtils {
    /**图像编辑代码返回值*/
    public final static int RequestCode_Croper = 10000;
    /**
     * Because the field is static, the bitmap stays referenced across screens until it is replaced
     * or set to null.
     */
    public static Bitmap sBitmap;

}

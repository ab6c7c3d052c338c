/*
 * Returns the absolute path of the primary external storage directory.
 */
package com.cn.sj.lib.share.util;

import android.os.Environment;

public class CommonUtil {

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}

/*
 * getCacheSize adds the recursive size of the internal cache folder and, when external storage is
 * mounted, the external one. getFormatSize then turns the byte count into text with two decimals
 * in the largest unit whose value is at least 1.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size of the app's caches (internal and external cache folders), as shown in the settings.
 */
public class DataCleanManager {

    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(size);
    }

    public static long getFolderSize(File file) {
        long size = 0;
        // The null check covers getExternalCacheDir returning null; a path that does not exist
        // counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] files = file.listFiles();
        // listFiles returns null for a plain file or an unreadable folder, so the length of the
        // path itself is used.
        if (files == null) {
            return file.length();
        }
        for (File f : files) {
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 0 gives "0K"; e.g. 1536 bytes gives "1.50KB", 3 MB gives "3.00MB".
     */
    public static String getFormatSize(double size) {
        double kiloByte = size / 1024;
        // Anything under 1024 bytes, for example 900, shows as "0K" with no decimals.
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(kiloByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(megaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        // From 1024 MB upward everything is shown in GB; for example, 3 GB gives "3.00GB".
        return new BigDecimal(gigaByte).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}

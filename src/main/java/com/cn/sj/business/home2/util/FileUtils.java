/*
 * Static helpers for pictures: they resolve the app's cache folder through the global app context,
 * pull names out of slash-separated paths, read picture sizes and EXIF rotation, and write bytes
 * or bitmaps to files. Saving goes through saveBitmap, which compresses into memory, and then
 * savePic, which makes the folder and writes the bytes. getExifOrientation and rotateBitmapIfNeed
 * work as a pair: the first gives the degrees that the second turns a bitmap by.
 */
package com.cn.sj.business.home2.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;

import com.mirero.base.config.GlobalConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * File helpers of the picture flows: the app's cache folder, file names, saving and rotating
 * pictures.
 */
public class FileUtils {

    /**
     * The app's external cache folder, or the internal one when there is no external storage.
     */
    public static String getCachePath() {
        Context context = GlobalConfig.getAppContext();
        // getExternalCacheDir gives null when shared storage is not available, hence the fallback
        // to the internal cache.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir.getAbsolutePath();
    }

    public static boolean fileExist(String path) {
        // An empty or null path gives false without touching the file system; an existing folder
        // path gives true as well.
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The file name without folder and extension: "/a/b/photo.jpg" gives "photo". Null for an
     * empty path.
     */
    public static String getFileName(String path) {
        String name = getFileNameWithSuffix(path);
        if (name == null) {
            return null;
        }
        // A name whose only dot comes first keeps it, since dot > 0 fails: ".nomedia" stays
        // ".nomedia", while "a.tar.gz" gives "a.tar".
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    /**
     * The file name with its extension: "/a/b/photo.jpg" gives "photo.jpg". Null for an empty path.
     */
    public static String getFileNameWithSuffix(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Only '/' counts as a separator: a path without one comes back whole, and a path ending
        // in '/' gives null.
        int slash = path.lastIndexOf('/');
        String name = path.substring(slash + 1);
        return TextUtils.isEmpty(name) ? null : name;
    }

    /**
     * Width and height of the picture file, read without decoding its pixels; {0, 0} if unreadable.
     */
    public static int[] getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // On a file that cannot be decoded the bounds come back as -1, which max turns into 0.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * Writes the bytes to the path, creating its folder. False when writing fails.
     */
    public static boolean savePic(byte[] data, String path) {
        if (data == null || TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        File dir = file.getParentFile();
        // A path with no folder part has a null parent and is written as it is; a folder that
        // cannot be made stops the save.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return false;
        }
        FileOutputStream out = null;
        try {
            // FileOutputStream truncates an existing file, so savePic overwrites rather than
            // appends.
            out = new FileOutputStream(file);
            out.write(data);
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                // Errors on close are ignored, so a true result rests only on the write and the
                // flush.
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Saves the bitmap as JPEG to the path. False when writing fails.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || TextUtils.isEmpty(path)) {
            return false;
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        // Quality 100 gives the largest JPEG, and the whole encoded picture sits in memory before
        // savePic writes it; JPEG keeps no transparency.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return savePic(bytes.toByteArray(), path);
    }

    /**
     * A new empty JPEG file in the cache folder for the camera to write to.
     */
    public static File createTmpFile(Context context) {
        // Names carry the time to the second in yyyyMMdd_HHmmss form, and Locale.CHINA keeps ASCII
        // digits whatever the device locale.
        String time = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        File dir = new File(getCachePath(), "camera");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Only the File object is returned; the file itself is created by whoever first writes to
        // it.
        return new File(dir, "IMG_" + time + ".jpg");
    }

    /**
     * The rotation (0, 90, 180 or 270) the picture's EXIF data asks for.
     */
    public static int getExifOrientation(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            // A missing tag reads as ORIENTATION_NORMAL; mirrored and transposed values fall to 0
            // as well, so flips are not undone.
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable file counts as upright instead of failing the caller.
            return 0;
        }
    }

    /**
     * The bitmap turned by degree; the same bitmap when degree is 0 or the bitmap is null.
     */
    public static Bitmap rotateBitmapIfNeed(Bitmap bitmap, int degree) {
        // 360 and -360 also pass through unchanged, while 450 turns the same as 90 because
        // postRotate takes any angle.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // Returns a new filtered bitmap and leaves the input alone, so the caller still owns the
        // original and frees it if needed; for 90 or 270 the sides swap, so 4000 by 3000 becomes
        // 3000 by 4000.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}

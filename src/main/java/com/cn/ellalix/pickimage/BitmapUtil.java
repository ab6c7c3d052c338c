/*
 * Converts images between Bitmap, byte arrays, files and Base64 text, and shrinks image files from
 * disk. The compress overloads read only the image bounds, pick a sample size with
 * calInSampleSize, decode at that reduced size, turn the result upright with getExifOrientation
 * and rotateBitmapIfNeed, then lower JPEG quality until the bytes fit a cap and write them with
 * bitmapToFile. The three-argument and two-argument compress forms only fill in a default size cap
 * or the screen size before reaching the five-argument form.
 */
package com.cn.ellalix.pickimage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

    public static final int REQ_WIDTH = 384;
    public static final int REQ_HEIGHT = 512;
    /**
     * Byte cap used by the four-argument compress: 100 * 1024 = 102400 bytes of encoded JPEG.
     */
    public static final int MAX_PIXEL = 100 * 1024;

    /**
     * byte[] to bitmap
     */
    public static Bitmap toBitmap(byte[] drawingCache) {
        if (drawingCache == null) {
            return null;
        }
        return BitmapFactory.decodeByteArray(drawingCache, 0, drawingCache.length);
    }

    /**
     * bitmap to byte[]
     */
    public static byte[] toBytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect and the bytes round-trip through
        // toBitmap without loss.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * compress to 100Kb
     *
     * @param ctx    Context
     * @param fileStr file path
     * @return  img file abs path
     */
    public static String compress(Context ctx, String fileStr, int reqwidth, int reqHeigt) {
        return compress(ctx, fileStr, reqwidth, reqHeigt, MAX_PIXEL);
    }

    /**
     * compress to fix Kb
     *
     * @param reqwidth  required pixel width size
     * @param reqHeigt  required pixel height size
     * @param maxpixel  maximum output size in bytes
     * @return written file path, or null if the file cannot be decoded
     */
    public static String compress(Context ctx, String fileStr, int reqwidth, int reqHeigt, int maxpixel) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this call allocates no pixels and only fills outWidth and
        // outHeight. If the file cannot be read they are -1, calInSampleSize then returns 1, and
        // the full decode below returns null.
        BitmapFactory.decodeFile(fileStr, options);
        int width = options.outWidth;
        int height = options.outHeight;
        options.inJustDecodeBounds = false;
        // BitmapFactory rounds a sample size down to a power of two, so a computed 6 decodes at
        // 1/4 of each side.
        options.inSampleSize = calInSampleSize(width, height, reqwidth, reqHeigt);
        Bitmap bitmap = BitmapFactory.decodeFile(fileStr, options);
        if (bitmap == null) {
            return null;
        }
        int orientation = getExifOrientation(fileStr);
        // The rotated copy replaces the decoded bitmap, so the JPEG below is already upright.
        bitmap = rotateBitmapIfNeed(bitmap, orientation);

        int quality = 100;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        byte[] buff = baos.toByteArray();
        System.out.println(buff.length);
        // Quality drops by 5 per pass from 100 and stops at 5 even if still too large. A maxpixel
        // of 0 or less skips the loop and keeps quality 100. Example: a 300 KB first pass is
        // re-encoded at 95, 90 and so on until one pass is at most 102400 bytes.
        while (maxpixel > 0 && buff.length > maxpixel && quality > 5) {
            // Without reset each pass would append to the previous bytes and the length test would
            // never shrink.
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            buff = baos.toByteArray();
            System.out.println(buff.length);
        }
        // Every call writes the same cache file name, so a later call overwrites the earlier
        // result.
        String outFile = ctx.getCacheDir().getAbsolutePath() + File.separator + "compress.jpg";
        // bitmapToFile only prints write errors, so this path is returned whether or not the write
        // succeeded.
        bitmapToFile(outFile, buff);
        return outFile;
    }

    public static String compress(Context ctx, String fileStr) {
        // Uses the screen's pixel size as the target, so the decoded image is scaled down toward
        // the display.
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return compress(ctx, fileStr, width, height);
    }

    public static Bitmap decodeFile(String filePath) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(filePath);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static void bitmapToFile(String path, byte[] buff) {
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(path);
                fos.write(buff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (fos != null) {
                try {
                    // Flushing and closing run in finally, so the stream is closed even when the
                    // write throws.
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void bitmapToFile(String path, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            try {
                fos = new FileOutputStream(path);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {
            if (fos != null) {
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] buff = baos.toByteArray();
        // Base64.DEFAULT wraps the output with line breaks.
        return Base64.encodeToString(buff, Base64.DEFAULT);
    }


    public static int calInSampleSize(int outWidth, int outHeight, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        // The sample size stays 1 when either requested side is 0 or less, or the image already
        // fits. Example: a 4000x3000 image with 384x512 gives round(3000/512)=6 and
        // round(4000/384)=10; the smaller ratio, 6, is kept so neither side falls below its
        // target.
        if (reqWidth > 0 && reqHeight > 0 && (outHeight > reqHeight || outWidth > reqWidth)) {
            final int heightRatio = Math.round((float) outHeight
                    / (float) reqHeight);
            final int widthRatio = Math.round((float) outWidth / (float) reqWidth);
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    public static int calInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        if (options == null) {
            return 1;
        }

        int outHeight = options.outHeight;
        int outWidth = options.outWidth;

        return calInSampleSize(outWidth, outHeight, reqWidth, reqHeight);
    }

    public static Bitmap rotateBitmapIfNeed(Bitmap bm, int orignalOrientation) {
        // An orientation of 0 means no turn is needed, so the same bitmap is returned untouched.
        if (orignalOrientation == 0) {
            return bm;
        }
        Matrix m = new Matrix();
        m.postRotate(orignalOrientation);
        Bitmap newPic = null;
        try {
            // The final true enables filtering, so the rotated pixels are smoothed.
            newPic = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), m, true);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // If the copy cannot be allocated, the unrotated original is returned instead.
        if (newPic == null) {
            return bm;
        }

        // createBitmap may hand back the same instance, so the source is recycled only when a new
        // bitmap replaced it; callers must not use the passed bitmap afterwards.
        if (newPic != bm) {
            bm.recycle();
        }
        return newPic;
    }

    public static int getExifOrientation(String filepath) {
        int degree = 0;
        ExifInterface exif = null;

        try {
            exif = new ExifInterface(filepath);
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        if (exif == null) {
            return degree;
        }

        // A missing tag reads as -1. Tag values outside the three rotation cases, including flips
        // and transposes, also leave the result at 0 degrees.
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
        if (orientation != -1) {
            // We only recognize a subset of orientation tag values
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
            }
        }

        return degree;
    }
}

/*
 * Saves bitmaps either into the system gallery through MediaStore, or as a JPEG file at a given
 * path after creating any missing parent folders.
 */
package com.cn.sj.lib.share.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Adds the picture to the system gallery.
     */
    public static void saveBitmapToGallery(Bitmap bitmap, String fileName, Context context) {
        // The file name becomes the gallery title, and the description is left null.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
    }

    /**
     * Writes the picture as JPEG to path; a failure is only logged.
     */
    public static void saveBitmapToSd(Bitmap bitmap, String path) {
        FileOutputStream out = null;
        try {
            File file = new File(path);
            // A bare file name has no parent, so no folders are made for it.
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG setting, and it writes straight into the open file
            // stream.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether writing succeeded or threw. A failed close
            // is also only logged.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

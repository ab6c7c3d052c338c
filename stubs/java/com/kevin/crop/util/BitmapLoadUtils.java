/*
 * Stands in for the kevin crop library (com.kevin.crop, a uCrop fork; not served): stream helpers.
 */
package com.kevin.crop.util;

import java.io.Closeable;
import java.io.IOException;

public class BitmapLoadUtils {

    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Already closed or gone.
            }
        }
    }
}

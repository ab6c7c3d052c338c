/*
 * Stands in for the muzhi camera SDK (com.muzhi.camerasdk, not served), a GPU image renderer: makes the named filters.
 */
package com.muzhi.camerasdk.library.filter.util;

import android.content.Context;

import com.muzhi.camerasdk.library.filter.GPUImageFilter;

public class ImageFilterTools {

    public enum FilterType {
        I_1977, I_BRANNAN, I_INKWELL, I_NASHVILLE, I_WALDEN, I_XPROII
    }

    public static GPUImageFilter createFilterForType(Context context, FilterType type) {
        // The same plain filter for every type, ignoring context and type, unlike the library,
        // which builds a different filter for each type.
        return new GPUImageFilter();
    }
}

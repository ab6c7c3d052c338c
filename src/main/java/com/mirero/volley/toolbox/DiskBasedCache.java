/*
 * Exposes the library's disk cache in this package. The root directory and the size limit go
 * straight to the parent.
 */
package com.mirero.volley.toolbox;

import java.io.File;

/**
 * The served Volley's disk cache.
 */
public class DiskBasedCache extends com.android.volley.toolbox.DiskBasedCache {

    public DiskBasedCache(File rootDirectory, int maxCacheSizeInBytes) {
        super(rootDirectory, maxCacheSizeInBytes);
    }
}

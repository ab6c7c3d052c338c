/*
 * Configures Glide for the whole app: a memory cache sized to about two screens of images, and a
 * 100 MB disk cache in the app's internal cache directory under "glideCache".
 */
package com.miderex.home;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;

public class CustomGlideModule extends AppGlideModule {

    private static final int DISK_CACHE_SIZE = 100 * 1024 * 1024; // 100M

    @Override
    public boolean isManifestParsingEnabled() {
        // With manifest parsing off, Glide does not look for modules declared in the manifest, so
        // only this module's options apply.
        return false;
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The calculator sizes the memory LRU cache from the screen size and the device memory
        // limits, scaled to hold two screens' worth of pixels.
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context).setMemoryCacheScreens(2).build();
        builder.setMemoryCache(new LruResourceCache(calculator.getMemoryCacheSize()));
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glideCache", DISK_CACHE_SIZE));
    }

}

/*
 * Gathers DexClassLoader arguments through chained setters. build then creates the loader with the
 * context's class loader as parent. The optimized directory defaults to the app-private
 * "dex_output" directory, and build creates whichever directory is set if it is missing.
 */
package com.cn.sj.framework.dex;

import android.content.Context;

import dalvik.system.DexClassLoader;

import java.io.File;

public class DexLoaderBuilder {

    String mDexPath;
    String mOptimizedDirectory;
    String mLibrarySearchPath;
    Context mContext;

    public DexLoaderBuilder(Context context) {
        mContext = context;
        // Mode 0 is Context.MODE_PRIVATE; getDir creates the directory if needed.
        File file = context.getDir("dex_output", 0);
        mOptimizedDirectory = file.getAbsolutePath();
    }

    public DexLoaderBuilder dexPath(String dexPath) {
        mDexPath = dexPath;
        return this;
    }

    public DexLoaderBuilder optimizedDirectory(String optimizedDirectory) {
        mOptimizedDirectory = optimizedDirectory;
        return this;
    }

    public DexLoaderBuilder librarySearchPath(String librarySearchPath) {
        mLibrarySearchPath = librarySearchPath;
        return this;
    }

    public DexLoader build() {
        // A directory supplied through optimizedDirectory may not exist yet, so it is created,
        // with its parents, before the loader uses it.
        checkDir(mOptimizedDirectory);
        DexClassLoader dexClassLoader = new DexClassLoader(mDexPath,
                mOptimizedDirectory, mLibrarySearchPath, mContext.getClassLoader());
        return new DexLoader(dexClassLoader);
    }

    private static void checkDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}

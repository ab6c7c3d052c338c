/*
 * Creates objects from classes in external dex files through a DexClassLoader configured by
 * DexLoaderBuilder, which with returns. load first requires the requested type to be an interface.
 * It then loads the named class, creates it with its no-argument constructor and casts it to that
 * interface.
 */
package com.cn.sj.framework.dex;

import android.content.Context;

import dalvik.system.DexClassLoader;

public class DexLoader {

    private final DexClassLoader mDexClassLoader;

    public DexLoader(DexClassLoader dexClassLoader) {
        mDexClassLoader = dexClassLoader;
    }

    public static DexLoaderBuilder with(Context context) {
        return new DexLoaderBuilder(context);
    }

    @SuppressWarnings("unchecked")
    public <T> T load(String className, Class<T> clazz) {
        validateDynamicInterface(clazz);
        try {
            Class adapterClass = mDexClassLoader.loadClass(className);
            // The cast is unchecked, so a class that does not implement T fails only where the
            // caller uses the result.
            return (T) adapterClass.newInstance();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // A missing class or a failed instantiation is printed and gives null, so callers must
        // check the result.
        return null;
    }

    private <T> void validateDynamicInterface(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("Only interface definitions are supported.");
        }
    }


}

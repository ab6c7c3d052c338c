/*
 * Reads a package file from storage into Android objects: its PackageInfo, and a Resources object
 * that resolves that package's resources. Both methods return null when the file does not exist or
 * when any exception is raised, and in the exception case they print the stack trace.
 */
package com.cn.valredor.manager;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ApkManager {

    /**
     * 获取包信息
     *
     * @param context  Context
     * @param filePath 文件路径
     * @return 包信息
     */
    public static PackageInfo getApkPackageInfo(Context context, String filePath) {
        PackageInfo info = null;
        try {
            File file = new File(filePath);
            if (!file.exists()) {
                return null;
            }
            // Flags 0 asks only for the basic package fields, and the call returns null if the
            // file can't be parsed as a package.
            info = context.getPackageManager().getPackageArchiveInfo(filePath, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    /**
     * 获取APK资源
     *
     * @param context  Context
     * @param filePath 文件路径
     * @return 主题资源
     */
    public static Resources createApkResource(Context context, String filePath) {
        try {
            File file = new File(filePath);
            if (!file.exists()){
                return null;
            }
            String className = "android.content.res.AssetManager";
            Class<?> assetManagerCls = Class.forName(className);
            // Reflection reaches the AssetManager constructor and addAssetPath, which registers
            // the package file as a source of assets for this manager.
            Object assetManager = assetManagerCls.newInstance();
            Method addAssetPath = assetManagerCls.getDeclaredMethod("addAssetPath", String.class);
            addAssetPath.invoke(assetManager, filePath);
            Class<?> resourcesCls = Resources.class;
            Resources localResources = context.getResources();
            // The app's display metrics and configuration are reused, so the package's resources
            // resolve for the same screen density and locale as the app's own.
            Constructor<?> resourcesCt = resourcesCls.getConstructor(assetManagerCls, localResources.getDisplayMetrics().getClass(),
                    localResources.getConfiguration().getClass());
            return (Resources) resourcesCt.newInstance(assetManager, localResources.getDisplayMetrics(),
                    localResources.getConfiguration());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}

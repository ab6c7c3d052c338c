/*
 * Reflection helpers for type checks and class names that accept null arguments. Both isInstanceOf
 * overloads and the object form of isAssignable reduce to isAssignable(Class, Class), which
 * returns false instead of throwing when any argument is null.
 */
package com.cn.sj.lib.base.view.util;

import android.text.TextUtils;

public final class ClassUtils {
    @SuppressWarnings("unchecked")
    public static boolean isInstanceOf(Object obj, Class clazz) {
        return isAssignable(obj, clazz);
    }

    //子类 : 父类
    @SuppressWarnings("unchecked")
    public static boolean isInstanceOf(Class clazz, Class superClazz) {
        return isAssignable(clazz, superClazz);
    }

    @SuppressWarnings("unchecked")
    public static boolean isAssignable(Object obj, Class clazz) {
        return obj != null && clazz != null && isAssignable(obj.getClass(), clazz);
    }

    @SuppressWarnings("unchecked")
    public static boolean isAssignable(Class subClazz, Class superClazz) {
        // Argument order matters: the result is true when subClazz is superClazz or extends or
        // implements it. For example, (ArrayList.class, List.class) gives true, and the reversed
        // call gives false.
        return subClazz != null && superClazz != null && superClazz.isAssignableFrom(subClazz);
    }


    /**
     * 获取类对象包名.
     */
    public static String getClassPackageName(Class<?> packageClazz) {
        if (packageClazz == null) {
            return null;
        }
        try {
            // getPackage() may return null, and the catch turns that and any other failure into a
            // null result.
            return packageClazz.getPackage().getName();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 判断两个类名，类对象是否相等.
     * @param clazzName 类名
     * @param clazz 类对象
     * @return 类名与类对象的名称是否相等
     */
    public static boolean isClassEqual(String clazzName, Class<?> clazz) {
        // Compares against getName(), the binary name, so a nested class must be written as
        // Outer$Inner to match.
        return !TextUtils.isEmpty(clazzName) && clazz != null && clazzName.equals(clazz.getName());
    }
}

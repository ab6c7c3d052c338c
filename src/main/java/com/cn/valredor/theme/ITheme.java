/*
 * Contract for a source of app resources that a theme may override. Each getter takes one of the
 * app's own resource ids, and the enable flag says whether overrides apply.
 */
package com.cn.valredor.theme;

import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import java.io.InputStream;

public interface ITheme {
    /**
     * 获取资源
     *
     * @return 主题资源
     */
    Resources getThemeResources();

    /**
     * 获取主题信息
     *
     * @return 主题信息
     */
    PackageInfo getThemeInfo();

    /**
     * 设置主题有效性
     *
     * @param isEnable 是否有效
     */
    void setEnable(boolean isEnable);

    /**
     * 判断主题是否有效
     *
     * @return 主题是否有效
     */
    boolean isEnable();

    /**
     * Callers pass the app's own ids, and the implementation finds the matching theme resource
     * itself.
     */
    int getColor(int id);

    ColorStateList getColorStateList(int id);

    Drawable getDrawable(int id);

    String getString(int id);

    String[] getStringArray(int id);

    int[] getIntArray(int id);

    float getDimension(int id);

    boolean getBoolean(int id);

    int getInteger(int id);

    XmlResourceParser getLayout(int id);

    XmlResourceParser getAnimation(int id);

    InputStream openRawResource(int id);
}

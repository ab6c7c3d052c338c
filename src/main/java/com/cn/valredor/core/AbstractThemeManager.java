/*
 * Base for theme managers: a listener registry that also serves as an ITheme by forwarding every
 * call to the theme held in mTheme. While mTheme is null, resource getters read from
 * mLocalResources, getThemeResources and getThemeInfo return null, isEnable returns false and
 * setEnable does nothing. Subclasses assign both fields, and mLocalResources must be set before
 * any getter runs without a theme.
 */
package com.cn.valredor.core;

import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;

import com.cn.valredor.theme.ITheme;
import com.cn.valredor.theme.IThemeListener;

import java.io.InputStream;

/**
 * 支持主题产品的基类
 */
public abstract class AbstractThemeManager extends ThemeObservable<IThemeListener> implements ITheme {
    /**
     * The local resources.
     */
    protected Resources mLocalResources;
    /**
     * This is the current theme. It stays null until a subclass sets one, and every method below
     * checks it before delegating.
     */
    protected ITheme mTheme;

    /**
     * 获取应用自身的资源
     *
     * @return 应用自身的资源
     */
    public Resources getLocalResources() {
        return mLocalResources;
    }

    public ITheme getCurrentTheme() {
        return mTheme;
    }

    /**
     * 获取主题定制的资源
     *
     * @return 主题资源
     */
    @Override
    public Resources getThemeResources() {
        return mTheme == null ? null : mTheme.getThemeResources();
    }

    @Override
    public PackageInfo getThemeInfo() {
        return mTheme == null ? null : mTheme.getThemeInfo();
    }

    @Override
    public void setEnable(boolean on) {
        // With no theme the call is dropped and is not remembered for a theme set later.
        if (mTheme != null) {
            mTheme.setEnable(on);
        }
    }

    @Override
    public boolean isEnable() {
        // This returns false when no theme is set, so callers can test for an enabled theme with
        // one call.
        return mTheme != null && mTheme.isEnable();
    }

    @Override
    public int getColor(int id) {
        // Without a theme the call goes straight to Resources, which throws
        // Resources.NotFoundException for an unknown id. With a theme, the theme decides what a
        // missing id yields.
        return mTheme == null ? mLocalResources.getColor(id) : mTheme.getColor(id);
    }

    @Override
    public ColorStateList getColorStateList(int id) {
        return mTheme == null ? mLocalResources.getColorStateList(id) : mTheme.getColorStateList(id);
    }

    @Override
    public Drawable getDrawable(int id) {
        return mTheme == null ? mLocalResources.getDrawable(id) : mTheme.getDrawable(id);
    }

    @Override
    public String getString(int id) {
        return mTheme == null ? mLocalResources.getString(id) : mTheme.getString(id);
    }

    @Override
    public String[] getStringArray(int id) {
        return mTheme == null ? mLocalResources.getStringArray(id) : mTheme.getStringArray(id);
    }

    @Override
    public int[] getIntArray(int id) {
        return mTheme == null ? mLocalResources.getIntArray(id) : mTheme.getIntArray(id);
    }

    @Override
    public float getDimension(int id) {
        return mTheme == null ? mLocalResources.getDimension(id) : mTheme.getDimension(id);
    }

    @Override
    public boolean getBoolean(int id) {
        return mTheme == null ? mLocalResources.getBoolean(id) : mTheme.getBoolean(id);
    }

    @Override
    public int getInteger(int id) {
        return mTheme == null ? mLocalResources.getInteger(id) : mTheme.getInteger(id);
    }

    @Override
    public XmlResourceParser getLayout(int id) {
        return mTheme == null ? mLocalResources.getLayout(id) : mTheme.getLayout(id);
    }

    @Override
    public XmlResourceParser getAnimation(int id) {
        return mTheme == null ? mLocalResources.getAnimation(id) : mTheme.getAnimation(id);
    }

    @Override
    public InputStream openRawResource(int id) {
        return mTheme == null ? mLocalResources.openRawResource(id) : mTheme.openRawResource(id);
    }
}

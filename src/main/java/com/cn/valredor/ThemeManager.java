/*
 * Process-wide singleton that loads a theme package from a file path and tells registered
 * listeners when it changes. setThemePath reads the file's package info and resources, has the
 * factory wrap them as the current theme, then posts a notification. The inherited getters read
 * through that theme or, before one is set, through the app's own resources.
 */
package com.cn.valredor;

import android.content.Context;

import com.cn.valredor.core.AbstractThemeManager;
import com.cn.valredor.manager.ApkManager;
import com.cn.valredor.theme.IThemeListener;
import com.cn.valredor.theme.factory.ThemeFactory;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.utils.UIUtil;

import java.util.Iterator;

public class ThemeManager extends AbstractThemeManager {
    /**
     * This field must stay declared before mFactory, since field initializers run in order and the
     * factory is built with this context.
     */
    private Context mContext = GlobalConfig.getAppContext();
    private String mThemePath;
    private ThemeFactory mFactory = new ThemeFactory(mContext);

    private static class Holder {
        private static ThemeManager sInstance = new ThemeManager();
    }

    public static ThemeManager getInstance() {
        return Holder.sInstance;
    }

    @Deprecated
    public void init(Context context) {
    }

    private ThemeManager() {
        mLocalResources = mContext.getResources();
    }

    public void setThemePath(String themePath) {
        mThemePath = themePath;
        mTheme = mFactory.setThemeType(ThemeFactory.ThemeType.TYPE_DOWNLOAD).setThemeInfo(ApkManager.getApkPackageInfo(mContext,
                mThemePath)).setThemeResources(ApkManager.createApkResource(mContext, themePath)).createTheme();

        notifyCurrentThemeChanged();
    }

    public String getThemePath() {
        return mThemePath;
    }

    private void notifyCurrentThemeChanged() {
        UIUtil.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                // The loop walks a snapshot, so a listener may add or remove listeners from inside
                // onThemeChanged.
                Iterator<IThemeListener> iterator = getListeners();
                while (iterator.hasNext()) {
                    iterator.next().onThemeChanged();
                }
            }
        });
    }

}

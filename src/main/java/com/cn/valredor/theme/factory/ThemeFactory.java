/*
 * Builds theme objects. The caller passes a context to the constructor, then chains the setters
 * for package info, resources and type in any order. createTheme then turns the stored values into
 * a DownloadTheme for the download type, and yields null for anything else.
 */
package com.cn.valredor.theme.factory;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Resources;

import com.cn.valredor.theme.DownloadTheme;
import com.cn.valredor.theme.ITheme;

public class ThemeFactory {
    private Context mContext;
    private PackageInfo mThemeInfo;
    private Resources mThemeResources;
    private ThemeType mType;

    public enum ThemeType {
        TYPE_DOWNLOAD(1),
        TYPE_UNDEFINED(-999);

        private int value = 0;

        private ThemeType(int value) {
            this.value = value;
        }

        /**
         * Maps a stored integer back to a constant, the reverse of value(). 1 gives TYPE_DOWNLOAD,
         * and any other number, such as 0 or -999, falls to TYPE_UNDEFINED. It overloads the
         * enum's compiler-generated valueOf(String) rather than replacing it.
         */
        public static ThemeType valueOf(int value) {
            switch (value) {
                case 1:
                    return TYPE_DOWNLOAD;
                default:
                    return TYPE_UNDEFINED;
            }
        }

        public int value() {
            return this.value;
        }
    }

    public ThemeFactory(Context context) {
        mContext = context;
    }

    public ThemeFactory setThemeInfo(PackageInfo info) {
        mThemeInfo = info;
        return this;
    }

    public ThemeFactory setThemeResources(Resources res) {
        mThemeResources = res;
        return this;
    }

    public ThemeFactory setThemeType(ThemeType type) {
        mType = type;
        return this;
    }

    /**
     * Returns null when no type was set, and also for TYPE_UNDEFINED, because the switch has no
     * case for it. Info and resources are passed as they stand, so a field whose setter was never
     * called reaches the DownloadTheme constructor as null.
     */
    public ITheme createTheme() {
        if (mType == null) {
            return null;
        }
        DownloadTheme theme = null;
        switch (mType) {
            case TYPE_DOWNLOAD:
                theme = new DownloadTheme(mContext, mThemeInfo, mThemeResources);
                break;
        }
        return theme;
    }
}

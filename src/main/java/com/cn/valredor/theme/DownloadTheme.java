/*
 * Theme backed by a separately loaded package: each getter first looks up the same resource in the
 * theme package and falls back to the app's own resources. convertResourceId maps an app resource
 * id to the theme's id by matching package, type and entry name, so the two packages need not
 * share numeric ids. Lookups go to the theme only while canUseTheme holds. Each getter turns a
 * zero id, or a resource missing from both sources, into a fixed default instead of an exception.
 */
package com.cn.valredor.theme;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.util.Log;

import java.io.InputStream;

public class DownloadTheme implements ITheme {
    private static final String TAG = "DownloadTheme";

    private Resources mLocalResources;
    private Resources mThemeResources;
    private PackageInfo mThemePackageInfo;
    /**
     * The flag starts true, so a new theme applies until setEnable(false). Every getter checks it
     * again, so a change takes effect on the next lookup.
     */
    private boolean mEnable = true;
    private String mLocalPackageName;
    private String mThemePackageName;

    private Context mContext;

    public DownloadTheme(Context context, PackageInfo themePackageInfo, Resources themeResources) {
        mContext = context;
        mLocalResources = context.getResources();
        mThemePackageInfo = themePackageInfo;
        mThemeResources = themeResources;
        mLocalPackageName = context.getPackageName();
        // The empty name is never used in a lookup, because canUseTheme rejects a null package
        // info.
        mThemePackageName = mThemePackageInfo == null ? "" : mThemePackageInfo.packageName;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public Resources getThemeResources() {
        return mThemeResources;
    }

    @Override
    public PackageInfo getThemeInfo() {
        return mThemePackageInfo;
    }

    @Override
    public void setEnable(boolean on) {
        mEnable = on;
    }

    @Override
    public boolean isEnable() {
        return mEnable;
    }

    @Override
    public int getColor(int id) {
        if (id == 0) {
            // Zero is not a valid resource id, so it returns 0 without touching either Resources.
            return 0;
        }
        try {
            // The inner catch handles a miss in the theme so that the app's color is used. The
            // outer catch handles a miss in the app too and gives 0.
            if (canUseTheme()) {
                try {
                    return mThemeResources.getColor(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            return mLocalResources.getColor(id);
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    @Override
    public ColorStateList getColorStateList(int id) {
        if (id == 0) {
            // A zero id yields a single-state list holding color 0, so callers get a usable list
            // instead of null.
            return ColorStateList.valueOf(0);
        }
        try {
            ColorStateList ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getColorStateList(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            // ret is still null when the theme is off or has no such entry, and that selects the
            // app's own list.
            if (ret == null) {
                ret = mLocalResources.getColorStateList(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return ColorStateList.valueOf(0);
        }
    }

    @Override
    public Drawable getDrawable(int id) {
        if (id == 0) {
            return null;
        }
        try {
            Drawable ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getDrawable(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getDrawable(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            Log.e(TAG, "doestn't find resource : " + id, e);
            return null;
        } catch (StackOverflowError e) {
            Log.e(TAG, "getDrawable overflow", e);
            return null;
        }
    }

    @Override
    public String getString(int id) {
        if (id == 0) {
            // Missing strings come back as an empty string, both here and in the outer catch, not
            // as null.
            return "";
        }
        try {
            String ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getString(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getString(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }

    @Override
    public String[] getStringArray(int id) {
        if (id == 0) {
            // An empty array stands for a zero id or a missing resource, so callers can iterate
            // the result without a null check.
            return new String[0];
        }
        try {
            String[] ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getStringArray(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getStringArray(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return new String[0];
        }
    }

    @Override
    public int[] getIntArray(int id) {
        if (id == 0) {
            return new int[0];
        }
        try {
            int[] ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getIntArray(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getIntArray(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return new int[0];
        }
    }

    @Override
    public float getDimension(int id) {
        if (id == 0) {
            return 0;
        }
        try {
            // The value is boxed so that null marks a theme miss. By the return ret holds a value,
            // because the local lookup either assigns it or throws.
            Float ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getDimension(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getDimension(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    @Override
    public boolean getBoolean(int id) {
        if (id == 0) {
            return false;
        }
        try {
            Boolean ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getBoolean(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getBoolean(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }

    @Override
    public int getInteger(int id) {
        // A result of 0 can mean a real value of 0 or a missing resource.
        if (id == 0) {
            return 0;
        }
        try {
            Integer ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getInteger(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getInteger(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return 0;
        }
    }

    @Override
    public XmlResourceParser getLayout(int id) {
        if (id == 0) {
            // Callers must handle null here and from the outer catch. A layout found in the theme
            // is parsed from the theme package's files.
            return null;
        }
        try {
            XmlResourceParser ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getLayout(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getLayout(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public XmlResourceParser getAnimation(int id) {
        if (id == 0) {
            return null;
        }
        try {
            XmlResourceParser ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.getAnimation(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.getAnimation(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public InputStream openRawResource(int id) {
        // The caller owns the returned stream and must close it. Null means a zero id or a
        // resource missing in both places.
        if (id == 0) {
            return null;
        }
        try {
            InputStream ret = null;
            if (canUseTheme()) {
                try {
                    ret = mThemeResources.openRawResource(convertResourceId(id));
                } catch (Resources.NotFoundException e) {
                }
            }
            if (ret == null) {
                ret = mLocalResources.openRawResource(id);
            }
            return ret;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * Theme lookups need the flag on and both the theme's Resources and its package info present.
     * If either is null, every getter uses only the app's resources.
     */
    private boolean canUseTheme() {
        return isEnable() && mThemeResources != null && mThemePackageInfo != null;
    }

    /**
     * Maps an app id to the theme's id by name. For example, the app's R.string.today has the
     * app's package name, type "string" and entry "today", so the theme is asked for string
     * "today" in its own package, whatever its numeric id is there. Ids from other packages, such
     * as framework resources, throw, so the caller falls back to the app.
     */
    protected final int convertResourceId(int id) throws Resources.NotFoundException {
        if (!isEnable() && mThemeResources == null) {
            throw new Resources.NotFoundException();
        }
        // For an id the app can't resolve, this throws Resources.NotFoundException, and the
        // getters treat that as a miss.
        String name = mLocalResources.getResourcePackageName(id);
        if (!mLocalPackageName.equals(name)) {
            throw new Resources.NotFoundException();
        }
        String entryName = mLocalResources.getResourceEntryName(id);
        String typeName = mLocalResources.getResourceTypeName(id);
        // getIdentifier gives 0 when the theme has no entry of that name and type. Looking up 0 in
        // the theme then throws Resources.NotFoundException, which the getters catch so they can
        // fall back.
        return mThemeResources.getIdentifier(entryName, typeName, mThemePackageName);
    }

}

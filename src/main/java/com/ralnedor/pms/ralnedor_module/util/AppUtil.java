/*
 * Two static helpers: one reads a boolean from the application's manifest meta-data, the other
 * opens a URL in whatever app handles viewing it.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

public class AppUtil {

    /**
     * A boolean meta-data value of the application in the manifest, or def when it is not set.
     */
    public static boolean getAppMetaDataBoolean(Context context, String key, boolean def) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A key with a value of another type still returns def, because getBoolean falls back
            // to the default. A missing package is only printed and also gives def.
            if (info.metaData != null && info.metaData.containsKey(key)) {
                return info.metaData.getBoolean(key, def);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return def;
    }

    public static void openBrowser(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // When no app can view the URL, nothing happens, since startActivity would otherwise throw
        // ActivityNotFoundException.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }
}

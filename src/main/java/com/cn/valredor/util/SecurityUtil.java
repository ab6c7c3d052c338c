/*
 * Compares a caller-supplied key with a string built from this package's first signature and its
 * name, using MD5Utils.check. It returns false for a null context, an empty key, missing package
 * info, an empty name or signature, or any exception.
 */
package com.cn.valredor.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.mirero.base.utils.MD5Utils;
import com.mirero.base.utils.PackageUtils;

public class SecurityUtil {
    public static boolean checkSecurity(Context context, String key) {
        if (context == null || TextUtils.isEmpty(key)) {
            return false;
        }

        PackageInfo packageInfo = PackageUtils.getPackageInfo();
        if (null == packageInfo) {
            return false;
        }

        try {
            String pkgName = packageInfo.packageName;
            // Only the first signature is used. A null or empty signatures array throws here, and
            // the catch below turns that into false.
            String pkgSign = packageInfo.signatures[0].toCharsString();

            if (TextUtils.isEmpty(pkgName) || TextUtils.isEmpty(pkgSign)) {
                return false;
            }

            // The signature's character form comes first, followed by the package name. For
            // signature chars S and name com.app, the string is Scom.app.
            String nativeKey = new StringBuilder().append(pkgSign).append(pkgName).toString();
            boolean result = MD5Utils.check(nativeKey, key);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

/*
 * Reports whether a package with the given name is among the packages that PackageManager returns
 * to this app.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

public class AppInstallUtils {

    public static boolean checkAppIsInstalled(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        // Flag 0 asks only for basic PackageInfo. The names are collected into a list and matched
        // with contains, so a null result or an unknown name gives false.
        List<PackageInfo> installedPackages = manager.getInstalledPackages(0);
        List<String> pName = new ArrayList<>();
        if (installedPackages != null) {
            for (int i = 0; i < installedPackages.size(); i++) {
                String name = installedPackages.get(i).packageName;
                pName.add(name);
            }
        }
        return pName.contains(packageName);
    }
}

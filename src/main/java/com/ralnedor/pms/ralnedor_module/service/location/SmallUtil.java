/*
 * Scans ActivityManager's list of running services for LocationSerivce, matching by fully
 * qualified class name.
 */
package com.ralnedor.pms.ralnedor_module.service.location;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public class SmallUtil {

    /**
     * True when LocationSerivce is running in this app.
     */
    public static boolean isFQLocationServiceWork(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Integer.MAX_VALUE removes the count limit, so the service is not missed for lying past a
        // cut-off. A null manager or a null list both count as not running.
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (LocationSerivce.class.getName().equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): the Baidu Map app is not installed here, so no route opens.
 */
package com.baidu.mapapi.utils.route;

import android.content.Context;

public class BaiduMapRoutePlan {

    public static boolean openBaiduMapDrivingRoute(RouteParaOption option, Context context) {
        return false;
    }

    public static void finish(Context context) {
    }
}

/*
 * Builds route-planning links for Baidu Maps, AMap and Tencent Maps, each as an app-scheme URI and
 * a web URL, from a start and a destination given as Baidu-frame latitude and longitude. The AMap
 * and Tencent builders first convert points with baiduToGaode, while the Baidu builders pass the
 * coordinates through unchanged. gaoDeToBaidu and gaodeToBaidu apply the reverse shift. Every
 * builder adds the start only when slat is non-zero, always adds the destination, and includes
 * fixed extra parameters.
 */
package com.ralnedor.pms.ralnedor_module.util;

import android.content.Context;

import com.baidu.mapapi.model.LatLng;

public class MapNavigationUtil {

    public static final String BAIDU_MAP_PACKAGE_NAME = "com.baidu.BaiduMap";
    public static final String GAODE_MAP_PACKAGE_NAME = "com.autonavi.minimap";
    public static final String TENCENT_MAP_PACKAGE_NAME = "com.tencent.map";

    /**
     * x_pi scales the coordinates fed to sin and cos in all three conversions.
     */
    final static double x_pi = 3.14159265358979324 * 3000.0 / 180.0;


    /**
     * 高德地图坐标系转换为百度地图坐标系
     *
     * @param gd_lon
     * @param gd_lat
     * @return
     */
    private static double[] gaoDeToBaidu(double gd_lon, double gd_lat) {
        // Returns longitude at index 0 (z·cosθ + 0.0065) and latitude at index 1 (z·sinθ + 0.006),
        // both in the Baidu frame.
        double[] bd_lat_lon = new double[2];
        double x = gd_lon, y = gd_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        bd_lat_lon[0] = z * Math.cos(theta) + 0.0065;
        bd_lat_lon[1] = z * Math.sin(theta) + 0.006;
        return bd_lat_lon;
    }

    /**
     * 百度地图坐标系转换为高德地图坐标系
     *
     * @param bd_lon
     * @param bd_lat
     * @return
     */
    public static double[] baiduToGaode(double bd_lon, double bd_lat) {
        double gd_lat_lon[] = new double[2];
        // Removes the fixed offset first, then the small radius and angle perturbations. For
        // example, Baidu lon 0.0065 and lat 0.006 give x = y = 0 and z = 0, so the result is {0,
        // 0}.
        double x = bd_lon - 0.0065, y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
        // Index 0 is z·sinθ, the latitude, and index 1 is z·cosθ, the longitude, so callers'
        // variables named ...lon at index 0 carry the latitude.
        gd_lat_lon[0] = z * Math.sin(theta);
        gd_lat_lon[1] = z * Math.cos(theta);
        return gd_lat_lon;
    }

    /**
     * Applies the same shift as gaoDeToBaidu but to a LatLng, returning a new LatLng built
     * latitude first.
     */
    public static LatLng gaodeToBaidu(LatLng source) {
        double x = source.longitude, y = source.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
        double gg_lng = z * Math.cos(theta) + 0.0065;
        double gg_lat = z * Math.sin(theta) + 0.006;
        return new LatLng(gg_lat, gg_lng);
    }

    /**
     * 高德唤醒地图
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     * @return
     */
    public static String getGaoDeNaviUri(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder result = new StringBuilder("amapuri://route/plan?sourceApplication=exampleapp");
        // Only a start latitude of exactly 0 means "no start point"; slon is not checked.
        if (slat != 0) {
            double gaoDe[] = baiduToGaode(slon, slat);
            double gaoDeSlon = gaoDe[0];
            double gaoDeSlat = gaoDe[1];

            result.append("&sname=").append(sname);
            // Given the array order, slat receives the converted latitude and slon the longitude.
            result.append("&slat=").append(gaoDeSlon).append("&slon=").append(gaoDeSlat);
        }


        // The destination is always converted and appended, even when it is 0,0; dlat gets index 0
        // (latitude) and dlon index 1.
        double gaoDe[] = baiduToGaode(dlon, dlat);
        double gaoDeDlon = gaoDe[0];
        double gaoDeDlat = gaoDe[1];

        result.append("&dlat=").append(gaoDeDlon).append("&dlon=").append(gaoDeDlat).append("&dname=").append(dname);

        result.append("&dev=").append("0").append("&t=").append("0");

        return result.toString();

    }

    /**
     * 高德web地图
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     * @return
     */
    public static String getGaoDeNaviWebUri(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {
        StringBuilder result = new StringBuilder("https://uri.amap.com/navigation?");
        if (slat != 0) {
            double[] gaoDe = baiduToGaode(slon, slat);
            double gaoDeSlon = gaoDe[0];
            double gaoDeSlat = gaoDe[1];
            // Writes index 1 (longitude) before index 0 (latitude), giving "lon,lat,name" for
            // from, and the same order for to below.
            result.append("&from=").append(gaoDeSlat).append(",").append(gaoDeSlon).append(",").append(sname);
        }
        double[] gaoDe = baiduToGaode(dlon, dlat);
        double gaoDeDlon = gaoDe[0];
        double gaoDeDlat = gaoDe[1];

        result.append("&to=").append(gaoDeDlat).append(",").append(gaoDeDlon).append(",").append(dname);
        // The caller's package name is sent as src; the mode, policy, callnative and coordinate
        // values are fixed.
        result.append("&mode=").append("car").append("&policy=").append("1").append("&src=" + context.getPackageName()).append("&callnative=0");
        result.append("&coordinate=").append("gaode");
        return result.toString();
    }

    /**
     * 腾讯地图唤醒
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     * @return
     */
    public static String getTencentMapNavigationUri(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {

        // Tencent links reuse the conversion from baiduToGaode.
        StringBuilder result = new StringBuilder("qqmap://map/routeplan?type=drive&policy=0&referer=examplecorp");

        if (slat != 0) {
            double[] tencent = baiduToGaode(slon, slat);
            double tencentSlon = tencent[0];
            double tencentSlat = tencent[1];

            result.append("&from=").append(sname);

            // fromcoord and tocoord are written latitude first, index 0 then index 1.
            result.append("&fromcoord=").append(tencentSlon).append(",").append(tencentSlat);
        }

        double[] tencent = baiduToGaode(dlon, dlat);
        double tencentDlon = tencent[0];
        double tencentDlat = tencent[1];
        result.append("&to=").append(dname).append("&tocoord=").append(tencentDlon).append(",").append(tencentDlat);
        return result.toString();
    }

    /**
     * 腾讯地图web地图
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     * @return
     */
    public static String getTencentNavigationWebUri(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {

        StringBuilder result = new StringBuilder("https://apis.map.qq.com/uri/v1/routeplan?");

        if (slat != 0) {
            double[] tencent = baiduToGaode(slon, slat);
            double tencentSlon = tencent[0];
            double tencentSlat = tencent[1];
            result.append("&fromcoord=").append(tencentSlon).append(",").append(tencentSlat);

            // The start name is added only together with the start coordinates; the referer is the
            // caller's package name.
            result.append("&from=" + sname);
        }
        double[] tencent = baiduToGaode(dlon, dlat);
        double tencentDlon = tencent[0];
        double tencentDlat = tencent[1];
        result.append("&tocoord=").append(tencentDlon).append(",").append(tencentDlat);
        result.append("&to=" + dname);

        result.append("&type=drive").append("&policy=0").append("&referer=" + context.getPackageName());
        return result.toString();
    }

    /**
     * 百度唤醒地图
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     * @return
     */
    public static String getBaiDuNaviUri(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {

        StringBuilder result = new StringBuilder("baidumap://map/direction?");

        if (slat != 0) {
            // Baidu links use the input coordinates unconverted, written as "lat,lon" after the
            // name and "|latlng:".
            result.append("origin=" + sname + "|latlng:").append(slat).append(",").append(slon);
        }
        // When slat is 0, the query goes straight from "?" to "&destination=".
        result.append("&destination=" + dname + "|latlng:").append(dlat).append(",").append(dlon);

        result.append("&output=html").append("&mode=driving").append("&src=" + context.getPackageName());
        return result.toString();
    }

    /**
     * 百度 web地图
     *
     * @param context
     * @param slat
     * @param slon
     * @param sname
     * @param dlat
     * @param dlon
     * @param dname
     * @return
     */
    public static String getBaiDuWebNaviUri(Context context, double slat, double slon, String sname, double dlat, double dlon, String dname) {

        // Uses the same parameters as getBaiDuNaviUri; only the base URL differs.
        StringBuilder result = new StringBuilder("http://api.map.baidu.com/direction?");

        if (slat != 0) {
            result.append("origin=" + sname + "|latlng:").append(slat).append(",").append(slon);
        }
        result.append("&destination=" + dname + "|latlng:").append(dlat).append(",").append(dlon);

        result.append("&output=html").append("&mode=driving").append("&src=" + context.getPackageName());
        return result.toString();
    }
}

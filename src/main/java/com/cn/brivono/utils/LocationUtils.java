/*
 * Static helpers for location data: a coordinate plausibility check used by the manager, the
 * helper and CnLocation, and a distance in kilometres computed with Baidu's DistanceUtil.
 */
package com.cn.brivono.utils;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.baidu.mapapi.utils.DistanceUtil;
import com.cn.brivono.model.CnLocation;

public class LocationUtils {
    public static boolean isRightPosition(double latitude, double logitude) {
        // Math.floor is 0 for values in [0, 1), so (0.3, 116.4) is rejected and (39.9, 116.4)
        // accepted; -0.5 floors to -1 and passes.
        return !(Math.floor(latitude) == 0 || Math.floor(logitude) == 0);
    }

    public static boolean isRightPosition(CnLocation location) {
        if (location == null) {
            return false;
        }
        return isRightPosition(location.getLatitude(), location.getLongitude());
    }

    /**
     * 获取两点间的距离
     * @return 距离：千米
     */
    public static double calculateDistance(double latitude1, double longitude1,
                                           double latitude2, double longitude2) {
        double distance = 0;
        try {
            // Only the first point goes through parseLoc before the distance is measured; the
            // second is used as given.
            distance = DistanceUtil.getDistance(
                    parseLoc(new LatLng(latitude1, longitude1)),
                    new LatLng(latitude2, longitude2));
        } catch (Error e) {
            // An SDK Error yields 0, which looks the same as two identical points.
            distance = 0;
        }

        // 米转千米
        return distance / 1000;
    }

    /**
     * Runs CoordinateConverter with CoordType.COMMON as the source type on the given point.
     */
    private static LatLng parseLoc(LatLng latLng) {
        CoordinateConverter coordinateConverter = new CoordinateConverter();
        coordinateConverter.from(CoordinateConverter.CoordType.COMMON);
        coordinateConverter.coord(latLng);
        return coordinateConverter.convert();
    }

}

/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): the map's search host is not reached here, so each search answers from what it was asked, on the main thread. Naming a point answers that point with the places of its small map (PLACES) within a kilometre of it, nearest first, and no address.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchAnswers;
import com.baidu.mapapi.utils.DistanceUtil;

public class GeoCoder {

    /** The map's places: name, address, latitude, longitude (around the seed's communities). */
    static final Object[][] PLACES = {
            {"海湾公寓", "上海市浦东新区海湾路1号", 31.2304, 121.4737},
            {"海湾路地铁站", "上海市浦东新区海湾路10号", 31.2321, 121.4752},
            {"海湾广场", "上海市浦东新区海湾路36号", 31.2286, 121.4711},
            {"港口花园", "上海市徐汇区港口路8号", 31.1886, 121.4365},
            {"南山社区", "深圳市南山区南山大道20号", 22.5333, 113.9304},
    };

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        // Only the point and the places within a kilometre are filled in; the real search asks the
        // map host and also gives the point's address and its parts.
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
        for (Object[] place : PLACES) {
            PoiInfo poi = new PoiInfo();
            poi.name = (String) place[0];
            poi.address = (String) place[1];
            poi.location = new LatLng((Double) place[2], (Double) place[3]);
            poi.uid = poi.name + "@" + poi.location.latitude + "," + poi.location.longitude;
            if (option.location != null && DistanceUtil.getDistance(option.location, poi.location) <= 1000) {
                result.poiList.add(poi);
            }
        }
        result.poiList.sort((a, b) -> Double.compare(DistanceUtil.getDistance(option.location, a.location),
                DistanceUtil.getDistance(option.location, b.location)));
        SearchAnswers.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}

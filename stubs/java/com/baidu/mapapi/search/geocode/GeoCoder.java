/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): the map's search host is not reached here, so each search answers from what it was asked, on the main thread. Naming a point answers that point with no address or nearby places known.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchAnswers;

public class GeoCoder {

    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        result.location = option.location;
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

/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): the map's search host is not reached here, so each search answers from what it was asked, on the main thread. The points of interest found.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiResult extends SearchResult {

    List<PoiInfo> allPoi = new ArrayList<>();
    List<CityInfo> suggestCityList = new ArrayList<>();

    public List<PoiInfo> getAllPoi() {
        return allPoi;
    }

    public List<CityInfo> getSuggestCityList() {
        return suggestCityList;
    }
}

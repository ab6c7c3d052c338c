/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): the map's search host is not reached here, so each search answers from what it was asked, on the main thread. A city that has results.
 */
package com.baidu.mapapi.search.core;

public class CityInfo {

    public String city;
    public int num;
}

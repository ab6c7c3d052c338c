/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): a map host that is not reached here. A line on the map.
 */
package com.baidu.mapapi.map;

public final class Polyline extends Overlay {
}

/*
 * Stands in for the Baidu map SDK (com.baidu.mapapi, not served): which gestures the map answers.
 */
package com.baidu.mapapi.map;

public final class UiSettings {

    private boolean allGesturesEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

}

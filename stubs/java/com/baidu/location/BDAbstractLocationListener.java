/*
 * Stands in for the Baidu location SDK (com.baidu.location, not served): the device's position comes from a setting, not from GPS or a location host. Hears each fix.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}

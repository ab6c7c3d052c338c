/*
 * Declares an empty public class, with no fields and no methods.
 */
package com.cn.draberex.deviceinfo;

public class DeviceInfoManager {
}

/*
 * Serializable client info: the fixed type "2" plus the version code and local IP, read when
 * constructed.
 */
package com.cn.sj.component.h5.jsbridge.model.feedback;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;

import java.io.Serializable;

/**
 * 客户端信息
 */
public class ClientInfoModel implements Serializable{
    private String clientType = "2";

    private String version = DeviceInfoUtils.getVersionCode();

    private String ipAddr = DeviceInfoUtils.getLocalIpAddress();

}

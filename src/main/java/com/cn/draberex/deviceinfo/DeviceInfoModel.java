/*
 * Holds one snapshot of device, network, location and app-version values as strings.
 * DeviceInfoUtils.getDeviceInfo fills it through the setters and then turns it into JSON with
 * Gson. Most fields have only setters, so the object is built up and serialized rather than read
 * back. The constructor fixes the platform value and fills default merchant and source values.
 * With Gson's default naming the JSON keys are the field names, not the setter names, so renaming
 * a field changes the output.
 */
package com.cn.draberex.deviceinfo;

import java.io.Serializable;

/**
 * Every field is a String, so default serialization covers the whole object.
 */
public class DeviceInfoModel implements Serializable {

    private String pluginId;
    private String pluginModuleId;
    private String device_id;
    /**
     * Final and set only in the constructor, so it always holds "android" and has no setter.
     */
    private final String os_type;
    private String os_version;
    private String network;
    private String device_desc;
    private String IP;
    private String cell_id;
    private String IMEI;
    private String imsi;
    private String mac;
    private String wifiMac;
    private String phone_wifi_mac;
    private String router_mac;
    /**
     * Filled with the screen width and height joined by " * ", for example "1080 * 2340"; the name
     * is spelled the same way in its getter and setter.
     */
    private String srceen_resolution_desc;
    private String size;
    private String isRoot;
    private String phoneModel;
    private String wifi;

    private String app_source;
    private String app_version; // 玩乐版本号
    private String app_point_version; //玩乐打点版本号


    /**
     * These location fields start as empty strings rather than null, so they keep that value when
     * no location is supplied; a setter can still replace one with null.
     */
    private String locationX = "";
    private String locationY = "";
    private String locationProvince = "";
    private String locationCity = "";
    private String locationDistrict = "";
    private String locationAddress = "";
    private String locationType = "";
    private String gmtTime;

    private String merchantAppId;
    private String sourceFrom;

    /**
     * merchantAppId takes the fixed id from DeviceInfoUtils.getAppId(); setMerchantAppId and
     * setSourceFrom can overwrite both defaults after construction.
     */
    public DeviceInfoModel() {
        this.os_type = "android";
        this.merchantAppId = DeviceInfoUtils.getAppId();
        this.sourceFrom = "APP";
    }

    public void setDeviceId(String device_id) {
        this.device_id = device_id;
    }

    public void setOsVersion(String os_version) {
        this.os_version = os_version;
    }

    public void setNetworkDesc(String network) {
        this.network = network;
    }

    public void setDeviceDesc(String device_desc) {
        this.device_desc = device_desc;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public void setCellId(String cell_id) {
        this.cell_id = cell_id;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public void setIMSI(String imsi) {
        this.imsi = imsi;
    }

    public void setIsRoot(String isRoot) {
        this.isRoot = isRoot;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Stored in phone_wifi_mac, a field separate from wifiMac, even though getDeviceInfo passes
     * both the same value.
     */
    public void setPhoneWifiMAC(String phone_wifi_mac) {
        this.phone_wifi_mac = phone_wifi_mac;
    }

    public void setRouterMAC(String router_mac) {
        this.router_mac = router_mac;
    }

    public void setLocationX(String X) {
        this.locationX = X;
    }

    public void setLocationY(String Y) {
        this.locationY = Y;
    }

    public void setLocationProvince(String province) {
        this.locationProvince = province;
    }

    public void setLocationCity(String city) {
        this.locationCity = city;
    }

    public void setLocationDistrict(String district) {
        this.locationDistrict = district;
    }

    public void setLocationAddress(String address) {
        this.locationAddress = address;
    }

    public void setLocationType(String type) {
        this.locationType = type;
    }

    public void setGmtTime(String time) {
        this.gmtTime = time;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setPhoneModel(String phoneModel) {
        this.phoneModel = phoneModel;
    }

    public void setWifi(String wifi) {
        this.wifi = wifi;
    }

    public void setWifiMac(String wifiMac) {
        this.wifiMac = wifiMac;
    }

    public void setMerchantAppId(String merchantAppId) {
        this.merchantAppId = merchantAppId;
    }

    public void setSourceFrom(String sourceFrom) {
        this.sourceFrom = sourceFrom;
    }

    public void setPluginId(String pluginId) {
        this.pluginId = pluginId;
    }

    public void setPluginModuleId(String pluginModuleId) {
        this.pluginModuleId = pluginModuleId;
    }

    public String getSrceen_resolution_desc() {
        return srceen_resolution_desc;
    }

    public void setSrceen_resolution_desc(String srceen_resolution_desc) {
        this.srceen_resolution_desc = srceen_resolution_desc;
    }

    public String getApp_source() {
        return app_source;
    }

    public void setApp_source(String app_source) {
        this.app_source = app_source;
    }

    public String getApp_version() {
        return app_version;
    }

    public void setApp_version(String app_version) {
        this.app_version = app_version;
    }

    /**
     * Write-only; getDeviceInfo passes the same version name here as to setApp_version.
     */
    public void setApp_point_version(String app_point_version) {
        this.app_point_version = app_point_version;
    }
}

/*
 * Describes the newest version's title, log text, download link, version name, version code and
 * update type. Being Serializable, the object can go through Java serialization as a whole.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;

/**
 * The newest app version: appUpdateType 0 = optional update, otherwise forced.
 */
public class VersionInfo implements Serializable {

    private String appTitle;
    private String appLog;
    private String appUrl;
    private String appVersion;
    /**
     * A boxed Long, so it may be null. Unboxing it to long for a comparison throws
     * NullPointerException when it is null.
     */
    private Long appVersionCode;
    /**
     * An int, so a fresh instance holds 0, the value the rule above treats as optional.
     */
    private int appUpdateType;

    public String getAppTitle() {
        return appTitle;
    }

    public void setAppTitle(String appTitle) {
        this.appTitle = appTitle;
    }

    public String getAppLog() {
        return appLog;
    }

    public void setAppLog(String appLog) {
        this.appLog = appLog;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public Long getAppVersionCode() {
        return appVersionCode;
    }

    public void setAppVersionCode(Long appVersionCode) {
        this.appVersionCode = appVersionCode;
    }

    public int getAppUpdateType() {
        return appUpdateType;
    }

    public void setAppUpdateType(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

}

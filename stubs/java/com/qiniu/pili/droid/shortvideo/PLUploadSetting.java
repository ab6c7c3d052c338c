/*
 * Stands in for the qiniu PLDroid short-video SDK (com.qiniu.pili.droid.shortvideo, not served): where uploads go (the qiniu storage region).
 */
package com.qiniu.pili.droid.shortvideo;

public class PLUploadSetting {

    public enum PLUploadZone {
        ZONE0
    }

    PLUploadZone zone = PLUploadZone.ZONE0;

    public PLUploadSetting setZone(PLUploadZone zone) {
        this.zone = zone;
        return this;
    }
}

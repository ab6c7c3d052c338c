/*
 * Holds one map choice for navigation: a display name, a package name and two alternative URL
 * strings. Every field starts null and changes only through its setter. Nothing here builds,
 * checks or chooses between the two URLs.
 */
package com.ralnedor.pms.ralnedor_module.bean;

public class MapNavigationMethodEntity {
    private String mapName;
    private String sdkNavigationUrl;//SDK导航
    private String webNavigationUrl;//web导航
    private String mapPackageName;

    public String getMapPackageName() {
        return mapPackageName;
    }

    public void setMapPackageName(String mapPackageName) {
        this.mapPackageName = mapPackageName;
    }

    public String getMapName() {
        return mapName;
    }

    public String getSdkNavigationUrl() {
        return sdkNavigationUrl;
    }

    public void setSdkNavigationUrl(String sdkNavigationUrl) {
        this.sdkNavigationUrl = sdkNavigationUrl;
    }

    public String getWebNavigationUrl() {
        return webNavigationUrl;
    }

    public void setWebNavigationUrl(String webNavigationUrl) {
        this.webNavigationUrl = webNavigationUrl;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }


}

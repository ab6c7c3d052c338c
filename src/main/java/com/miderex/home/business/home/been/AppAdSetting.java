/*
 * Launch-ad settings: whether the ad shows, its image, and the H5 page and title it links to, held
 * in public fields with matching getters and setters.
 */
package com.miderex.home.business.home.been;

/**
 * 广告
 */
public class AppAdSetting {
    /**
     * Boxed Boolean that starts at true; the setter also accepts null.
     */
    public Boolean isActivityVisiable = true;
    //是否展示广告
    public Boolean adShow = false;
    /**
     * Page address for the H5 jump; no default, so it stays null until set.
     */
    public String urlForH5Jump;
    public String adH5Title;
    public String adImageUrl;

    public Boolean getActivityVisiable() {
        return isActivityVisiable;
    }

    public void setActivityVisiable(Boolean activityVisiable) {
        isActivityVisiable = activityVisiable;
    }

    public Boolean getAdShow() {
        return adShow;
    }

    public void setAdShow(Boolean adShow) {
        this.adShow = adShow;
    }

    public String getUrlForH5Jump() {
        return urlForH5Jump;
    }

    public void setUrlForH5Jump(String urlForH5Jump) {
        this.urlForH5Jump = urlForH5Jump;
    }

    public String getAdH5Title() {
        return adH5Title;
    }

    public void setAdH5Title(String adH5Title) {
        this.adH5Title = adH5Title;
    }

    public String getAdImageUrl() {
        return adImageUrl;
    }

    public void setAdImageUrl(String adImageUrl) {
        this.adImageUrl = adImageUrl;
    }
}

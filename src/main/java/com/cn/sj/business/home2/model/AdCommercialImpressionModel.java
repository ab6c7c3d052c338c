/*
 * Holds one ad as parsed from a response: its texts, a list of creatives each with a name and
 * picture, and lists of tracking strings for clicks and exposure. Only the title has a setter;
 * every other field is read-only once parsed.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * An ad placed in a feed list (HomeFeedsItemModel with unionType "ad").
 */
public class AdCommercialImpressionModel implements Serializable, BaseModel {

    private String impressionId;
    private String title;
    private String subtitle;
    /**
     * None of the lists is initialised here, so each stays null unless the parsed data sets it.
     */
    private List<Creation> creations;
    private List<String> clickTracking;
    private List<String> exposureTracking;

    public static class Creation implements Serializable, BaseModel {
        private String creationName;
        private String creationPicUrl;

        public String getCreationName() {
            return creationName;
        }

        public String getCreationPicUrl() {
            return creationPicUrl;
        }
    }

    public String getImpressionId() {
        return impressionId;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The only setter, so the shown title can be replaced after parsing.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<Creation> getCreations() {
        return creations;
    }

    public List<String> getClickTracking() {
        return clickTracking;
    }

    public List<String> getExposureTracking() {
        return exposureTracking;
    }
}

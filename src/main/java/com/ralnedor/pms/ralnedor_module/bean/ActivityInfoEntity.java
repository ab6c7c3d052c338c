/*
 * A plain holder of one activity's texts, background, link and recommended state, all strings that
 * stay null until set; being Serializable, it can be passed whole in a Bundle or Intent extra.
 */
package com.ralnedor.pms.ralnedor_module.bean;

import java.io.Serializable;

/**
 * An activity shown in the activity tip dialog (recommendedState "2" = recommended).
 */
public class ActivityInfoEntity implements Serializable {

    private String title;
    private String content;
    private String background;
    private String url;
    /**
     * Kept as a string and null until set, so a check written as "2".equals(state) also handles a
     * missing state.
     */
    private String recommendedState;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getRecommendedState() {
        return recommendedState;
    }

    public void setRecommendedState(String recommendedState) {
        this.recommendedState = recommendedState;
    }

}

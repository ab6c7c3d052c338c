/*
 * Holds one filter entry that cannot change after it is built, because the constructor sets all
 * three fields and only getters follow.
 */
package com.cn.sj.business.home2.model;

import com.muzhi.camerasdk.library.filter.util.ImageFilterTools;

/**
 * One filter of the photo editor: its label, preview picture and filter type.
 */
public class FilterEffectInfo {
    private String name;
    private int drawableId;
    /**
     * The filter type of ImageFilterTools that this entry stands for, kept next to the label and
     * picture so a list item maps straight to a filter.
     */
    private ImageFilterTools.FilterType filterType;

    public FilterEffectInfo(String name, int drawableId, ImageFilterTools.FilterType filterType) {
        this.name = name;
        this.drawableId = drawableId;
        this.filterType = filterType;
    }

    public String getName() {
        return name;
    }

    public int getDrawableId() {
        return drawableId;
    }

    public ImageFilterTools.FilterType getFilterType() {
        return filterType;
    }
}

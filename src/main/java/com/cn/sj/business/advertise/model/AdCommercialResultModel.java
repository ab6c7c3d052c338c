/*
 * Ad list payload with default picture and link fields plus the raw impression list, which the
 * getter returns filtered down to ads whose chosen creation has a link.
 */
package com.cn.sj.business.advertise.model;

import android.text.TextUtils;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdCommercialResultModel implements BaseModel, Serializable {
    private String defaultPicUrl;

    private String defaulLinkType;

    private String defaulLinkContent;

    private List<AdCommercialImpressionModel> impressionList;

    public String getDefaultPicUrl() {
        return defaultPicUrl;
    }

    public void setDefaultPicUrl(String defaultPicUrl) {
        this.defaultPicUrl = defaultPicUrl;
    }

    public String getDefaulLinkType() {
        return defaulLinkType;
    }

    public void setDefaulLinkType(String defaulLinkType) {
        this.defaulLinkType = defaulLinkType;
    }

    public String getDefaulLinkContent() {
        return defaulLinkContent;
    }

    public void setDefaulLinkContent(String defaulLinkContent) {
        this.defaulLinkContent = defaulLinkContent;
    }

    /**
     * Returns null when no list was set; otherwise it builds a new list on each call and leaves
     * the stored list unchanged. An item is skipped when it is null, when its creations list is
     * null or empty, or when the creation at its position has empty link content. For example,
     * [null, an item with no creations, an item whose chosen creation links to "a"] yields a
     * one-item list. An item whose position is outside its creations list makes the call throw.
     */
    public List<AdCommercialImpressionModel> getImpressionList() {
        if (impressionList == null) {
            return null;
        }

        // 过滤掉无数据的广告
        List<AdCommercialImpressionModel> infoItems = new ArrayList<>();
        for (int i = 0; i < impressionList.size(); i++) {
            AdCommercialImpressionModel item = impressionList.get(i);
            if (item == null) {
                continue;
            }

            if (item.getCreations() == null || item.getCreations().isEmpty()) {
                continue;
            }

            if(TextUtils.isEmpty(item.getCreations().get(item.getPosition()).getCreationLinkContent())) {
                continue;
            }

            infoItems.add(item);
        }

        return infoItems;
    }

    public void setImpressionList(List<AdCommercialImpressionModel> impressionList) {
        this.impressionList = impressionList;
    }
}

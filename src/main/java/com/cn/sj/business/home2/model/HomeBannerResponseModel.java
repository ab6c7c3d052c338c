/*
 * Banner block holding a list of HomeResModel impressions, read and replaced whole through its
 * getter and setter.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

public class HomeBannerResponseModel implements Serializable {
    private List<HomeResModel> impressionList;

    public List<HomeResModel> getImpressionList() {
        return impressionList;
    }

    public void setImpressionList(List<HomeResModel> impressionList) {
        this.impressionList = impressionList;
    }
}

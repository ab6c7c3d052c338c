/*
 * One banner impression: an id, a frame index kept as text, a list of HomeResDetailModel creations
 * and a commercial flag.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class HomeResModel implements BaseModel, Serializable {
    private String impressionId;
    private String frameIndex;
    private List<HomeResDetailModel> creations;
    /**
     * commercial has a getter but no setter, so this class never changes it, and it reads false
     * until filled.
     */
    private boolean commercial;

    public String getImpressionId() {
        return impressionId;
    }

    public void setImpressionId(String impressionId) {
        this.impressionId = impressionId;
    }

    public String getFrameIndex() {
        return frameIndex;
    }

    public void setFrameIndex(String frameIndex) {
        this.frameIndex = frameIndex;
    }

    public List<HomeResDetailModel> getCreations() {
        return creations;
    }

    public void setCreations(List<HomeResDetailModel> creations) {
        this.creations = creations;
    }

    public boolean isCommercial() {
        return commercial;
    }

}

/*
 * Ad allocation models with getters only, so their fields are always set from outside these
 * classes. An impression carries its id, its frame index as text, a position and its list of
 * Creation entries. Each Creation gives a name, a picture url and a link described by a type plus
 * its content. Nothing here checks that position falls inside creations.
 */
package com.cn.sj.business.advertise.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

/**
 * One ad of the banner allocation: its impression, its frame index and its creations; position
 * picks the creation that is shown.
 */
public class AdCommercialImpressionModel implements BaseModel, Serializable {

    private String impressionId;
    private String frameIndex;
    private int position;
    private List<Creation> creations;

    public String getImpressionId() {
        return impressionId;
    }

    public String getFrameIndex() {
        return frameIndex;
    }

    public int getPosition() {
        return position;
    }

    public List<Creation> getCreations() {
        return creations;
    }

    public static class Creation implements BaseModel, Serializable {
        private String creationName;
        private String creationPicUrl;
        private String creationLinkType;
        private String creationLinkContent;

        public String getCreationName() {
            return creationName;
        }

        public String getCreationPicUrl() {
            return creationPicUrl;
        }

        public String getCreationLinkType() {
            return creationLinkType;
        }

        public String getCreationLinkContent() {
            return creationLinkContent;
        }
    }
}

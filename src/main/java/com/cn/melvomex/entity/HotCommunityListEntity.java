/*
 * Wraps the list of hot community posts so it can be read and replaced as one object.
 */
package com.cn.melvomex.entity;

import java.util.List;

/**
 * 社区热推列表实体
 */

public class HotCommunityListEntity {
    //热点帖子
    private List<CommunityInfoEntity> hotCommunity;

    /**
     * Returns null until set; the list is stored as given, not copied.
     */
    public List<CommunityInfoEntity> getHotCommunity() {
        return hotCommunity;
    }

    public void setHotCommunity(List<CommunityInfoEntity> hotCommunity) {
        this.hotCommunity = hotCommunity;
    }

}

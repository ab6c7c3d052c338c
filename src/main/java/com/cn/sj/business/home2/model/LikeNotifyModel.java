/*
 * Like-change notice carrying an id, a count as text and a like flag; the id and count are set
 * only by the constructor, while the flag also has a setter.
 */
package com.cn.sj.business.home2.model;

public class LikeNotifyModel {

    private String mId;
    private String count;
    private boolean likeStatus;

    public boolean getLikeStatus() {
        return likeStatus;
    }

    public void setLikeStatus(boolean likeStatus) {
        this.likeStatus = likeStatus;
    }

    public LikeNotifyModel(String id, String count, boolean likeStatus) {
        this.mId = id;
        this.count = count;
        this.likeStatus = likeStatus;
    }

    public String getId() {
        return mId;
    }

    public String getCount() {
        return count;
    }

}

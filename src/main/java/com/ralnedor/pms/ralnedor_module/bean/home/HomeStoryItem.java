/*
 * Holds one story for the home tab: id, text and place strings, plus a nested picture whose name
 * is reached through getPic().getName(). All values are strings and each getter returns null until
 * set, so a caller checks pic before reading its name.
 */
package com.ralnedor.pms.ralnedor_module.bean.home;

/**
 * A story in the home tab's story pager.
 */
public class HomeStoryItem {
    private String feedId;
    private String title;
    /**
     * If the answer is read by field name, content2 must keep this exact name, or it stays
     * unfilled.
     */
    private String content2;
    private String address;
    private String location;
    private PicBean pic;

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    public static class PicBean {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

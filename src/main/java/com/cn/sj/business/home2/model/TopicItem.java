/*
 * Read-only serializable topic description: id, title, content, follower and member counts as
 * ints, a follow flag, and a nested cover with width, height and name. Only getters are declared,
 * so the private fields are filled by deserialization or reflection.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

public class TopicItem implements Serializable {

    private int followTotal;
    private String content;
    private Cover cover;
    private String ID;
    private boolean isFollow;
    private int memberTotal;
    private String title;

    public int getFollowTotal() {
        return followTotal;
    }

    public String getContent() {
        return content;
    }

    public Cover getCover() {
        return cover;
    }

    public String getID() {
        return ID;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public int getMemberTotal() {
        return memberTotal;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Static nested class, so it holds no TopicItem reference and can be created on its own.
     */
    public static class Cover implements Serializable {

        private int width;
        private String name;
        private int height;

        public int getWidth() {
            return width;
        }

        public String getName() {
            return name;
        }

        public int getHeight() {
            return height;
        }
    }
}

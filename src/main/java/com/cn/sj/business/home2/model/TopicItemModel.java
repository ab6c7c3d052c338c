/*
 * Public-field topic model in which the member and follow totals are strings, status is a short,
 * and memberFollowTotal is an int.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

public class TopicItemModel implements Serializable, BaseModel {
    public String ID;
    public Cover cover;
    public String title;
    public String content;
    public String memberTotal;
    public String followTotal;
    public boolean isFollow;
    public short status;
    public String blogTotal;
    public boolean hasNew;
    public int memberFollowTotal;

    public String getID() {
        return ID;
    }

    /**
     * Non-static inner class: creating one needs an enclosing TopicItemModel instance.
     */
    public class Cover implements Serializable, BaseModel {
        public String name;
        public int width;
        public int height;
    }
}

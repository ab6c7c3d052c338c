/*
 * Describes one tag label inside an ImageTagModel pin.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 * One tag of a pin: its text, its link (type 1: value is a link opened on tap) and the
 * direction (DIRECTION value) it is drawn in.
 */
public class TagItems implements Serializable {

    private String title;
    /**
     * Only with type 1 is this a link to open. With any other type, callers must not treat it as
     * one.
     */
    private String value;
    private int type;
    /**
     * An int code that is compared against the DIRECTION values when the label is placed.
     */
    private int direction;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }
}

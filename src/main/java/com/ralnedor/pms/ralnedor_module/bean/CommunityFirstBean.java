/*
 * Keeps the picture, link and two rule strings of one pager page. Nothing is checked, so any rule
 * value passes through unchanged.
 */
package com.ralnedor.pms.ralnedor_module.bean;

/**
 * One page of a community's top pager. rule1 "img" is a picture, "mov" a video at advHref;
 * rule2 "H" shows the video fitted instead of cropped.
 */
public class CommunityFirstBean {
    private String advImg;
    private String advHref;
    /**
     * Both rules are compared as text, so a null rule must be checked before equals is called on
     * it.
     */
    private String rule1;
    private String rule2;

    public String getAdvImg() {
        return advImg;
    }

    public void setAdvImg(String advImg) {
        this.advImg = advImg;
    }

    public String getAdvHref() {
        return advHref;
    }

    public void setAdvHref(String advHref) {
        this.advHref = advHref;
    }

    public String getRule1() {
        return rule1;
    }

    public void setRule1(String rule1) {
        this.rule1 = rule1;
    }

    public String getRule2() {
        return rule2;
    }

    public void setRule2(String rule2) {
        this.rule2 = rule2;
    }
}

/*
 * Carries one home-page banner ad as plain fields: image, description, jump target, name, play
 * time and two jump rules, plus the normal and selected drawables for its indicator dot. Every
 * field is set and read only through the getters and setters, with no checks, so unset strings and
 * drawables are null and advPlayTime is 0.
 */
package com.cn.melvomex.entity;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

/**
 * 首页广告banner对象
 */
public class BannerEntity implements Serializable {
    private String advImg;  //广告图片
    private String advDesc;     //广告描述
    private String advHref; //广告跳转地址
    private String advName;  //广告名称
    /**
     * No unit is fixed by this class.
     */
    private int advPlayTime; //广告播放时间
    /**
     * rule1 and rule2 are independent strings; nothing here ties one to the other.
     */
    private String rule1;  //广告跳转规则
    private String rule2; //广告跳转规则

    private Drawable normalDrawable; //点点图片正常图片
    private Drawable selectDrawable;  //点点图片选中图片

    public String getRule2() {
        return rule2;
    }

    public void setRule2(String rule2) {
        this.rule2 = rule2;
    }

    public Drawable getSelectDrawable() {
        return selectDrawable;
    }

    public void setSelectDrawable(Drawable selectDrawable) {
        this.selectDrawable = selectDrawable;
    }

    public Drawable getNormalDrawable() {
        return normalDrawable;
    }

    public void setNormalDrawable(Drawable normalDrawable) {
        this.normalDrawable = normalDrawable;
    }


    public int getAdvPlayTime() {
        return advPlayTime;
    }

    public void setAdvPlayTime(int advPlayTime) {
        this.advPlayTime = advPlayTime;
    }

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



    public String getAdvDesc() {
        return advDesc;
    }

    public void setAdvDesc(String advDesc) {
        this.advDesc = advDesc;
    }

    public String getAdvName() {
        return advName;
    }

    public void setAdvName(String advName) {
        this.advName = advName;
    }

    public String getRule1() {
        return rule1;
    }

    public void setRule1(String rule1) {
        this.rule1 = rule1;
    }


}

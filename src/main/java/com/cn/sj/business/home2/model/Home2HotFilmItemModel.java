/*
 * Read-only film row for the film selection page: eight fields with getters only, so this class
 * never changes them once they are filled.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;

// `选片` 页面数据接口
public class Home2HotFilmItemModel implements Serializable, BaseModel {

    private String id;
    private String title;
    private boolean isDiscounting;
    /**
     * isSold is an int code while isDiscounting is a boolean; score and premiereDate stay as text.
     */
    private int isSold;
    private String corner;
    private String premiereDate;
    private String score;
    private String img;


    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDiscounting() {
        return isDiscounting;
    }

    public int getIsSold() {
        return isSold;
    }

    public String getCorner() {
        return corner;
    }

    public String getPremiereDate() {
        return premiereDate;
    }

    public String getScore() {
        return score;
    }

    public String getImg() {
        return img;
    }
}

/*
 * Holds five values for the film home page as a serializable bean; each is read and written
 * through a plain getter and setter pair, with no checks or derived values.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 *
 *电影首页 DataModel
 *
 */

public class FilmDataModel implements Serializable{
    /**
     * Kept as an int, not a boolean, and the setter accepts any int, so the meaning of each value
     * is set by whoever fills it.
     */
    private int isExistNew;
    private String filmId;
    /**
     * Also a raw int code with no range enforced here.
     */
    private int clickOperation;
    private String bubbleContent;
    private String documents;
    public int getIsExistNew() {
        return isExistNew;
    }

    public void setIsExistNew(int isExistNew) {
        this.isExistNew = isExistNew;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public int getClickOperation() {
        return clickOperation;
    }

    public void setClickOperation(int clickOperation) {
        this.clickOperation = clickOperation;
    }

    public String getBubbleContent() {
        return bubbleContent;
    }

    public void setBubbleContent(String bubbleContent) {
        this.bubbleContent = bubbleContent;
    }

    public String getDocuments() {
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

}

/*
 * Bubble payload: one film entry plus a list of delicacy bubble entries.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;
import java.util.List;

public class FanfanBubbleModel implements Serializable {

    private FilmDataModel film;//首映礼
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<DelicasyItemModel> delicacy;

    public FilmDataModel getFilm() {
        return film;
    }

    public void setFilm(FilmDataModel film) {
        this.film = film;
    }

    public List<DelicasyItemModel> getDelicacy() {
        return delicacy;
    }

    public void setDelicacy(List<DelicasyItemModel> delicacy) {
        this.delicacy = delicacy;
    }
}

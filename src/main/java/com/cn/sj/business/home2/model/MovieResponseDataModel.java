/*
 * Holds the four sections of a movie-page response: one banner plus lists of cinemas, feed items
 * and hot films. There are no setters, so values can only arrive through deserialization or
 * reflection.
 */
package com.cn.sj.business.home2.model;

import com.mirero.mvc.BaseModel;

import java.io.Serializable;
import java.util.List;

public class MovieResponseDataModel implements Serializable, BaseModel {
    private HomeBannerResponseModel banner;
    private List<Home2CinemaItemModel> cinema;
    private List<HomeFeedsItemModel> feeds;
    private List<Home2HotFilmItemModel> movie;

    public List<HomeFeedsItemModel> getFeeds() {
        return feeds;
    }

    public List<Home2HotFilmItemModel> getMovie() {
        return movie;
    }

    public List<Home2CinemaItemModel> getCinema() {
        return cinema;
    }

    public HomeBannerResponseModel getBanner() {
        return banner;
    }
}

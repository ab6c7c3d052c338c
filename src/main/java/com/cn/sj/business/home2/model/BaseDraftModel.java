/*
 * Serializable holder with a getter and setter for every field and no validation; each value is
 * stored exactly as given.
 */
package com.cn.sj.business.home2.model;

import java.io.Serializable;

/**
 * Fields shared by note and video drafts: the blog being edited, title, content and the place
 * (shown text, coordinates and the "location|lat,lon" text).
 */
public class BaseDraftModel implements Serializable {
    private String blogId;
    private String title;
    private String content;
    private String location;
    /**
     * Stored beside location, latitude and longitude rather than derived from them; the setters do
     * not keep these values in step.
     */
    private String locationAndLatLon;
    /**
     * Primitive doubles read 0.0 until they are set.
     */
    private double latitude;
    private double longitude;

    public String getBlogId() {
        return blogId;
    }

    public void setBlogId(String blogId) {
        this.blogId = blogId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocationAndLatLon() {
        return locationAndLatLon;
    }

    public void setLocationAndLatLon(String locationAndLatLon) {
        this.locationAndLatLon = locationAndLatLon;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}

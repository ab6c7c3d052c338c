/*
 * Searches topics by keyword, page and location and parses the reply as TopicListModel. Callers
 * chain the setters to fill the fields. setParams then copies those fields into request
 * parameters, alongside the inherited ones and the user and city ids.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.TopicListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class AllTopicListRequestBuilder extends CnHttpRequestBuilder<TopicListModel> {
    private static final String PUID = "puid";
    private static final String CITY_ID = "cityId";
    private static final String KEYWORDS = "keyword";
    private static final String PAGE = "page";
    private static final String PAGE_SIZE = "size";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";

    private String keywords;
    /**
     * page and pageSize are ints, so they are sent as 0 when their setters are never called.
     */
    private int page;
    private int pageSize;
    /**
     * Coordinates are kept as strings and sent exactly as given, with no parsing or range check.
     */
    private String longitude;
    private String latitude;
    /**
     * Null means the inherited city id is used instead when parameters are built.
     */
    private String cityId;

    /**
     * Stores the search text that is sent under the keyword parameter.
     */
    public AllTopicListRequestBuilder setKeyords(String keyords) {
        this.keywords = keyords;
        return this;
    }

    public String getKeywords() {
        return this.keywords;
    }

    public AllTopicListRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public AllTopicListRequestBuilder setPageSize(int size) {
        this.pageSize = size;
        return this;
    }

    public AllTopicListRequestBuilder setLongitude(String lon) {
        this.longitude = lon;
        return this;
    }

    public AllTopicListRequestBuilder setLatitude(String lat) {
        this.latitude = lat;
        return this;
    }

    public AllTopicListRequestBuilder setCityId(String cityId) {
        this.cityId = cityId;
        return  this;
    }

    /**
     * Method code 0 is fixed when the builder is created.
     */
    public AllTopicListRequestBuilder() {
        this.setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        // The request URL is the inherited server API address with the topic search path appended.
        return getServerApiUrl() + "/v1/na-uis/feed/topic/seek";
    }

    /**
     * puid comes from an inherited accessor. cityId is the value set on this builder, or the
     * inherited one when none was set. The remaining values are sent as the caller set them.
     */
    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, PUID, getPlatformUserId());
        checkNullAndSet(params, CITY_ID, cityId != null ? cityId : getCityId());
        checkNullAndSet(params, KEYWORDS, keywords);
        checkNullAndSet(params, PAGE, page);
        checkNullAndSet(params, PAGE_SIZE, pageSize);
        checkNullAndSet(params, LATITUDE, latitude);
        checkNullAndSet(params, LONGITUDE, longitude);
    }

    @Override
    protected Class<TopicListModel> getResponseClass() {
        return TopicListModel.class;
    }

}

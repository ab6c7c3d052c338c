/*
 * Builds a GET request (method code 0) to "/v1/na-uis/feed/section", whose response is parsed into
 * SearchTopicResDataModel. The coordinates come only from setLongitude and setLatitude, never from
 * the location manager, so they hold whatever the caller set, or 0.0. After the parent's
 * parameters, setParams adds the platform user id, city id, keyword, paging, coordinates and
 * device id.
 */
package com.cn.sj.business.home2.request;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.SearchTopicResDataModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class SearchTopicRequestBuilder extends CnHttpRequestBuilder<SearchTopicResDataModel> {

    private static final String PUID = "puid";
    private static final String CITY_ID = "cityId";
    private static final String KEYWORDS = "keyword";
    private static final String PAGE = "page";
    private static final String PAGE_SIZE = "size";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";

    private String keywords;
    private int page;
    private int pageSize;
    /**
     * Primitive doubles are never null and default to 0.0, so checkNullAndSet always receives a
     * value, 0.0 when unset.
     */
    private double longitude;
    private double latitude;

    public SearchTopicRequestBuilder setKeyords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public SearchTopicRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public SearchTopicRequestBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SearchTopicRequestBuilder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public SearchTopicRequestBuilder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public SearchTopicRequestBuilder() {
        // Method code 0, the value ParamsSimpleWrapperRequest names GET.
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/section";
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // puid comes from getPlatformUserId at build time; no setter controls it.
        checkNullAndSet(params, PUID, getPlatformUserId());
        checkNullAndSet(params, CITY_ID, getCityId());
        checkNullAndSet(params, KEYWORDS, keywords);
        checkNullAndSet(params, PAGE, page);
        checkNullAndSet(params, PAGE_SIZE, pageSize);
        checkNullAndSet(params,LATITUDE,latitude);
        checkNullAndSet(params,LONGITUDE,longitude);
        // The device id goes under "deviceId" through RequestConstants.KEY_DEVICE_ID.
        checkNullAndSet(params, RequestConstants.KEY_DEVICE_ID, DeviceInfoUtils.getDeviceId());
    }

    @Override
    protected Class<SearchTopicResDataModel> getResponseClass() {
        return SearchTopicResDataModel.class;
    }

}

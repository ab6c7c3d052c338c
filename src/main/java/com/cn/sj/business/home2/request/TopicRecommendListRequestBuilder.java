/*
 * Loads a page of feeds for a topic as HomeFeedsListModel with a GET. Callers set the topic, order
 * type, user, optional coordinates and paging through chained setters. size defaults to 20 and
 * page to 1. setParams sends the city, user and device ids first, then the coordinates, then the
 * topic, order, platform user id and paging.
 */
package com.cn.sj.business.home2.request;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class TopicRecommendListRequestBuilder extends CnHttpRequestBuilder<HomeFeedsListModel> {
    private static final String CITY_ID = "cityId";
    private static final String ORDER_TYPE = "orderType";
    private static final String PUID = "puid";
    private static final String DEVICE_ID = "deviceId";
    private static final String TOPIC_ID = "topicId";
    private static final String USER_ID = "userId";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";
    private static final String SIZE = "size";
    private static final String PAGE = "page";

    private String userId;
    private double longitude;
    /**
     * A value of 0 counts as unset: setParams then substitutes the last known location's
     * coordinate, so an exact 0 can't be requested.
     */
    private double latitude;
    private String topicId;
    private String orderType;
    private int size = 20;
    private int page = 1;

    public TopicRecommendListRequestBuilder() {
        // 0 = GET
        setMethod(0);
    }

    public TopicRecommendListRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public TopicRecommendListRequestBuilder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public TopicRecommendListRequestBuilder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public TopicRecommendListRequestBuilder setTopicId(String topicId) {
        this.topicId = topicId;
        return this;
    }

    public TopicRecommendListRequestBuilder setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public TopicRecommendListRequestBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public TopicRecommendListRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/harbour-app/appservice/na-uis/feed/topic/feeds";
    }

    @Override
    protected Class<HomeFeedsListModel> getResponseClass() {
        return HomeFeedsListModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, CITY_ID, getCityId());
        checkNullAndSet(params, USER_ID, userId);
        checkNullAndSet(params, DEVICE_ID, DeviceInfoUtils.getDeviceId());

        // Coordinates are sent only when the location manager returns a last location. If it
        // returns null or throws, no latitude or longitude is sent, not even values given through
        // setLatitude and setLongitude.
        try {
            CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();
            if (lastLocation != null) {
                // Each coordinate falls back on its own. With setLatitude(31.2), no longitude set,
                // and a last location of 30.5, 120.1, the request carries latitude 31.2 and
                // longitude 120.1.
                params.put("latitude", latitude == 0 ? lastLocation.getLatitude() : latitude);
                params.put("longitude", longitude == 0 ? lastLocation.getLongitude() : longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        checkNullAndSet(params, TOPIC_ID, topicId);
        checkNullAndSet(params, ORDER_TYPE, orderType);
        checkNullAndSet(params, PUID, getPlatformUserId());
        // size and page are ints, so they always hold a value; the defaults 20 and 1 are passed
        // when the setters were never called.
        checkNullAndSet(params, SIZE, size);
        checkNullAndSet(params, PAGE, page);
    }
}

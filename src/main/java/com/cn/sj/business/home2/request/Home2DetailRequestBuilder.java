/*
 * Loads the content of a single feed item by id into Home2DetailModel and adds the device's last
 * known coordinates when they are available. setId must be called before setParams runs, because
 * that is when the field is read.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.Home2DetailModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class Home2DetailRequestBuilder extends CnHttpRequestBuilder<Home2DetailModel> {

    /**
     * Null until setId is called, and sent under the upper-case key ID.
     */
    private String id;

    public Home2DetailRequestBuilder() {
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/harbour-app/appservice/na-uis/feed/content";
    }

    @Override
    protected Class<Home2DetailModel> getResponseClass() {
        return Home2DetailModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, "ID", id);
        // 如果用户进行了定位 则将经纬度传给后台
        try {
            // Lookup failures are caught and printed, so a location error only drops the
            // coordinates and never blocks loading the detail.
            CnLocation location = CnLocationManager.getInstance().getLastLocation();
            if (location != null) {
                // Converted with String.valueOf, so the values go out as text such as "116.4"
                // rather than as numbers.
                checkNullAndSet(params, "longitude", String.valueOf(location.getLongitude()));
                checkNullAndSet(params, "latitude", String.valueOf(location.getLatitude()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns void, so unlike the other setters in this package it cannot be chained.
     */
    public void setId(String id) {
        this.id = id;
    }
}

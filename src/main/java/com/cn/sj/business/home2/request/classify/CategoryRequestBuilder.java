/*
 * Builds the request that fetches a CategoryModel for one category. Callers fill fields through
 * chained setters, then the base builder calls getUrl, getResponseClass and setParams to assemble
 * the request. The parameters carry the category, the city id and the device id, plus the
 * coordinates of the last known location when one exists.
 */
package com.cn.sj.business.home2.request.classify;

import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.classify.CategoryModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class CategoryRequestBuilder extends CnHttpRequestBuilder<CategoryModel> {
    private static final String CATEGORY = "category";
    private static final String CITY_ID = "cityId";
    private static final String DEVICE_ID = "deviceId";
    private static final String PUID = "puid";

    private String category;  //分类
    private String puid;   //父分类id

    public CategoryRequestBuilder() {
        setMethod(0);
    }

    public String getCategory() {
        return category;
    }

    public CategoryRequestBuilder setCategory(String category) {
        this.category = category;
        return this;
    }

    public String getPuid() {
        return puid;
    }

    /**
     * Stored here and returned by getPuid, but setParams never adds it to the request.
     */
    public CategoryRequestBuilder setPuid(String puid) {
        this.puid = puid;
        return this;
    }
    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/discovery/Category";
    }




    @Override
    protected Class<CategoryModel> getResponseClass() {
        return CategoryModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);

        checkNullAndSet(params, CATEGORY, category);

        checkNullAndSet(params, CITY_ID, getCityId());

        checkNullAndSet(params, DEVICE_ID, DeviceInfoUtils.getDeviceId());

        // The location lookup is wrapped so that any exception is only printed. The request is
        // still built, just without latitude and longitude.
        try {
            CnLocation cnLocation = CnLocationManager.getInstance().getLastLocation();
            if (null != cnLocation){
                params.put("latitude", cnLocation.getLatitude());
                params.put("longitude", cnLocation.getLongitude());
            }
        } catch ( Exception e ){
            e.printStackTrace();
        }
    }

}

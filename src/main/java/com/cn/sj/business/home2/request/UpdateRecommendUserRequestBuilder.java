/*
 * Fetches a batch of recommended users as RecommendUserListDataModel with a GET. Each request asks
 * for 3 users at the page given by setPage, which is 0 when never set. It also sends the host
 * account's platform user id, the city id, the device id and the last known coordinates.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.draberex.deviceinfo.DeviceInfoUtils;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.RecommendUserListDataModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class UpdateRecommendUserRequestBuilder extends CnHttpRequestBuilder<RecommendUserListDataModel> {
    private static final String KEY_HOST_PUID = "hostPuid";
    private static final String KEY_CITY_ID = "cityId";
    private static final String KEY_SIZE = "size";
    private static final String KEY_PAGE = "page";

    /**
     * No setter exists for these two fields, so they stay 0, and setParams takes both coordinates
     * from the last known location whenever there is one.
     */
    private double longitude;
    private double latitude;
    private int mPage;

    public UpdateRecommendUserRequestBuilder() {
        // 0 = GET
        setMethod(0);
    }

    public UpdateRecommendUserRequestBuilder setPage(int mPage) {
        this.mPage = mPage;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/user/Interest";
    }

    @Override
    protected Class<RecommendUserListDataModel> getResponseClass() {
        return RecommendUserListDataModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // The host puid is read from the account manager when setParams runs, not at construction.
        checkNullAndSet(params, KEY_HOST_PUID, CnAccountManager.getInstance().getPlatformUserId());
        checkNullAndSet(params, KEY_CITY_ID, getCityId());
        checkNullAndSet(params, "deviceId", DeviceInfoUtils.getDeviceId());
        checkNullAndSet(params, KEY_SIZE, 3);
        checkNullAndSet(params, KEY_PAGE, mPage);
        // A null last location, or an exception here, only drops the coordinates; every other
        // parameter has already been set by this point.
        try {
            CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();
            if (lastLocation != null) {
                params.put("latitude", latitude == 0 ? lastLocation.getLatitude() : latitude);
                params.put("longitude", longitude == 0 ? lastLocation.getLongitude() : longitude);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Requests a page of users who liked one blog post. Callers chain setId, setPage and setPageSize.
 * setParams then adds the blog id, the platform user id, the city id and the paging values, plus
 * latitude and longitude when a last known location exists. The response is parsed into
 * LikeListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.LikeListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class LikeListRequestBuilder extends CnHttpRequestBuilder<LikeListModel> {
    private final static String PAGE_SIZE = "size";

    private final static String PAGE = "page";

    private final static String ID = "blogId";

    private final static String PUID = "puid";

    private final static String CITY_ID = "cityId";

    private String id;
    private int page;
    /**
     * page and pageSize default to 0 when their setters are not called.
     */
    private int pageSize;

    public LikeListRequestBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public LikeListRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public LikeListRequestBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public LikeListRequestBuilder(){
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/likedUser";
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params,ID,id);
        // The user id and the city id both come from inherited getters when the parameters are
        // built; neither is stored in a field of this class.
        checkNullAndSet(params,PUID,getPlatformUserId());
        checkNullAndSet(params,CITY_ID,getCityId());
        checkNullAndSet(params,PAGE,page);
        checkNullAndSet(params,PAGE_SIZE,pageSize);
        // Any exception from the location lookup is caught here, so the keys already set above are
        // kept and the request is still built, only without coordinates.
        try {
            CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();
            if (lastLocation != null) {
                checkNullAndSet(params, "latitude",
                        lastLocation.getLatitude());
                checkNullAndSet(params,
                        "longitude", lastLocation.getLongitude());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected Class<LikeListModel> getResponseClass() {
        return LikeListModel.class;
    }
}

/*
 * Fetches feed entries related to one blog post, parsed as HomeFeedsListModel. Callers chain
 * setters for the similar blog id and paging. setParams adds the inherited city id, then the last
 * known device location when one exists, then the blog id, size and page.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * Description：详情页推荐 maybe Like
 */
public class DetailRecommendListRequestBuilder extends CnHttpRequestBuilder<HomeFeedsListModel> {
    private static final String CITY_ID = "cityId";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";
    private static final String BLOG_ID = "similarBlogId";
    private static final String SIZE = "size";
    private static final String PAGE = "page";

    private double longitude;
    private double latitude;
    private String similarBlogId;
    /**
     * size and page default to 10 and 1, so a caller that sets only the blog id sends size 10 and
     * page 1.
     */
    private int size = 10;//每页展示的条数，默认为10
    private int page = 1;//页数，默认为1

    public DetailRecommendListRequestBuilder() {
        setMethod(1);
    }

    public DetailRecommendListRequestBuilder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public DetailRecommendListRequestBuilder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public DetailRecommendListRequestBuilder setSimilarBlogId(String similarBlogId) {
        this.similarBlogId = similarBlogId;
        return this;
    }

    public DetailRecommendListRequestBuilder setSize(int size) {
        this.size = size;
        return this;
    }

    public DetailRecommendListRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl()
               + "/v1/harbour-app/appservice/na-uis/detail/RelevantFeed";
    }

    @Override
    protected Class<HomeFeedsListModel> getResponseClass() {
        return HomeFeedsListModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // The city id comes from the inherited accessor; this builder has no setter for it.
        checkNullAndSet(params, CITY_ID, getCityId());

        // The location lookup is wrapped so that any exception is printed and parameter building
        // goes on with the blog id and paging values.
        try{
            CnLocation cnLocation = CnLocationManager.getInstance().getLastLocation();
            // With no last location, latitude and longitude are left out entirely.
            if (cnLocation != null){
                // The values are read from the location manager at the moment parameters are
                // built.
                params.put(LATITUDE, cnLocation.getLatitude());
                params.put(LONGITUDE, cnLocation.getLongitude());
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        checkNullAndSet(params, BLOG_ID, similarBlogId);
        checkNullAndSet(params, SIZE, size);
        checkNullAndSet(params, PAGE, page);
    }
}

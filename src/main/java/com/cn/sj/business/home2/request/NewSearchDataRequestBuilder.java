/*
 * Builds the global search request to "/v1/na-uis/feed/search/seek", whose response is parsed into
 * BlogOriginalDataModel_V2Ex. Callers chain the setters for keyword, page, page size and content
 * type. When the request is built, setParams copies those fields and the city id into the request
 * parameters, and also adds longitude and latitude when a last location is known.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.sj.business.home2.model.BlogOriginalDataModel_V2Ex;
import com.mirero.rpc.http.request.GsonRequestBuilder;

/**
 * @Description: 全局搜索
 */
public class NewSearchDataRequestBuilder extends CnHttpRequestBuilder<BlogOriginalDataModel_V2Ex> {

    private static final String CITY_ID = "cityId";
    private static final String KEYWORDS = "keyword";
    private static final String PAGE = "page";
    private static final String PAGE_SIZE = "size";
    private static final String IS_CONTENTSEARCH = "isContentSearch"; //区分是话题或者是日记
    public static final String TOPIC_TYPE="N"; //话题
    public static final String BLOG_TYPE="Y"; //日记
    private String keywords;
    private int page;
    private int pageSize;
    /**
     * Sent unchanged as isContentSearch; TOPIC_TYPE and BLOG_TYPE above are the two values this
     * class defines for it.
     */
    private String type;

    public NewSearchDataRequestBuilder() {
        // Method code 1 is the value ParamsSimpleWrapperRequest names POST.
        setMethod(1);
    }

    public NewSearchDataRequestBuilder setKeyords(String keywords) {
        this.keywords = keywords;
        return this;
    }

    public NewSearchDataRequestBuilder setPage(int page) {
        this.page = page;
        return this;
    }

    public NewSearchDataRequestBuilder setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public NewSearchDataRequestBuilder setType(String type){
        this.type=type;
        return this;
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/search/seek";
    }

    @Override
    protected Class<BlogOriginalDataModel_V2Ex> getResponseClass() {
        return BlogOriginalDataModel_V2Ex.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, CITY_ID, getCityId());
        checkNullAndSet(params, KEYWORDS, keywords);
        // page and pageSize are ints that default to 0 when their setters are never called, so a
        // value is always passed for both.
        checkNullAndSet(params, PAGE, page);
        checkNullAndSet(params, PAGE_SIZE, pageSize);
        checkNullAndSet(params,IS_CONTENTSEARCH,type);

        // Any exception from the location lookup is only printed. The search still goes out,
        // carrying no coordinates or only those already added before the throw.
        try {
            CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();
            if (lastLocation != null) {
                checkNullAndSet(params, RequestConstants.KEY_LONGITUDE, String.valueOf(lastLocation.getLongitude()));
                checkNullAndSet(params, RequestConstants.KEY_LATITUDE, String.valueOf(lastLocation.getLatitude()));
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

}

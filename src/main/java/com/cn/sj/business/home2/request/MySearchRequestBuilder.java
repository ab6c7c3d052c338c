/*
 * Builds a search request against the v2 seek path with method code 0 and parses the results into
 * MyShareModel_V2. Callers chain the setters, and then setParams adds the keyword under the key
 * keyword after the parent's parameters. getPath returns only the path segment.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyShareModel_V2;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MySearchRequestBuilder extends ParamsSimpleWrapperRequest<MyShareModel_V2> {

    private String keyWord;
    private String latitude;
    private String longitude;
    private String cityId;

    public MySearchRequestBuilder(){
        setMethod(0);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected Class<MyShareModel_V2> getResponseClass() {
        return MyShareModel_V2.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, "keyword", keyWord);
    }

    /**
     * Each setter returns this so calls can be chained before the request is sent.
     */
    public MySearchRequestBuilder setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    public MySearchRequestBuilder setLatitude(String latitude) {
        this.latitude = latitude;
        return this;
    }

    public MySearchRequestBuilder setLongitude(String longitude) {
        this.longitude = longitude;
        return this;
    }

    public MySearchRequestBuilder setCityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    protected String getPath() {
        // This is the same seek endpoint as MyShareRequestBuilder, but under v2, and it pairs with
        // the MyShareModel_V2 response type.
        return "/ffan/v2/pangu/seek";
    }
}

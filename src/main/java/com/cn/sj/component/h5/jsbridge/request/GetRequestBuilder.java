/*
 * Builds GET requests whose body comes back as a String: callers set a URL and an optional raw
 * map, and the base builder reads them back through getUrl, getResponseClass and the protected
 * setParams.
 */
package com.cn.sj.component.h5.jsbridge.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import java.util.Map;

public class GetRequestBuilder extends CnHttpRequestBuilder<String> {

    private String mUrl;
    private Map mParams;
    /**
     * Passes 0 to setMethod; PostRequestBuilder passes 1 for POST.
     */
    public GetRequestBuilder() {
        // 0: GET
        setMethod(0);
    }

    public GetRequestBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GetRequestBuilder setParams(Map params) {
        mParams = params;
        return this;
    }

    /**
     * The base class fills its own parameters first, and then each map entry is added on top. A
     * key that is not a String makes the cast throw ClassCastException.
     */
    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        if(!CollectionUtils.isEmpty(mParams)) {
            for(Object o : mParams.entrySet()) {
                Map.Entry entry = (Map.Entry)o;
                params.put((String)entry.getKey(),entry.getValue());
            }
        }
    }

    @Override
    protected String getUrl() {
        return mUrl;
    }

    @Override
    protected Class<String> getResponseClass() {
        return String.class;
    }
}

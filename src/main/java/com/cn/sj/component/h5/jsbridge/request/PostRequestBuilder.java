/*
 * Builds POST requests whose body comes back as a String. It mirrors GetRequestBuilder except for
 * the method code: the URL and raw map set here are handed to the base builder through getUrl and
 * the protected setParams.
 */
package com.cn.sj.component.h5.jsbridge.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.mirero.base.utils.CollectionUtils;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import java.util.Map;

public class PostRequestBuilder extends CnHttpRequestBuilder<String> {

    private String mUrl;
    private Map mParams;
    /**
     * Passes 1 to setMethod, against 0 in GetRequestBuilder.
     */
    public PostRequestBuilder() {
        // 1: POST
        setMethod(1);
    }

    public PostRequestBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public PostRequestBuilder setParams(Map params) {
        mParams = params;
        return this;
    }

    /**
     * The base parameters are added first and the caller's map is added after them; keys are cast
     * to String.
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

/*
 * Requests the discovery topic list as TopicModel with a GET to the na-uis discovery path. The
 * builder takes no caller input, and setParams adds nothing beyond the base parameters, so every
 * instance sends the same request.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.TopicModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class TopicRequestBuilder extends CnHttpRequestBuilder<TopicModel> {
    public static final String URL_TOPIC = "/ffan/v1/feed/discovery/topic";

    public TopicRequestBuilder() {
        // 0 = GET
        setMethod(0);
    }


    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/discovery/Topic";
    }

    @Override
    protected Class<TopicModel> getResponseClass() {
        return TopicModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
    }
}

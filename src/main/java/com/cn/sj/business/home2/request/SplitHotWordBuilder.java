/*
 * Sends a sentence to the syntax endpoint and reads the reply as HotWordModel. The sentence is
 * fixed at construction and the action is always "segment". No setMethod call is made, so the HTTP
 * method is whatever the base builder uses.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.HotWordModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class SplitHotWordBuilder extends CnHttpRequestBuilder<HotWordModel> {
    private static final String URL = "/lab/v1/syntax";

    private String mSplitSentence;

    public SplitHotWordBuilder(String splitSentence) {
        mSplitSentence = splitSentence;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + URL;
    }

    @Override
    protected Class<HotWordModel> getResponseClass() {
        return HotWordModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, "sentence", mSplitSentence);
        checkNullAndSet(params, "action", "segment");
    }
}

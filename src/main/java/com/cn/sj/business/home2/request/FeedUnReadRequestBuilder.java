/*
 * Asks the server whether the current platform user has unread feed items. It sends only that user
 * id, with method code 0, and parses the reply into FeedUnReadModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.base.http.FFHttpRequestBuilder;
import com.cn.sj.business.home2.model.FeedUnReadModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class FeedUnReadRequestBuilder extends FFHttpRequestBuilder<FeedUnReadModel> {

    private static final String USER_ID = "userId";

    public FeedUnReadRequestBuilder() {
        setMethod(0);
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/isExistUnread";
    }

    @Override
    protected Class<FeedUnReadModel> getResponseClass() {
        return FeedUnReadModel.class;
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // The id is read when setParams runs rather than stored in the builder, so it reflects the
        // account at that moment.
        checkNullAndSet(params, USER_ID, getPlatformUserId());
    }
}

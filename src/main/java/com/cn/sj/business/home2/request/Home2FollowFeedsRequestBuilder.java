/*
 * Loads the follow feed for the logged-in account into Home2FollowDataModel, with the endpoint
 * taken from getPath. Every request carries the account's platform user id as hostPuid, plus an
 * optional moreRecommend flag.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.model.Home2FollowDataModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class Home2FollowFeedsRequestBuilder extends ParamsSimpleWrapperRequest<Home2FollowDataModel> {
    public static String KEY_MORE_RECOMMEND = "moreRecommend";

    private static String URL = "/ffan/v2/pangu/feed/follow";

    /**
     * 0 means the moreRecommend key is left out entirely; only positive values are sent.
     */
    private int moreRecommend = 0;

    public Home2FollowFeedsRequestBuilder() {
        setMethod(0);
    }

    @Override
    protected Class<Home2FollowDataModel> getResponseClass() {
        return Home2FollowDataModel.class;
    }

    public Home2FollowFeedsRequestBuilder setMoreRecommend(int moreRecommend) {
        this.moreRecommend = moreRecommend;
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // Read from the account manager at parameter time rather than stored, so it follows the
        // current login.
        checkNullAndSet(params, "hostPuid", CnAccountManager.getInstance().getPlatformUserId());
        // Example: setMoreRecommend(1) sends moreRecommend=1, while 0 or a negative value sends
        // nothing for that key.
        if(moreRecommend>0){
            checkNullAndSet(params, KEY_MORE_RECOMMEND, moreRecommend);
        }
    }

    @Override
    protected String getPath() {
        return "/v1/harbour-app/appservice/na-uis/feed/follow";
    }
}

/*
 * Fetches a list of feed entries of a given type into HomeFeedsListModel. All inputs come through
 * the constructors. setParams sends type, an optional blogType, page, size and the host user id.
 * When isMine is set, it uses the current account's id instead of the given host id.
 */
package com.cn.sj.business.home2.request;

import android.text.TextUtils;

import com.cn.account.CnAccountManager;
import com.cn.sj.business.home2.model.HomeFeedsListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class BlogFeedsRequestBuilder extends ParamsSimpleWrapperRequest<HomeFeedsListModel> {
    /**
     * Empty by default, and an empty or null value keeps blogType out of the request.
     */
    String blogType = "";

    public interface FeedsType{
        String TYPE_FOLLOWED = "followed";
        String TYPE_ORIGINAL = "original";
        String TYPE_COLLECTED = "allcollected";
        String TYPE_PUBLISHED = "published";
    }


    String page;
    String size;
    private String type;
    private String hostPuid;

    private boolean isMine = false;

    /**
     * With this constructor, page and size stay null.
     */
    public BlogFeedsRequestBuilder(String type, boolean isMine, String hostPuid) {
        this.type = type;
        this.isMine = isMine;
        this.hostPuid = hostPuid;
        setMethod(0);
    }

    /**
     * The filter argument is stored as page, so it is what goes out under the page parameter.
     */
    public BlogFeedsRequestBuilder(String type, boolean isMine, String hostPuid, String blogType, String filter, String size) {
        this.type = type;
        this.isMine = isMine;
        this.hostPuid = hostPuid;
        this.blogType = blogType;
        page = filter;
        this.size = size;
        setMethod(0);
    }

    @Override
    protected Class<HomeFeedsListModel> getResponseClass() {
        return HomeFeedsListModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put("type", type);
        String puid = CnAccountManager.getInstance().getPlatformUserId();
        if (isMine) {
            // This overwrites the field, so the builder keeps the account id for any later build
            // too.
            hostPuid = puid;
        }

        if (blogType != null && !TextUtils.isEmpty(blogType)) {
            params.put("blogType",blogType);
        }

        params.put("page",page);
        params.put("size",size);

        checkNullAndSet(params, "hostPuid", hostPuid);
    }

    @Override
    protected String getPath() {
        return "/v1/harbour-app/appservice/na-uis/follow/MainList";
    }
}

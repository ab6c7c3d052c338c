/*
 * Extends the blog feed loader for a given user's feed. Each refresh first runs the parent's feed
 * refresh, then submits a separate request for that user's header details, and the result goes to
 * an optional OnUpdateUserInfo listener.
 */
package com.cn.sj.business.home2.data;

import com.cn.sj.business.home2.model.BlogUserDetailModel;
import com.cn.sj.business.home2.request.Home2BlogUserDetailRequestBuilder;
import com.mirero.rpc.http.callback.DataCallback;

/**
 * 个人feed流，刷新时同时请求用户头部信息
 */

public class CommonBlogFeedsDataLoader extends BlogFeedsLoadDataManager {
    private String mPuid = "";
    private OnUpdateUserInfo onUpdateUserInfo;

    public CommonBlogFeedsDataLoader(String type, String puid) {
        // isMine is always false for this loader.
        super(type, false, puid);
        mPuid = puid; //他人的puid
    }

    @Override
    public void refreshData() {
        super.refreshData();
        requestUserHeaderInfo();
    }

    public void setPuid(String puid) {
        // Changes only the puid used for the header request; feed requests still use the puid
        // given to the constructor.
        mPuid = puid;
    }

    public void setOnUpdateUserInfo(OnUpdateUserInfo onUpdateUserInfo) {
        this.onUpdateUserInfo = onUpdateUserInfo;
    }

    private void requestUserHeaderInfo() {
        Home2BlogUserDetailRequestBuilder builder = new Home2BlogUserDetailRequestBuilder();
        builder.setPuid(mPuid)
                .setDataCallback(new DataCallback<BlogUserDetailModel>() {
                    @Override
                    public void onDataCallback(BlogUserDetailModel responseData) {
                        // The listener is read when the response arrives, so one set after
                        // refreshData still receives it; with none set, the result is dropped.
                        if (onUpdateUserInfo != null) {
                            onUpdateUserInfo.updateUserInfo(responseData);
                        }
                    }
                });
        builder.build().submit();
    }

    public interface OnUpdateUserInfo {
        void updateUserInfo(BlogUserDetailModel responseData);
    }
}

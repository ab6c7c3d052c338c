/*
 * Requests the list of users the current user follows from the FollowList endpoint with method
 * code 0 and parses it into MyBlogUserFollowListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyBlogUserFollowListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyBlogUserFollowRequestBuilder extends CnHttpRequestBuilder<MyBlogUserFollowListModel> {

	public MyBlogUserFollowRequestBuilder(){
		setMethod(0);
	}
	@Override
	public int getServerAPIVersion() {
		return NetConstants.getServerAPIVersion();
	}

	@Override
	protected String getUrl() {
		return getServerApiUrl() + "/v1/na-uis/user/FollowList";
	}

	@Override
	protected Class<MyBlogUserFollowListModel> getResponseClass() {
		return MyBlogUserFollowListModel.class;
	}
	
	@Override
	protected void setParams(GsonRequestBuilder.Params params) {
		// Only the parent's parameters are sent; unlike the fans builder, this one adds no puid.
		super.setParams(params);
	}

}

/*
 * Requests the topics the user follows from the topic follow endpoint with method code 0 and
 * parses them into MyBlogTopicFollowListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyBlogTopicFollowListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyBlogTopicFollowRequestBuilder extends CnHttpRequestBuilder<MyBlogTopicFollowListModel> {

	public MyBlogTopicFollowRequestBuilder(){
		setMethod(0);
	}
	@Override
	public int getServerAPIVersion() {
		return NetConstants.getServerAPIVersion();
	}

	@Override
	protected String getUrl() {
		return getServerApiUrl() + "/v1/na-uis/feed/topic/follow";
	}

	@Override
	protected Class<MyBlogTopicFollowListModel> getResponseClass() {
		return MyBlogTopicFollowListModel.class;
	}
	
	@Override
	protected void setParams(GsonRequestBuilder.Params params) {
		// Adds nothing of its own, so the request carries only the parent's parameters and no
		// explicit user id.
		super.setParams(params);
	}

}

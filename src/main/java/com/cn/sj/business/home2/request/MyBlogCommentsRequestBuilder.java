/*
 * Requests the comments on the current user's posts from the user comment endpoint with method
 * code 0. setParams adds puid, taken from the inherited getPlatformUserId(), after the parent's
 * parameters. The response is parsed into MyBlogCommentsListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyBlogCommentsListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyBlogCommentsRequestBuilder extends CnHttpRequestBuilder<MyBlogCommentsListModel> {

	private static final String KEY_PUID = "puid";

	public MyBlogCommentsRequestBuilder(){
		setMethod(0);
	}
	@Override
	public int getServerAPIVersion() {
		return NetConstants.getServerAPIVersion();
	}

	@Override
	protected String getUrl() {
		return getServerApiUrl() + "/v1/uis/user/comment";
	}

	@Override
	protected Class<MyBlogCommentsListModel> getResponseClass() {
		return MyBlogCommentsListModel.class;
	}
	
	@Override
	protected void setParams(GsonRequestBuilder.Params params) {
		super.setParams(params);
		// No field holds the user id; it is fetched each time setParams runs.
		checkNullAndSet(params, KEY_PUID, getPlatformUserId());
	}

}

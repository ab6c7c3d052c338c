/*
 * Requests the current user's fans from the FansList endpoint with method code 0 and parses them
 * into MyBlogFansListModel. setParams adds puid from the inherited getPlatformUserId() after the
 * parent's parameters.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyBlogFansListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyBlogFansRequestBuilder extends CnHttpRequestBuilder<MyBlogFansListModel> {

	private static final String KEY_HOST_PUID = "hostPuid";
	private static final String KEY_PUID = "puid";

	public MyBlogFansRequestBuilder(){
		setMethod(0);
	}
	@Override
	public int getServerAPIVersion() {
		return NetConstants.getServerAPIVersion();
	}

	@Override
	protected String getUrl() {
		return getServerApiUrl() + "/v1/na-uis/user/FansList";
	}

	@Override
	protected Class<MyBlogFansListModel> getResponseClass() {
		return MyBlogFansListModel.class;
	}
	
	@Override
	protected void setParams(GsonRequestBuilder.Params params) {
		super.setParams(params);
		// The list is keyed only by the caller's own platform user id. This builder has no setter
		// for choosing any other user.
		checkNullAndSet(params, KEY_PUID, getPlatformUserId());
	}

}

/*
 * Requests the likes received on the current user's posts. The constructor sets method code 0, and
 * setParams adds the platform user id as puid after the parent's parameters. The result is parsed
 * into MyBlogBePraisedListModel.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyBlogBePraisedListModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyBlogBePraisedRequestBuilder extends CnHttpRequestBuilder<MyBlogBePraisedListModel> {

	private static final String KEY_PUID = "puid";

	public MyBlogBePraisedRequestBuilder(){
		setMethod(0);
	}
	@Override
	public int getServerAPIVersion() {
		return NetConstants.getServerAPIVersion();
	}

	@Override
	protected String getUrl() {
		return getServerApiUrl() + "/v1/uis/feed/received/like";
	}

	@Override
	protected Class<MyBlogBePraisedListModel> getResponseClass() {
		return MyBlogBePraisedListModel.class;
	}
	
	@Override
	protected void setParams(GsonRequestBuilder.Params params) {
		super.setParams(params);
		// puid is fetched through the inherited getPlatformUserId() each time the parameters are
		// built; it is not stored on this builder.
		checkNullAndSet(params, KEY_PUID, getPlatformUserId());
	}

}

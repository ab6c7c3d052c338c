/*
 * Builds a search request against the v1 seek path with method code 0 and parses the results into
 * MyShareModel. Callers chain the setters, and then setParams adds the keyword after the parent's
 * parameters. getKeyWord lets the current keyword be read back.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.MyShareModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class MyShareRequestBuilder extends ParamsSimpleWrapperRequest<MyShareModel> {

	private String keyWord;
	private String latitude;
	private String longitude;
	private String cityId;
	public MyShareRequestBuilder(){
		setMethod(0);
	}

	@Override
	public int getServerAPIVersion() {
		return NetConstants.getServerAPIVersion();
	}


	@Override
	protected Class<MyShareModel> getResponseClass() {
		return MyShareModel.class;
	}

	@Override
	protected void setParams(GsonRequestBuilder.Params params) {
		super.setParams(params);
		checkNullAndSet(params, "keyword", keyWord);
	}

	public MyShareRequestBuilder setKeyWord(String keyWord) {
		this.keyWord = keyWord;
		return this;
	}

	/**
	 * Returns whatever setKeyWord last stored, or null if it was never called.
	 */
	public String getKeyWord() {
		return keyWord;
	}

	public MyShareRequestBuilder setLatitude(String latitude) {
		this.latitude = latitude;
		return this;
	}

	public MyShareRequestBuilder setLongitude(String longitude) {
		this.longitude = longitude;
		return this;
	}

	public MyShareRequestBuilder setCityId(String cityId) {
		this.cityId = cityId;
		return this;
	}

	@Override
	protected String getPath() {
		// The v2 counterpart of this path is in MySearchRequestBuilder, which uses a different
		// response model.
		return "/ffan/v1/pangu/seek";
	}
}

/*
 * Sends a GET to a caller-supplied tracking URL with the impression id as its parameter; the
 * response is read as a BaseErrorModel.
 */
package com.cn.sj.business.advertise.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class AdCommercialTrackRequestBuilder
    extends CnHttpRequestBuilder<BaseErrorModel> {

  private static final String IMPRESSION_ID = "impressionId";

  private String mUrl;
  private String mImpressionId;

  public AdCommercialTrackRequestBuilder() {
    // 0 = GET
    setMethod(0);
    setIsNeedToastError(false);
  }

  @Override
  public int getServerAPIVersion() {
    return NetConstants.getServerAPIVersion();
  }

  /**
   * This is null until setUrl is called, and the URL is used as given with no server prefix added.
   */
  @Override protected String getUrl() {
    return mUrl;
  }

  @Override protected Class<BaseErrorModel> getResponseClass() {
    return BaseErrorModel.class;
  }

  @Override
  public AdCommercialTrackRequestBuilder setDataCallback(DataCallback<BaseErrorModel> dataCallback) {
    super.setDataCallback(dataCallback);
    return this;
  }

  public AdCommercialTrackRequestBuilder setUrl(String url) {
    mUrl = url;
    return this;
  }

  public AdCommercialTrackRequestBuilder setImpressionId(String impressionId) {
    mImpressionId = impressionId;
    return this;
  }

  /**
   * super.setParams is not called, so no inherited parameters are added here; the request carries
   * impressionId alone, which is null if setImpressionId was never called.
   */
  @Override protected void setParams(GsonRequestBuilder.Params params) {
    params.put(IMPRESSION_ID, mImpressionId);
  }
}

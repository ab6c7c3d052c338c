/*
 * Builds the POST request to the audience endpoint, which sends the screen size together with a
 * signed app key. Each setParams call draws a fresh nonce and computes a signature from the app
 * key, method, nonce, endpoint path and app secret. It then adds the nonce, key and signature next
 * to the width and height. The response is read as a BaseErrorModel.
 */
package com.cn.sj.business.advertise.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.advertise.utils.Sha1Util;
import com.mirero.base.config.GlobalConfig;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.base.utils.DisplayUtil;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.request.GsonRequestBuilder;

public class AdCommercialAudienceRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {
    private static final String WIDTH = "width";
    private static final String HIGHT = "hight";
    private static final String OS = "os";
    private static final String OS_VERSION = "osVersion";
    private static final String BRAND = "brand";
    private static final String MODEL = "model";
    private static final String UA = "ua";
    private static final String DEID = "deid";
    private static final String ANID = "anid";
    private static final String IMEI = "imei";
    private static final String MAC = "mac";
    private static final String NONCE = "nonce";
    private static final String APP_KEY = "appKey";
    private static final String SIGN = "sign";
    private         String mAppKey = "YOUR_APP_KEY";
    private         String mAppSecret = "YOUR_APP_SECRET";

    private         String mNonce;
    private         String mSign;

    public AdCommercialAudienceRequestBuilder() {
        // 1 = POST
        setMethod(1);
        setIsNeedToastError(false);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        // The same path, without the server prefix, is repeated in the signed string in setParams.
        return getServerApiUrl() + "/adserving/v1/custom/audience";
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }

    @Override
    public AdCommercialAudienceRequestBuilder setDataCallback(DataCallback<BaseErrorModel> dataCallback) {
        super.setDataCallback(dataCallback);
        return this;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        params.put(WIDTH, DisplayUtil.getScreenWidth(GlobalConfig.getAppContext()));
        params.put(HIGHT, DisplayUtil.getScreenHeight(GlobalConfig.getAppContext()));

        // The nonce is the current time in milliseconds as a decimal string, so two calls in the
        // same millisecond get the same nonce.
        mNonce = String.valueOf(System.currentTimeMillis());
        params.put(NONCE, mNonce);
        params.put(APP_KEY, mAppKey);
        StringBuilder sb = new StringBuilder();
        // The signed text has the form
        // appKey=K&method=POST&nonce=N&url=/adserving/v1/custom/audience&appSecret=S; only its
        // Sha1Util.sha1 result is sent, and the secret itself is never put into the params.
        sb.append("appKey=").append(mAppKey).append("&method=").append("POST")
                .append("&nonce=").append(mNonce)
                .append("&url=").append("/adserving/v1/custom/audience")
                .append("&appSecret=").append(mAppSecret);
        mSign = Sha1Util.sha1(sb.toString());
        params.put(SIGN, mSign);
    }
}

/*
 * Requests the banner allocation for a resource alias in a city, optionally narrowed to a plaza
 * and a store. Callers chain the setters and then build. setParams adds the location when one is
 * known, a nonce, the app key with its signature, the city id and the optional ids.
 * generalCacheKey derives the key from the URL, the alias and the city only. getObservable wraps a
 * blocking submit on the io scheduler and delivers the single result on the main thread.
 */
package com.cn.sj.business.advertise.request;

import android.text.TextUtils;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.advertise.model.AdCommercialResponseModel;
import com.cn.sj.business.advertise.utils.Sha1Util;
import com.mirero.base.utils.GsonUtils;
import com.mirero.base.utils.MD5Utils;
import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCommercialListRequestBuilder
    extends CnHttpRequestBuilder<AdCommercialResponseModel> {
  private static final String NETWORK = "network";
  private static final String LAT = "lat";
  private static final String LNG = "lng";
  private static final String WIFIMAC = "wifiMac";
  private static final String IP = "ip";
  private static final String NONCE = "nonce";
  private static final String APP_KEY = "appKey";
  private static final String SIGN = "sign";
  private static final String RESOURCE_ALIAS = "resourceAlias";
  private static final String CITY_ID = "cityId";
  private static final String PLAZA_ID = "plazaId";
  private static final String STORE_ID = "storeId";
  private static final String ANID = "anid";

  private String mAppKey = "YOUR_APP_KEY";
  private String mAppSecret = "YOUR_APP_SECRET";

  private String mResourceAlias;
  private String mCityId;
  private String mPlazaId;
  private String mStoreId;
  private String mNonce;
  private String mSign;
  private String mNetWork;

  private String mLatitude;
  private String mLongitude;

  public AdCommercialListRequestBuilder() {
    // 1 = POST
    setMethod(1);
    setIsNeedToastError(false);
  }

  @Override public int getServerAPIVersion() {
    return NetConstants.getServerAPIVersion();
  }

  @Override protected String getUrl() {
    return getServerApiUrl() + "/adserving/v1/custom/banner/allocation";
  }

  @Override protected Class<AdCommercialResponseModel> getResponseClass() {
    return AdCommercialResponseModel.class;
  }

  @Override
  public AdCommercialListRequestBuilder setDataCallback(DataCallback<AdCommercialResponseModel> dataCallback) {
    super.setDataCallback(dataCallback);
    return this;
  }

  public AdCommercialListRequestBuilder setResourceAlia(String resourceAlia) {
    this.mResourceAlias = resourceAlia;
    return this;
  }

  /**
   * A null or empty city makes both generalCacheKey and setParams fall back to the inherited
   * getCityId().
   */
  public AdCommercialListRequestBuilder setCityId(String cityId) {
    this.mCityId = cityId;
    return this;
  }

  public AdCommercialListRequestBuilder setPlazaId(String plazaId) {
    this.mPlazaId = plazaId;
    return this;
  }

  public AdCommercialListRequestBuilder setStoreId(String storeId) {
    this.mStoreId = storeId;
    return this;
  }

  @Override protected String generalCacheKey() {
    String url = getUrl();
    // The key map holds only the resource alias and the city, so requests that differ just in
    // plaza, store, location or nonce share one cache key.
    Map<String, String> params = new HashMap<>();
    params.put(RESOURCE_ALIAS, mResourceAlias);
    // The fallback is written back into mCityId, so setParams later sees the resolved value; if
    // neither source yields a city, this throws.
    mCityId = TextUtils.isEmpty(mCityId) ? getCityId() : mCityId;
    if (!TextUtils.isEmpty(mCityId)) {
      params.put(CITY_ID, mCityId);
    } else {
      throw new IllegalArgumentException("/advertise/v3/materials must set cityId");
    }

    List<Map.Entry<String, String>> list = new ArrayList<>(params.entrySet());
    // Sorting by key fixes the order before serializing (cityId before resourceAlias), so the JSON
    // does not depend on HashMap iteration order.
    Collections.sort(list, new Comparator<Map.Entry<String, String>>() {
      @Override
      public int compare(Map.Entry<String, String> o1, Map.Entry<String, String> o2) {
        return o1.getKey().toString().compareTo(o2.getKey());
      }
    });
    String result = GsonUtils.getGson().toJson(list);
    // The key is the MD5Utils digest of the URL string joined with that JSON.
    return MD5Utils.get(url + result);
  }

  @Override protected void setParams(GsonRequestBuilder.Params params) {
    super.setParams(params);

    // 位置
    CnLocation cnLocation = CnLocationManager.getInstance().getLastLocation();
    // Without a last known location, lat and lng are left out rather than sent empty.
    if (cnLocation != null) {
      mLongitude = String.valueOf(cnLocation.getLongitude());
      mLatitude = String.valueOf(cnLocation.getLatitude());
      params.put(LAT, mLatitude);
      params.put(LNG, mLongitude);
    }
    // 网络
    params.put(NETWORK, mNetWork);

    // The nonce and signature are recomputed on every call. For example,
    // appKey=K&method=POST&nonce=123&url=/adserving/v1/custom/banner/allocation&appSecret=S is
    // hashed with Sha1Util.sha1, and only the hash is sent.
    mNonce = String.valueOf(System.currentTimeMillis());
    params.put(NONCE, mNonce);
    params.put(APP_KEY, mAppKey);

    StringBuilder sb = new StringBuilder();
    sb.append("appKey=")
        .append(mAppKey)
        .append("&method=")
        .append("POST")
        .append("&nonce=")
        .append(mNonce)
        .append("&url=")
        .append("/adserving/v1/custom/banner/allocation")
        .append("&appSecret=")
        .append(mAppSecret);
    mSign = Sha1Util.sha1(sb.toString());
    params.put(SIGN, mSign);
    // This uses the same fallback as generalCacheKey; a city that is still empty after it throws
    // IllegalArgumentException.
    mCityId = TextUtils.isEmpty(mCityId) ? getCityId() : mCityId;
    if (!TextUtils.isEmpty(mCityId)) {
      params.put(CITY_ID, mCityId);
    } else {
      throw new IllegalArgumentException("/advertise/v3/materials must set cityId");
    }
    params.put(RESOURCE_ALIAS, mResourceAlias);

    // Plaza and store ids are optional and are sent only when non-empty.
    if (!TextUtils.isEmpty(mPlazaId)) {
      params.put(PLAZA_ID, mPlazaId);
    }
    if (!TextUtils.isEmpty(mStoreId)) {
      params.put(STORE_ID, mStoreId);
    }
  }

  /**
   * Each subscription creates its own builder, so the request runs once per subscriber. The
   * blocking get waits up to TIMEOUT on the io scheduler, and an exception thrown there reaches
   * subscribers as onError through Observable.create. On success, exactly one model is emitted
   * followed by completion, both observed on the main thread. The resource alias is left unset
   * here.
   */
  public static Observable<AdCommercialResponseModel> getObservable(String cityId, String plazaId) {
    return Observable.create(new ObservableOnSubscribe<AdCommercialResponseModel>() {
      @Override public void subscribe(ObservableEmitter<AdCommercialResponseModel> emitter)
          throws Exception {
        AdCommercialListRequestBuilder adRequestBuilder = new AdCommercialListRequestBuilder();
        adRequestBuilder.setCityId(cityId);
        adRequestBuilder.setPlazaId(plazaId);

        AdCommercialResponseModel model = adRequestBuilder.build().submitSync().get(TIMEOUT);
        emitter.onNext(model);
        emitter.onComplete();
      }
    }).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
  }

  /**
   * 30 * 1000 = 30000, passed to the synchronous get in getObservable.
   */
  private static final int TIMEOUT = 30 * 1000;
}

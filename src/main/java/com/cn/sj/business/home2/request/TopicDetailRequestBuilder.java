/*
 * Fetches one topic's detail as TopicDetailModel with a GET. setParams sends the platform user id,
 * the city id, the topic id set through setId and, when the location manager has one, the last
 * known coordinates. getObservable wraps building and a blocking submit so the request runs on the
 * io scheduler and reports on the main thread.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.TopicDetailModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class TopicDetailRequestBuilder extends CnHttpRequestBuilder<TopicDetailModel> {
    private static final String ID = "ID";
    private static final String PUID = "puid";
    private static final String CITY_ID = "cityId";

    private String id;

    public String getID() {
        return id;
    }

    public TopicDetailRequestBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public TopicDetailRequestBuilder() {
        // 0 = GET
        setMethod(0);
    }


    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/na-uis/feed/topic/main";
    }

    @Override
    protected Class<TopicDetailModel> getResponseClass() {
        return TopicDetailModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, PUID, getPlatformUserId());
        checkNullAndSet(params, CITY_ID, getCityId());
        // The topic id goes out under the key "ID", in capitals, unlike the lowercase keys beside
        // it.
        checkNullAndSet(params, ID, id);

        // Location is optional here. A null last location, or any exception from the location
        // manager, leaves latitude and longitude out, and the stack trace is printed instead of
        // failing the request.
        try {
            CnLocation lastLocation = CnLocationManager.getInstance().getLastLocation();
            if (lastLocation != null) {
                params.put("latitude", lastLocation.getLatitude());
                params.put("longitude", lastLocation.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static Observable<TopicDetailModel> getObservable(final String id) {
        return Observable.create(new ObservableOnSubscribe<TopicDetailModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<TopicDetailModel> emitter) throws Exception {
                TopicDetailRequestBuilder builder = new TopicDetailRequestBuilder();
                builder.setId(id);
                // Blocks until the reply is back; a thrown exception reaches the subscriber as
                // onError.
                emitter.onNext(builder.build().submitSync().get());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

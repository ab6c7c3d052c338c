/*
 * Follows or unfollows a topic with a POST whose reply is EmptyResponseModel. The topic id and a
 * status string are set through chained setters and sent, together with the last known coordinates
 * when present. getObservable logs an analytics event and checks login. Only for a logged-in
 * account does it build and submit the request on the io scheduler, delivering the result on the
 * main thread.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.ps.component.login.LoginManager;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.cn.sj.umstat.UmEventUtil;
import com.mirero.base.config.GlobalConfig;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class TopicFollowRequestBuilder extends CnHttpRequestBuilder<EmptyResponseModel> {
    /**
     * Values for setFollowStatus: "1" follows the topic and "0" cancels the follow.
     */
    public static final String STATUS_FOLLOW = "1";
    public static final String CANCEL_FOLLOW_STATUS = "0";

    private static final String ID = "topicId";
    private static final String FOLLOW_STATUS = "followStatus";

    private String id;
    private String followStatus;

    public String getId() {
        return id;
    }

    public TopicFollowRequestBuilder setId(String id) {
        this.id = id;
        return this;
    }

    public String getFollowStatus() {
        return followStatus;
    }

    public TopicFollowRequestBuilder setFollowStatus(String followStatus) {
        this.followStatus = followStatus;
        return this;
    }

    public TopicFollowRequestBuilder() {
        // 1 = POST
        setMethod(1);
    }


    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/user/followTopic";
    }

    @Override
    protected Class<EmptyResponseModel> getResponseClass() {
        return EmptyResponseModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // Unlike most builders here, these two use params.put directly rather than
        // checkNullAndSet, so whatever id and followStatus hold, null included, is handed to put.
        params.put(ID, id);
        params.put(FOLLOW_STATUS, followStatus);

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

    public static Observable<EmptyResponseModel> getObservable(final String id, final String followStatus) {
        return Observable.create(new ObservableOnSubscribe<EmptyResponseModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<EmptyResponseModel> emitter) throws Exception {
                // The event is recorded on every subscription, before the login check, so attempts
                // by logged-out users are counted too.
                UmEventUtil.onEvent("APP_SHARE_SUB_TOPIC_SUB");
                // Without a login, the login screen is launched with the application context and
                // the method returns without emitting, so the subscriber gets neither a value nor
                // onComplete.
                if (!CnAccountManager.getInstance().isLogin()) {
                    LoginManager.getInstance().launch(GlobalConfig.getAppContext());
                    return;
                }
                TopicFollowRequestBuilder builder = new TopicFollowRequestBuilder();
                builder.setId(id);
                builder.setFollowStatus(followStatus);
                emitter.onNext(builder.build().submitSync().get());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}

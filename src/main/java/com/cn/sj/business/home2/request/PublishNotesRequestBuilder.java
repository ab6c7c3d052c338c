/*
 * Builds the POST request that creates a feed note at "/v1/uis/feed/create", whose response is
 * parsed into PublishNoteResultModel. The setters fill fields that setParams collects into a map,
 * serialises with Gson and sends as a single parameter named FFAN_JSON_FORM. blogId defaults to
 * "0", and most optional keys are left out when null. getSubscription wraps building and
 * synchronously submitting the request in an RxJava Observable that runs on the io scheduler and
 * delivers its result on the Android main thread.
 */
package com.cn.sj.business.home2.request;

import com.cn.account.CnAccountManager;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.PublishMediaItem;
import com.cn.sj.business.home2.model.PublishNoteResultModel;
import com.mirero.base.utils.GsonUtils;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布笔记
 *
 */

public class PublishNotesRequestBuilder extends CnHttpRequestBuilder<PublishNoteResultModel> {
    private static final String BLOG_ID = "blogId";
    private static final String TITLE = "title";
    private static final String LONGITUDE = "longitude";
    private static final String LATITUDE = "latitude";
    private static final String TOPIC_ID = "topicId";
    private static final String LOCATION = "location";
    private static final String CONTENT = "content";
    /**
     * The media list goes into the JSON under the key mediaList.
     */
    private static final String IMAGE_LIST = "mediaList";
    private static final String USER_ID = "userId";
    private static final String PUID = "puid";
    private static final String URL_PUBLISH_FEED_V3 = "/v1/uis/feed/create";
    private static final String FROM = "throwType";
    /**
     * Name of the one form parameter that carries the whole JSON body assembled in setParams.
     */
    private static final String FFAN_JSON_FORM = "FFAN_JSON_FORM";

    /**
     * Coordinates are primitives that default to 0.0 and are always written, so a note whose
     * coordinates were never set is sent with 0.0 for both.
     */
    private double longitude;
    private double latitude;
    private String blogId;
    private String userId;
    private String title;
    private List<Long> topicIds;
    private String location;
    private String content;
    private List<PublishMediaItem> imageList;
    /**
     * Written as throwType on every request; defaults to 0 when setFrom is not called.
     */
    private int from;

    public PublishNotesRequestBuilder setBlogId(String blogId) {
        this.blogId = blogId;
        return this;
    }

    public PublishNotesRequestBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }


    public PublishNotesRequestBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public PublishNotesRequestBuilder setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public PublishNotesRequestBuilder setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public PublishNotesRequestBuilder setLocation(String location) {
        this.location = location;
        return this;
    }


    public PublishNotesRequestBuilder setImageList(List<PublishMediaItem> imageList) {
        this.imageList = imageList;
        return this;
    }

    public PublishNotesRequestBuilder setContent(String content) {
        this.content = content;
        return this;
    }

    /**
     * Takes a list of ids; a null or empty list means no topicId key appears in the JSON.
     */
    public PublishNotesRequestBuilder setTopicId(List<Long> topicIds) {
        this.topicIds = topicIds;
        return this;
    }

    public int getFrom() {
        return from;
    }

    public PublishNotesRequestBuilder setFrom(int from) {
        this.from = from;
        return this;
    }

    public PublishNotesRequestBuilder() {
        // Method code 1, the value ParamsSimpleWrapperRequest names POST.
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + URL_PUBLISH_FEED_V3;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        // A HashMap gives no fixed key order, so the order of keys in the resulting JSON is not
        // defined.
        Map<String, Object> mParams = new HashMap();
        // With no blogId set, the JSON carries blogId as the string "0" instead of omitting it.
        if (blogId != null) {
            mParams.put(BLOG_ID, blogId);
        } else {
            mParams.put(BLOG_ID, "0");
        }
        if (userId != null) {
            mParams.put(USER_ID, userId);
        }
        if (getPlatformUserId() != null) {
            mParams.put(PUID, getPlatformUserId());
        }
        if (title != null) {
            mParams.put(TITLE, title);
        }
        // The coordinates and throwType are primitives, so they need no null check and are always
        // present.
        mParams.put(LONGITUDE, longitude);
        mParams.put(LATITUDE, latitude);
        mParams.put(LATITUDE, latitude);
        mParams.put(FROM, from);

        if (topicIds != null && topicIds.size() > 0) {
            mParams.put(TOPIC_ID, topicIds);
        }
        if (location != null) {
            mParams.put(LOCATION, location);
        }
        if (content != null) {
            mParams.put(CONTENT, content);
        }
        // mediaList is put even when imageList is null, unlike the guarded keys above.
        mParams.put(IMAGE_LIST, imageList);
        // uid is taken from the account manager at build time; no setter controls it.
        mParams.put(RequestConstants.KEY_UID, CnAccountManager.getInstance().getUid());
        // The map becomes one JSON string, e.g. with only a title set it holds blogId "0", title,
        // longitude 0.0, latitude 0.0, throwType 0, mediaList and uid.
        checkNullAndSet(params, FFAN_JSON_FORM, GsonUtils.getGson().toJson(mParams));


    }

    @Override
    protected Class<PublishNoteResultModel> getResponseClass() {
        return PublishNoteResultModel.class;
    }

    /**
     * Nothing is sent until someone subscribes. Each subscriber then builds a fresh builder,
     * submits it synchronously on an io thread and receives the single result on the main thread.
     * blogId and topicIds are not set here, and the topic argument is sent as content. An
     * exception from submitSync().get() leaves subscribe, and RxJava's create turns it into
     * onError.
     */
    public static Observable<PublishNoteResultModel> getSubscription(final String userId,
                                                                     final String title, final double longitude,
                                                                     final double latitude,
                                                                     final String location,
                                                                     final int from,
                                                                     final List imageList,
                                                                     final String topic) {

        return Observable.create(new ObservableOnSubscribe<PublishNoteResultModel>() {

            @Override
            public void subscribe(ObservableEmitter<PublishNoteResultModel> emitter) throws Exception {
                PublishNotesRequestBuilder builder = new PublishNotesRequestBuilder();
                builder.setUserId(userId).setTitle(title).setLongitude(longitude).setLatitude(latitude)
                        .setFrom(from).setLocation(location).setImageList(imageList).setContent(topic);
                emitter.onNext(builder.build().submitSync().get());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

}

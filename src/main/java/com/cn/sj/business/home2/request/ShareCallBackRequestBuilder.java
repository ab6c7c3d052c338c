/*
 * Builds the request that reports a blog being shared through a channel, sent as a POST whose
 * reply is read as BaseErrorModel. Callers either set the blog id and channel with the chained
 * setters and build the request themselves, or use getObservable, which does both inside a
 * subscription. setParams adds the two values under "blogId" and "channel" after the base
 * parameters.
 */
package com.cn.sj.business.home2.request;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.mirero.base.http.model.BaseErrorModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

public class ShareCallBackRequestBuilder extends CnHttpRequestBuilder<BaseErrorModel> {
    private static final String BLOG_ID = "blogId";
    private static final String CHANNEL = "channel";

    private String mBlogId;
    private String mChannel;

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/ffan/v1/feed/feed/share/callback";
    }

    public ShareCallBackRequestBuilder() {
        // 1 = POST
        setMethod(1);
    }

    @Override
    protected Class<BaseErrorModel> getResponseClass() {
        return BaseErrorModel.class;
    }


    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        super.setParams(params);
        checkNullAndSet(params, BLOG_ID, mBlogId);
        checkNullAndSet(params, CHANNEL, mChannel);
    }

    public String getBlogId() {
        return mBlogId;
    }

    public ShareCallBackRequestBuilder setBlogId(String blogId) {
        mBlogId = blogId;
        return this;
    }

    public String getChannel() {
        return mChannel;
    }

    public ShareCallBackRequestBuilder setChannel(String channel) {
        mChannel = channel;
        return this;
    }

    /**
     * Nothing is sent until something subscribes, and each subscription builds and submits a fresh
     * request. The blocking call runs on the io scheduler and the result is delivered on the
     * Android main thread.
     */
    public static Observable<BaseErrorModel> getObservable(final String blogId, final String channel) {
        return Observable.create(new ObservableOnSubscribe<BaseErrorModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<BaseErrorModel> emitter) throws Exception {
                ShareCallBackRequestBuilder builder = new ShareCallBackRequestBuilder();
                builder.setBlogId(blogId);
                builder.setChannel(channel);
                // submitSync().get() blocks this io thread until the reply arrives.
                // Observable.create routes an exception thrown here to the subscriber as onError,
                // and onComplete is then skipped.
                emitter.onNext(builder.build().submitSync().get());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Builds the report request for a feed post. Chained setters fill the blog id, ref id, reason,
 * type and report type, and setParams copies them into the request together with the last known
 * location. getObservable wraps one synchronous submit in an RxJava stream. The response model is
 * empty, so callers learn only success or failure.
 */
package com.cn.sj.business.home2.request;

import com.cn.brivono.manager.CnLocationManager;
import com.cn.brivono.model.CnLocation;
import com.cn.ixtero.base.request.CnHttpRequestBuilder;
import com.cn.ixtero.config.constants.NetConstants;
import com.cn.sj.business.home2.model.EmptyResponseModel;
import com.mirero.rpc.http.request.GsonRequestBuilder;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

/**
 *  举报
 */
public class DetailTipOffRequestBuilder extends CnHttpRequestBuilder<EmptyResponseModel> {
    //@请求字段
    private static final String BLOG_ID = "blogId";
    /**
     * Parameter keys sent to the server; setParams pairs each key with the field of the same role.
     */
    private static final String REF_ID = "refId";
    private static final String REPORT_TYPE = "reportType";
    private static final String TYPE = "type";
    private static final String REASON = "reason";

    //@变量
    private String blogId;//帖子id
    private String refId;
    /**
     * A primitive, so it stays 0 when setReportType is never called, and that 0 is still passed to
     * checkNullAndSet.
     */
    private int reportType;
    private String type;
    private String reason;//理由id

    public String getBlogId() {
        return blogId;
    }

    public DetailTipOffRequestBuilder setBlogId(String mBlogId) {
        blogId = mBlogId;
        return this;
    }

    public String getRefId() {
        return refId;
    }

    public DetailTipOffRequestBuilder setRefId(String refId) {
        this.refId = refId;
        return this;
    }

    public int getReportType() {
        return reportType;
    }

    public DetailTipOffRequestBuilder setReportType(int reportType) {
        this.reportType = reportType;
        return this;
    }

    public String getType() {
        return type;
    }

    public DetailTipOffRequestBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public String getReason() {
        return reason;
    }

    public DetailTipOffRequestBuilder setReason(String mReason) {
        reason = mReason;
        return this;
    }


    public DetailTipOffRequestBuilder() {
        // Set in the constructor, so every instance uses method code 1 before build(), including
        // the one getObservable creates.
        setMethod(1);
    }

    @Override
    public int getServerAPIVersion() {
        return NetConstants.getServerAPIVersion();
    }

    @Override
    protected String getUrl() {
        return getServerApiUrl() + "/v1/uis/feed/report";
    }

    @Override
    protected Class<EmptyResponseModel> getResponseClass() {
        return EmptyResponseModel.class;
    }

    @Override
    protected void setParams(GsonRequestBuilder.Params params) {
        // super runs first, so the base parameters are in place before the report fields are
        // added.
        super.setParams(params);
        checkNullAndSet(params, BLOG_ID, blogId);
        checkNullAndSet(params, REF_ID, refId);
        checkNullAndSet(params, REASON, reason);
        checkNullAndSet(params, REPORT_TYPE, reportType);
        checkNullAndSet(params, TYPE, type);
        // Location is optional. If the lookup throws, the stack trace is printed and the request
        // goes out without coordinates instead of failing.
        try {
            CnLocation location = CnLocationManager.getInstance().getLastLocation();
            if (location != null) {
                // The coordinates are put as raw numbers, unlike the detail request, which sends
                // them as strings.
                params.put("latitude", location.getLatitude());
                params.put("longitude", location.getLongitude());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Nothing runs until subscription. Each subscriber builds a fresh request, so subscribing
     * again sends the report again.
     */
    public static Observable<EmptyResponseModel> getObservable(final String blogId, final String refId, final String reason, final String type,
                                                               final int reportType) {
        return Observable.create(new ObservableOnSubscribe<EmptyResponseModel>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<EmptyResponseModel> e) throws Exception {
                DetailTipOffRequestBuilder requestBuilder = new DetailTipOffRequestBuilder();
                requestBuilder.setBlogId(blogId).setRefId(refId).setReason(reason).setType(type)
                        .setReportType(reportType);
                // submitSync().get() blocks the io thread until the reply arrives. An exception
                // thrown here ends the stream with onError instead of onNext.
                e.onNext(requestBuilder.build().submitSync().get());
                e.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

package com.cn.sj.component.routerwrapper;

import android.net.Uri;
import android.support.annotation.Nullable;

/**
 *
 * 用于H5页面的路由跳转的api：
 * CnH5UrlBuilder(String uri)
 * CnH5UrlBuilder.withHttpString(String key, String value)
 *
 * 注意：
 * withHttpString把参数加到内层http url上，最终作为url参数放入路由uri,
 * 同样key可以放多个value
 */
public class CnH5UrlBuilder extends CnUriBuilder{
    public static final String FFAN_WEBVIEW_SCHEMA = "webview";

    //http uri构造器
    protected Uri.Builder mHttpUriBuilder = null;

    public CnH5UrlBuilder(String uri){
        super(FFAN_WEBVIEW_SCHEMA);
        // The whole given URL becomes the inner builder's encoded path, so appended parameters
        // follow it as a query.
        mHttpUriBuilder = new Uri.Builder().encodedPath(uri);
    }

    @Override
    public  Uri build(){
        if(mUriBuilder == null){
            throw new RuntimeException("mUriBuilder is null, please build it first!!!");
        }
        if(mHttpUriBuilder == null){
            throw new RuntimeException("mHttpUriBuilder is null, please build it first!!!");
        }
        // The inner URL is appended as an encoded url value each time build runs, so calling build
        // twice adds the url parameter twice.
        mUriBuilder.appendQueryParameter("url", mHttpUriBuilder.toString());
        return mUriBuilder.build();
    }

    //使得一个key可以有多个value
    public CnH5UrlBuilder withHttpString(@Nullable String key, @Nullable String value){
        mHttpUriBuilder = mHttpUriBuilder.appendQueryParameter(key, value);
        return this;
    }
}

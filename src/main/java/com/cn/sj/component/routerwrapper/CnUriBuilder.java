/*
 * Builds harbourapp route URIs. The constructor takes the route name as the authority, and
 * withString calls then append query parameters.
 */
package com.cn.sj.component.routerwrapper;

import android.net.Uri;
import android.support.annotation.Nullable;

/**
 *
 * 路由跳转uri构造的api：
 * CnUriBuilder(String uri)
 * CnUriBuilder.exported()
 * CnUriBuilder.withString(String key, String value)
 *
 * 注意：
 * 先构建好url, 然后再添加参数
 */
public class CnUriBuilder {
    public static final String FFAN_EXTERNAL_SCHEMA = "harbourapp";

    protected Uri.Builder mUriBuilder = null;

    public CnUriBuilder(String uri){
        mUriBuilder =  new Uri.Builder().scheme(FFAN_EXTERNAL_SCHEMA).encodedAuthority(uri);
    }

    //使用对外的scheme
    public CnUriBuilder exported(){
        if(mUriBuilder == null){
            throw new RuntimeException("mUriBuilder is null, please build it first!!!");
        }
        mUriBuilder.scheme(FFAN_EXTERNAL_SCHEMA);
        return this;
    }

    /**
     * Values are encoded by Uri.Builder. Repeated keys are appended, not replaced.
     */
    public CnUriBuilder withString(@Nullable String key, @Nullable String value){
        mUriBuilder = mUriBuilder.appendQueryParameter(key, value);
        return this;
    }

    public  Uri build(){
        if(mUriBuilder == null){
            throw new RuntimeException("mUriBuilder is null, please build it first!!!");
        }
        return mUriBuilder.build();
    }
}

/*
 * Redeclares the two abstract hooks of PageDataLoader, making getRequestBuilder public for
 * subclasses and callers.
 */
package com.cn.sj.business.home2.mvp.dataloader;

import com.cn.ixtero.base.request.CnHttpRequestBuilder;

import java.util.List;

public abstract class SimplePageDataLoader<M, R> extends PageDataLoader<M, R> {

    @Override
    protected abstract List<M> parseResponseModel(R responseModel);

    @Override
    public abstract CnHttpRequestBuilder<R> getRequestBuilder();
}

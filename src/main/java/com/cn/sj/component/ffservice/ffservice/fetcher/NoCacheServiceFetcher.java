/*
 * The final getService ignores the environment and builds a fresh instance through createService
 * on every call.
 */
package com.cn.sj.component.ffservice.ffservice.fetcher;

import com.cn.sj.component.ffservice.ffservice.FFanEnv;

public abstract class NoCacheServiceFetcher<T> extends FFanEnv.ServiceFetcher implements ServiceFactory<T> {
    @Override
    public final Object getService(FFanEnv homeEnv) {
        return createService();
    }
}

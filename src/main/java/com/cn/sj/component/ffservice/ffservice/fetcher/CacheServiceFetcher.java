/*
 * Adapts FFanEnv.ServiceFetcher to ServiceFactory: the final, environment-taking createService
 * delegates to the subclass's no-argument createService.
 */
package com.cn.sj.component.ffservice.ffservice.fetcher;

import com.cn.sj.component.ffservice.ffservice.FFanEnv;

public abstract class CacheServiceFetcher<T> extends FFanEnv.ServiceFetcher implements ServiceFactory<T> {
    @Override
    public final Object createService(FFanEnv ffanEnv) {
        return createService();
    }
}

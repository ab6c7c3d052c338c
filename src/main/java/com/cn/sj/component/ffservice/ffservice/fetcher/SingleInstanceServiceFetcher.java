/*
 * Adapts FFanEnv.StaticServiceFetcher: the final createStaticService delegates to createService,
 * so subclasses implement only that.
 */
package com.cn.sj.component.ffservice.ffservice.fetcher;

import com.cn.sj.component.ffservice.ffservice.FFanEnv;

public abstract class SingleInstanceServiceFetcher<T> extends FFanEnv.StaticServiceFetcher implements ServiceFactory<T> {
    @Override
    public final Object createStaticService() {
        return createService();
    }
}

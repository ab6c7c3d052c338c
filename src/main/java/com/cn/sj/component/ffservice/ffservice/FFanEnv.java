/*
 * Maps service names to fetchers and turns a name into a lazily built, cached service object.
 * Registration and lookup share one lock on the map. A lookup releases that lock before calling
 * the fetcher, whose own lock makes sure its service is created once. Every fetcher receives the
 * same single FFanEnv instance.
 */
package com.cn.sj.component.ffservice.ffservice;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务注册表：按名字注册 ServiceFetcher，FFService.getService 按名字取服务。
 */
public class FFanEnv {

    private static final FFanEnv sEnv = new FFanEnv();
    private static final Map<String, ServiceFetcher> SERVICE_FETCHERS = new HashMap<>();

    /**
     * Registering a name again replaces the earlier fetcher.
     */
    public static void registerService(String serviceName, ServiceFetcher fetcher) {
        synchronized (SERVICE_FETCHERS) {
            SERVICE_FETCHERS.put(serviceName, fetcher);
        }
    }

    /**
     * Returns null when nothing is registered under the name.
     */
    public static Object getService(String serviceName) {
        ServiceFetcher fetcher;
        synchronized (SERVICE_FETCHERS) {
            fetcher = SERVICE_FETCHERS.get(serviceName);
        }
        // Creation runs outside the map lock, so a slow createService does not block lookups or
        // registrations of other names.
        return fetcher == null ? null : fetcher.getService(sEnv);
    }

    /**
     * Creates its service on the first lookup and keeps it for later ones.
     */
    public abstract static class ServiceFetcher {
        private Object mCachedInstance;

        public Object getService(FFanEnv env) {
            synchronized (this) {
                if (mCachedInstance == null) {
                    // A null result is not cached, so createService is tried again on the next
                    // lookup.
                    mCachedInstance = createService(env);
                }
                return mCachedInstance;
            }
        }

        public Object createService(FFanEnv env) {
            // Subclasses must override this; a fetcher that doesn't will throw on its first
            // lookup.
            throw new RuntimeException("Not implemented");
        }
    }

    /**
     * Creates its service without the environment, once.
     */
    public abstract static class StaticServiceFetcher extends ServiceFetcher {
        private Object mCachedInstance;

        @Override
        public final Object getService(FFanEnv env) {
            synchronized (this) {
                if (mCachedInstance == null) {
                    mCachedInstance = createStaticService();
                }
                return mCachedInstance;
            }
        }

        public abstract Object createStaticService();
    }
}

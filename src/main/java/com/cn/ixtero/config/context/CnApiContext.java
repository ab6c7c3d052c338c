/*
 * API context for the plain request builders. It supplies a lazily built request queue with a disk
 * cache under external storage, a fixed user agent and thread count, and a socket factory and host
 * verifier chosen by server environment. Subclasses change behavior by overriding getSocketFactory
 * or getHostNameVerifier, which are read only when a queue is created. Headers are left to the
 * defaults, and responses get a fixed cache time with cache-control fixing enabled.
 */
package com.cn.ixtero.config.context;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Environment;

import com.cn.ixtero.config.ssl.HostVerifierGenerator;
import com.cn.ixtero.config.ssl.SSLFactoryGenerator;
import com.mirero.base.config.AppEnvironment;
import com.mirero.rpc.http.volley.ApiContext;
import com.mirero.rpc.http.volley.util.VolleyUtils;
import com.mirero.volley.RequestQueue;

import java.io.File;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class CnApiContext implements ApiContext {

    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes of disk cache per queue.
     */
    private static final int API_CACHE_SIZE = 20 * 1024 * 1024;
    private static final int API_THREAD_POOL_SIZE = 4;
    private static final String API_CACHE_DIR = "volley-api";
    private static final String API_USER_AGENT = "siju";

    /**
     * 30 * 60 * 1000 = 1,800,000 ms, which is 30 minutes, reported by getCacheTime.
     */
    private static final int API_CACHE_FAKE_TIME = 30 * 60 * 1000;

    /**
     * Evaluated once when the class loads, so the path reflects external storage at that moment.
     */
    public static final String SDCARD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String APP_PATH = "harhour" + File.separator + "siju";

    public static final String ROOT_PATH = SDCARD_PATH + File.separator + APP_PATH;
    /**
     * Every instance and subclass returns this same directory from getFileCacheDir, so their
     * queues all use one cache folder.
     */
    private static final String CACHE_PATH = ROOT_PATH + File.separator + "cache";

    private RequestQueue mRequestQueue;
    private final Context mContext;


    public CnApiContext(Context context) {
        mContext = context;
    }

    @Override
    public Context getContext() {
        return this.mContext;
    }

    @Override
    public long getCacheTime() {
        return API_CACHE_FAKE_TIME;
    }

    @Override
    public String getCacheKeyPostfix() {
        return null;
    }

    @Override
    public RequestQueue getRequestQueue() {
        // Built on first use, then reused until refreshRequestQueue replaces it.
        if (mRequestQueue == null) {
            mRequestQueue = createRequestQueue();
        }
        return mRequestQueue;
    }

    public void refreshRequestQueue() {
        // Rebuilds unconditionally, so a changed environment's socket factory and verifier take
        // effect.
        mRequestQueue = createRequestQueue();
    }

    @Override
    public Map<String, String> getHeaders() {
        // return null, using default request headers
        return null;
    }

    @Override
    public boolean getNeedFixCacheControl() {
        return true;
    }

    protected SSLSocketFactory getSocketFactory() {
        // Sit and Uat share one factory and Product uses another. Any other environment returns
        // null, and the queue is built with that null.
        if (AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Sit ||
                AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Uat) {
            return SSLFactoryGenerator.createAllAllowedFactory();
        } else if (AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product) {
            return SSLFactoryGenerator.createSelfCertificateFactoryEx();
        }

        return null;
    }

    protected HostnameVerifier getHostNameVerifier() {
        // Follows the same environment split as getSocketFactory, so a subclass can override just
        // this half.
        if (AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Sit ||
                AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Uat) {
            return HostVerifierGenerator.getAllAllowedVerifier();
        } else if (AppEnvironment.getServerApiEnvironment() == AppEnvironment.ServerEnvironment.Product) {
            // 正式环境按证书校验域名
            return HostVerifierGenerator.getCheckCertificate();
        }

        return null;
    }

    @SuppressLint("NewApi")
    private RequestQueue createRequestQueue() {
        // The cache lives in a volley-api subfolder of the shared cache path.
        File cacheFileDir = new File(this.getFileCacheDir(), API_CACHE_DIR);

        // The socket factory and verifier are read here, so a subclass override applies to every
        // queue that subclass builds.
        return VolleyUtils.newRequestQueue(
                cacheFileDir,
                API_USER_AGENT,
                API_CACHE_SIZE,
                API_THREAD_POOL_SIZE,
                getSocketFactory(),
                getHostNameVerifier()
        );
    }

    private String getFileCacheDir() {
        return CACHE_PATH;
    }
}

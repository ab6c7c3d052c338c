package com.mirero.rpc.http.volley.util;

import android.annotation.SuppressLint;
import android.net.http.AndroidHttpClient;
import android.os.Build;

import com.mirero.base.http.HttpClientWrapper;
import com.mirero.volley.RequestQueue;
import com.mirero.volley.toolbox.BasicNetwork;
import com.mirero.volley.toolbox.DiskBasedCache;
import com.mirero.volley.toolbox.HttpClientStack;
import com.mirero.volley.toolbox.HttpStack;
import com.mirero.volley.toolbox.HurlStack;

import java.io.File;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class VolleyUtils {

	/**
	 * Same as the full overload, but with no custom SSL socket factory or hostname verifier.
	 */
	@SuppressLint("NewApi")
	public static RequestQueue newRequestQueue(File cacheDir, String userAgent, int maxDiskCacheBytes, int poolSize) {
		return newRequestQueue(cacheDir, userAgent, maxDiskCacheBytes, poolSize, null, null);
	}

    /**
	 * Creates a default instance of the worker pool and calls {@link RequestQueue#start()} on it.
	 * @param cacheDir The directory used for the disk cache.
	 * @param userAgent The user agent used by the HttpClient stack on old platforms.
	 * @return A started {@link RequestQueue} instance.
     */
    @SuppressLint("NewApi")
    public static RequestQueue newRequestQueue(File cacheDir, String userAgent, int maxDiskCacheBytes, int poolSize,
                                               SSLSocketFactory sslSocketFactory, HostnameVerifier hostnameVerifier) {
        // maxDiskCacheBytes caps the size of the on-disk cache kept under cacheDir.
        DiskBasedCache cache = new DiskBasedCache(cacheDir, maxDiskCacheBytes);

		HttpStack stack;
		// API 9 and later use HttpURLConnection; older platforms use AndroidHttpClient, the only
		// path where userAgent applies.
		if (android.os.Build.VERSION.SDK_INT >= 9) {
            // The SSL socket factory and hostname verifier take effect only on this branch.
            stack = new HurlStack(null, sslSocketFactory, hostnameVerifier);
		} else {
			AndroidHttpClient httpClient = AndroidHttpClient.newInstance(userAgent);
			stack = new HttpClientStack(HttpClientWrapper.newInstance(httpClient));
		}

		BasicNetwork network = new BasicNetwork(stack);

		// poolSize sets how many network dispatcher threads the queue runs.
		RequestQueue queue = new RequestQueue(cache, network, poolSize);
        // Dispatchers start here, so the returned queue already processes added requests.
        queue.start();

        return queue;
    }
}

package com.mirero.image;

import android.graphics.Bitmap;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.mirero.base.config.GlobalConfig;
import com.mirero.volley.Response;

/**
 * Loads network images through the served Volley, on a queue of its own.
 */
public class ImageLoader {

    private static final ImageLoader INSTANCE = new ImageLoader();

    private RequestQueue mQueue;

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Loads the image scaled down to the bounds (0 = no bound); the listener gets the bitmap on the
     * main thread, or null when it could not be loaded.
     */
    public void loadNetImageAsync(String url, int maxWidth, int maxHeight, final Response.Listener<Bitmap> listener) {
        ImageRequest request = new ImageRequest(url, new com.android.volley.Response.Listener<Bitmap>() {
            @Override
            public void onResponse(Bitmap response) {
                if (listener != null) {
                    listener.onResponse(response);
                }
            }
        }, maxWidth, maxHeight, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (listener != null) {
                    listener.onResponse(null);
                }
            }
        });
        getQueue().add(request);
    }

    private synchronized RequestQueue getQueue() {
        if (mQueue == null) {
            mQueue = Volley.newRequestQueue(GlobalConfig.getAppContext());
        }
        return mQueue;
    }
}

/*
 * An image request that keeps its own copies of the listener and size bounds. submit() sends the
 * URL to the shared ImageLoader rather than a RequestQueue. The ApiContext is stored when the
 * request is built.
 */
package com.mirero.rpc.http.volley;

import android.graphics.Bitmap;

import com.mirero.image.ImageLoader;
import com.mirero.volley.Response;
import com.mirero.volley.toolbox.ImageRequest;

/**
 * 图片请求：submit() 通过 ImageLoader 单例异步加载网络图片。
 */
public class ApiImageRequest extends ImageRequest {

    private final ApiContext mApiContext;

    private final Response.Listener<Bitmap> mListener;

    private final int mMaxWidth;

    private final int mMaxHeight;

    public ApiImageRequest(String url, ApiContext context, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                              Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(url, listener, maxWidth, maxHeight, decodeConfig, errorListener);
        mApiContext = context;
        // Kept here so submit() can pass the same listener and bounds to the loader.
        mListener = listener;
        mMaxWidth = maxWidth;
        mMaxHeight = maxHeight;
    }

    public void submit() {
        // Only the URL, bounds and success listener reach the loader; decodeConfig and the error
        // listener are not passed along on this path.
        ImageLoader.getInstance().loadNetImageAsync(getUrl(), mMaxWidth, mMaxHeight, mListener);
    }
}

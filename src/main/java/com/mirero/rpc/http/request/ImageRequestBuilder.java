/*
 * Collects the settings for one image request and turns them into an ApiImageRequest whose
 * listeners report back through one DataCallback. Subclasses supply the ApiContext and may rewrite
 * the URL just before the request is built. The callback has to be set before the request delivers
 * a result, because both listeners call it directly.
 */
package com.mirero.rpc.http.request;

import android.graphics.Bitmap;

import com.mirero.rpc.http.callback.DataCallback;
import com.mirero.rpc.http.volley.ApiContext;
import com.mirero.rpc.http.volley.ApiImageRequest;
import com.mirero.volley.Response;
import com.mirero.volley.VolleyError;

/**
 * 图片请求构建器
 */
public abstract class ImageRequestBuilder {

    protected abstract ApiContext getApiContext();

    private String url;
    private int maxWidth = 0;
    private int maxHeight = 0;
    /**
     * Used as given unless setDecodeConfig is called before build.
     */
    private Bitmap.Config decodeConfig = Bitmap.Config.RGB_565;

    private DataCallback<Bitmap> mCallback;

    private Response.Listener<Bitmap> responseListener = new Response.Listener<Bitmap>() {
        @Override
        public void onResponse(Bitmap bitmap) {
            // Both branches pass the bitmap through as is, so a null bitmap and a failed request
            // both reach onDataCallback as null.
            if (bitmap != null) {
                mCallback.onDataCallback(bitmap);
            } else {
                mCallback.onDataCallback(null);
            }
        }
    };

    private Response.ErrorListener errorListener = new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError error) {
            // The VolleyError is dropped here, and onFailCallback is not called.
            mCallback.onDataCallback(null);
        }
    };

    public ImageRequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public void setDecodeConfig(Bitmap.Config decodeConfig) {
        this.decodeConfig = decodeConfig;
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setCallback(DataCallback<Bitmap> mCallback) {
        this.mCallback = mCallback;
    }

    public ApiImageRequest build() {
        // The rewritten URL is stored back into the field, so calling build twice runs
        // interceptRequestKeyWhileLoading twice on the same URL.
        url = interceptRequestKeyWhileLoading(url);
        return new ApiImageRequest(url, getApiContext(), responseListener, maxWidth, maxHeight, decodeConfig, errorListener);
    }

    /**
     * 构建请求前处理 url，子类可重写，默认原样返回
     * @param url 传入url
     * @return  返回处理后的url
     */
    protected String interceptRequestKeyWhileLoading(String url){
        return url;
    }

}

/*
 * Downloads an image with a GET and decodes it with the library's own image code.
 * parseNetworkResponse rebuilds a library NetworkResponse and passes it to the private Decoder.
 * Decoder exists only to expose the protected parseNetworkResponse of
 * com.android.volley.toolbox.ImageRequest. The library result is then copied into this package's
 * Response, and a failure becomes a VolleyError whose cause is the library error.
 */
package com.mirero.volley.toolbox;

import android.graphics.Bitmap;

import com.mirero.volley.NetworkResponse;
import com.mirero.volley.Request;
import com.mirero.volley.Response;
import com.mirero.volley.VolleyError;

/**
 * A request for an image at a URL, decoded (and scaled down to the given bounds) by the served
 * Volley's ImageRequest.
 */
public class ImageRequest extends Request<Bitmap> {

    private final Response.Listener<Bitmap> mListener;
    private final Decoder mDecoder;

    public ImageRequest(String url, Response.Listener<Bitmap> listener, int maxWidth, int maxHeight,
                        Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
        super(Method.GET, url, errorListener);
        mListener = listener;
        // The decoder is not queued here. It holds only the size bounds and the bitmap config used
        // for decoding.
        mDecoder = new Decoder(url, maxWidth, maxHeight, decodeConfig);
        // This policy is a com.android.volley one, not this package's DefaultRetryPolicy.
        // deliverError therefore skips its retry hook and hands errors straight to the error
        // listener.
        setRetryPolicy(new com.android.volley.DefaultRetryPolicy(
                com.android.volley.toolbox.ImageRequest.DEFAULT_IMAGE_TIMEOUT_MS,
                com.android.volley.toolbox.ImageRequest.DEFAULT_IMAGE_MAX_RETRIES,
                com.android.volley.toolbox.ImageRequest.DEFAULT_IMAGE_BACKOFF_MULT));
    }

    @Override
    protected Response<Bitmap> parseNetworkResponse(NetworkResponse response) {
        // The library decoder takes only its own NetworkResponse type, so the five fields are
        // copied back into one.
        com.android.volley.Response<Bitmap> decoded = mDecoder.decode(
                new com.android.volley.NetworkResponse(response.statusCode, response.data, response.headers,
                        response.notModified, response.networkTimeMs));
        if (decoded.isSuccess()) {
            return Response.success(decoded.result, decoded.cacheEntry);
        }
        // The library error is kept as the cause. The networkResponse field of this wrapper stays
        // null.
        return Response.error(new VolleyError(decoded.error));
    }

    @Override
    protected void deliverResponse(Bitmap response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }

    private static class Decoder extends com.android.volley.toolbox.ImageRequest {
        Decoder(String url, int maxWidth, int maxHeight, Bitmap.Config decodeConfig) {
            super(url, null, maxWidth, maxHeight, decodeConfig, null);
        }

        com.android.volley.Response<Bitmap> decode(com.android.volley.NetworkResponse response) {
            return parseNetworkResponse(response);
        }
    }
}

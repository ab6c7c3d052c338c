/*
 * Extends GsonRequest to compress the request body with gzip and to ask for gzip or deflate
 * responses. A response is decompressed only when it starts with the gzip magic bytes. The text is
 * returned unchanged when the target class is String, and otherwise parsed into that class with
 * Gson. Both constructors pass every argument straight to GsonRequest.
 */
package com.mirero.rpc.http.request;

import com.mirero.base.utils.GZipUtil;
import com.mirero.base.utils.GsonUtils;
import com.mirero.rpc.http.callback.DataFuture;
import com.mirero.rpc.http.volley.ApiContext;
import com.mirero.volley.AuthFailureError;
import com.mirero.volley.NetworkResponse;
import com.mirero.volley.Response;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 *  用 gzip 压缩请求体，并解析 gzip 压缩的响应
 * @param <T>
 */
public class JsonZipRequest<T> extends GsonRequest<T> {

    public JsonZipRequest(int method, String url, Map params, ApiContext apiContext, Class clazz, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, params, apiContext, clazz, listener, errorListener);
    }

    public JsonZipRequest(int method, String url, Map params, ApiContext apiContext, Class clazz, DataFuture future) {
        super(method, url, params, apiContext, clazz, future);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = super.getHeaders();
        // Writes into the map returned by GsonRequest, so that map has to accept put.
        headers.put("Accept-Encoding", "gzip,deflate");
        return headers;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null body stays null, and any other body is replaced by its compressed bytes.
        byte[] bytes = super.getBody();
        if(bytes != null) {   
            return GZipUtil.zipBytes(bytes);
        }else{
            return null;
        }
    }
    
    @Override
    protected T parseResponse(NetworkResponse response) throws IOException {

        String bodyContent = "";
        try {
            InputStream is = new ByteArrayInputStream(response.data);
            InputStream stream;
            // Bodies without the gzip header are read directly, so both plain and compressed
            // responses work.
            if (isGzipData(response.data)) {
                stream = new GZIPInputStream(is);
            } else {
                stream = is;
            }
            InputStreamReader reader = new InputStreamReader(stream);
            BufferedReader readerStream = new BufferedReader(reader);
            StringBuilder sb = new StringBuilder();
            // Lines are joined without their separators, so line breaks in the body are lost. JSON
            // parsing is unaffected, but a String result comes back without them.
            String string = readerStream.readLine();
            while (string != null) {
                sb.append(string);
                string = readerStream.readLine();
            }
            if (is != stream) {
                is.close();
            }
            stream.close();
            reader.close();
            readerStream.close();
            bodyContent = sb.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
            throw new IOException(exception);
        }

        // Class names are compared, so only String itself takes the raw-text path, and the cast is
        // unchecked.
        if (responseClass.getName().equals(String.class.getName())) {
            return (T)bodyContent;
        }
        return GsonUtils.getGson().fromJson(bodyContent, responseClass);
    }



    private boolean isGzipData(byte[] data) {
        if (data == null) {
            return false;
        }
        // gzip 魔数：前两个字节按小端组成 0x8b1f
        int head = (data[1] & 0xff) << 8 | data[0] & 0xff;
        return head == GZIPInputStream.GZIP_MAGIC;
    }


}

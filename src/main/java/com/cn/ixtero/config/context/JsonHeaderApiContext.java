/*
 * Replaces the headers of CnApiContext rather than adding to them: each call returns a fresh map
 * that holds only the JSON content type, so callers may change it.
 */
package com.cn.ixtero.config.context;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Api context whose requests announce JSON.
 */
public class JsonHeaderApiContext extends CnApiContext {

    public JsonHeaderApiContext(Context context) {
        super(context);
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Content-Type", "application/json");
        return headers;
    }
}

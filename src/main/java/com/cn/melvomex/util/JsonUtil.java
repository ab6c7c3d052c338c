/*
 * Flattens one level of an org.json object into a HashMap, for example to use as request params.
 */
package com.cn.melvomex.util;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

public class JsonUtil {

    /**
     * Copies the top-level keys and values of a JSON object into a map of request params. A null
     * object gives an empty map.
     */
    public static HashMap<String, Object> jsonToHashMap(JSONObject jsonObject) {
        HashMap<String, Object> map = new HashMap<>();
        if (jsonObject == null) {
            return map;
        }
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // opt hands back the stored value as it is: nested objects and arrays stay JSONObject
            // and JSONArray, and a JSON null arrives as JSONObject.NULL, not Java null.
            map.put(key, jsonObject.opt(key));
        }
        return map;
    }
}

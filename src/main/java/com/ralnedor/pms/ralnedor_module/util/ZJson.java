/*
 * Serialises parameter maps to JSON text with a shared Gson, optionally adding one extra entry.
 */
package com.ralnedor.pms.ralnedor_module.util;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns request parameters into the JSON text that most pms calls send as the "data" field.
 */
public class ZJson {

    private static final Gson GSON = new Gson();

    public static String toJSONMap(Map map) {
        return GSON.toJson(map);
    }

    /**
     * The map's entries plus key=value (e.g. a list of picture urls).
     */
    public static String toJSONMap(Map map, String key, Object value) {
        // The entries are copied into a new map, so the caller's map is left unchanged. A key
        // already present is overwritten by value, and a null map gives a one-entry object.
        Map<Object, Object> all = new HashMap<>();
        if (map != null) {
            all.putAll(map);
        }
        all.put(key, value);
        return GSON.toJson(all);
    }
}

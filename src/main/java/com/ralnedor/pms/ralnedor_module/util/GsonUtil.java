/*
 * Holds a single Gson, built once when the class loads, for callers to share.
 */
package com.ralnedor.pms.ralnedor_module.util;

import com.google.gson.Gson;

/**
 * The one Gson instance of the order screens.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static Gson gson() {
        return GSON;
    }
}

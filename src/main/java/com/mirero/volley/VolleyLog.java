/*
 * Switches the library's debug logging by setting the static flag
 * com.android.volley.VolleyLog.DEBUG, which every queue reads.
 */
package com.mirero.volley;

/**
 * Logging of the served Volley, switched on and off as a whole.
 */
public class VolleyLog extends com.android.volley.VolleyLog {

    public static void setDebug(boolean debug) {
        com.android.volley.VolleyLog.DEBUG = debug;
    }
}
